/*
 * Shows the deep-link health assessment survey. The fragment inflates a layout that holds a
 * ComposeView, then fills it with the survey screen for the assessment ID taken from its
 * arguments, handing that screen its navigation controller.
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.elvarix.mobileandroid.databinding.FragmentHealthAssessmentBinding

import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DeepLinkHealthAssessmentFragment : Hilt_DeepLinkHealthAssessmentFragment() {

  /**
   * Assigned only in getBinding, so initView must run after it or this lateinit access throws.
   */
  lateinit var binding: FragmentHealthAssessmentBinding

  override fun getBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewBinding {
    binding =
      FragmentHealthAssessmentBinding.inflate(
        inflater,
        container,
        false
      )

    return binding
  }

  override fun initView() {
    binding.composeView.apply {
      // Keeps the composition alive until the view tree's lifecycle is destroyed.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        // With no arguments nothing is drawn, and a missing ID becomes an empty string.
        arguments?.let {
          val assessmentId = it.getString("assessment-id", "")
          DeepLinkHealthAssessmentSurveyScreen(
            assessmentId,
            findNavController()
          )
        }
      }
    }
  }
}
