/*
 * Hosts the article list Compose screen inside a fragment and sets the view model's locale before
 * any content is composed. The app's current language is applied first, and a non-null
 * "CDM_LOCALE" argument then replaces it. Both values are lowercased. The screen receives the
 * fragment's NavController, the shared view model and a header parcelable from the arguments, or
 * an empty default. A ViewModel extension loads articles and article tags for one locale.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import com.elvarix.mobileandroid.core.base.BaseFragment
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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ArticleListCdmFragment : Hilt_ArticleListCdmFragment() {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel: ArticleListCdmViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host must be MainActivity, or this cast throws.
        val main = requireActivity() as MainActivity
        viewModel.setLocale(LocaleHelper.getLanguage(main).iso.lowercase())

        // This runs after the default locale is set, so the argument wins. For example, "EN" is
        // stored as "en".
        arguments?.let {
            val locale = it.getString("CDM_LOCALE")
            if (locale != null) {
                viewModel.setLocale(locale.lowercase())
            }
        }

        val composeView = ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the destruction of the view tree's lifecycle
            // owner.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val nav = findNavController()

                ArticleListCdmScreen(
                    navController = nav,
                    viewModel = viewModel,
                    headerPageContent = arguments?.getParcelable("HeaderPageContent")
                        ?: HeaderPageContentEntity()
                )
            }
        }

        return composeView
    }
}

/**
 * Starts the article request and the tag request for the same locale. The fixed values true, 9, 61
 * and null are passed to getArticles unchanged.
 */
fun ArticleListCdmViewModel.fetchData(locale: String) {
    getArticles(true, locale, 9, 61, null)
    getArticleTags(locale)
}
