/*
 * Hosts the assessment result screen as a Compose view inside a fragment. The assessment code and
 * type come from the arguments bundle that callers build with getBundle. onCreateView passes those
 * values, the nav controller and the child fragment manager to the screen composable.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CdmAssessmentResultFragment : Hilt_CdmAssessmentResultFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Missing arguments become empty strings, not null, so the screen always gets
                // non-null values.
                val code = arguments?.getString(CODE).orEmpty()
                val type = arguments?.getString(ASSESSMENT_TYPE).orEmpty()

                CdmAssessmentResultScreen(
                    navController = findNavController(),
                    fragmentManager = childFragmentManager,
                    code = code,
                    type = type
                )
            }
        }
    }

    companion object {
        private const val CODE = "CODE"
        private const val ASSESSMENT_TYPE = "ASSESSMENT_TYPE"
        private const val IS_FROM_ASSESSMENT_SURVEY = "IS_FROM_ASSESSMENT_SURVEY"

        /**
         * Builds the arguments under the same keys that onCreateView reads back.
         */
        fun getBundle(code: String, assessmentType: String, isFromAssessmentSurvey: Boolean) =
            bundleOf(CODE to code, ASSESSMENT_TYPE to assessmentType, IS_FROM_ASSESSMENT_SURVEY to isFromAssessmentSurvey)
    }
}
