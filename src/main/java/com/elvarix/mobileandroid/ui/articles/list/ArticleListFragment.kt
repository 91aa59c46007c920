package com.elvarix.mobileandroid.ui.articles.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.main.MainActivity
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleListFragment : ElvarixBaseFragment<ViewBinding>() {
  private val viewModel: ArticleListViewModel by viewModels()

  override fun getBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): ViewBinding {
    TODO("Not yet implemented")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // This throws ClassCastException if the fragment is hosted outside MainActivity.
    val activity = (requireActivity() as MainActivity)
    // The app language is the fallback. A CDM_LOCALE argument, when present, overrides it. Both
    // are lowercased.
    viewModel.locale = LocaleHelper.getLanguage(activity).iso.lowercase()
    arguments?.getString(CDM_LOCALE)?.let { locale ->
      viewModel.locale = locale.lowercase()
    }
    return ComposeView(requireContext()).apply {
      // Disposes the composition together with the fragment's view tree, not the fragment itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      // Both missing arguments and a missing key yield category 0.
      val categoryData = arguments?.getInt(CDM_CATEGORY) ?: 0
      setContent {
        ArticleListScreen(
          navController = findNavController(),
          viewModel = viewModel,
          categoryData = categoryData,
          headerPageContent = arguments?.getParcelable<HeaderPageContentEntity>("HeaderPageContent"),
          isFromCdm = arguments?.getBoolean(IS_FROM_CDM) ?: false,
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The status bar stays white while this screen is visible.
    requireActivity().window.statusBarColor =
      resources.getColor(R.color.primary_white, null)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Restores the yellow status bar once the fragment is destroyed.
    requireActivity().window.statusBarColor =
      resources.getColor(R.color.primary_yellow, null)
  }

  override fun initView() {

  }

  companion object {
    const val CDM_CATEGORY = "CDM_CATEGORY"
    const val CDM_LOCALE = "CDM_LOCALE"
    const val IS_FROM_CDM = "IS_FROM_CDM"
  }
}
