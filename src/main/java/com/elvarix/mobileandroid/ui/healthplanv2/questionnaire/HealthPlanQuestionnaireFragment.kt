/*
 * Hosts the health plan questionnaire as a Compose screen inside a navigation fragment. Navigation
 * arguments are read lazily through navArgs and passed, together with the NavController, into
 * HealthPlanQuestionnaireScreen when the view is created.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product

import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthPlanQuestionnaireFragment : Hilt_HealthPlanQuestionnaireFragment() {
  private val args: HealthPlanQuestionnaireFragmentArgs by navArgs()

  override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    TODO("Not yet implemented")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Sets the window to resize for the soft keyboard instead of leaving the layout under it.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal to the fragment's view lifecycle, so the composition is rebuilt whenever the
      // view is recreated.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // A missing preAssessmentPlanType becomes an empty string before wrapping, and
        // findNavController is the View extension called on this ComposeView.
        HealthPlanQuestionnaireScreen(
          subscriptionId = args.subscriptionId,
          assessmentCode = args.assessmentCode,
          preAssessmentPlanType = Product.Type(args.preAssessmentPlanType.orEmpty()),
          navController = findNavController()
        )
      }
    }
  }
}
