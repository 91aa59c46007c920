/*
 * Shows the assessment result screen, built with Compose, inside a fragment, and provides a
 * companion helper that opens it. The helper packs a code, an assessment type and a survey flag
 * into a bundle and navigates to one of two destinations. onCreateView reads the same keys back
 * from the arguments. It passes them to AssessmentResultScreen together with the navigation
 * controller, the child fragment manager and the activity-scoped MainViewModel. The key constants
 * are the only link between writer and reader, so a renamed key makes the screen fall back to its
 * defaults.
 */
package com.elvarix.mobileandroid.ui.healthscore.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.healthscore.revamp.result.AssessmentResultScreen
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AssessmentResultFragment : Hilt_AssessmentResultFragment() {
    /**
     * Scoped to the host activity, so this fragment gets the same MainViewModel instance as other
     * fragments of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the screen
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A missing argument or a null arguments bundle gives an empty string here and for
                // the code, and false for the survey flag.
                val viewType = arguments?.getString(ASSESSMENT_TYPE) ?: ""
                val code = arguments?.getString(CODE) ?: ""
                AssessmentResultScreen(
                    this.findNavController(),
                    childFragmentManager,
                    viewType,
                    code,
                    arguments?.getBoolean(IS_FROM_ASSESSMENT_SURVEY) ?: false,
                    mainViewModel
                )
            }
        }
    }

    companion object {
        private const val CODE = "CODE"
        private const val ASSESSMENT_TYPE = "ASSESSMENT_TYPE"
        private const val IS_FROM_ASSESSMENT_SURVEY = "IS_FROM_ASSESSMENT_SURVEY"

        private fun getBundle(
            code: String,
            assessmentType: String,
            isFromAssessmentSurvey: Boolean
        ): Bundle = bundleOf(
            CODE to code,
            ASSESSMENT_TYPE to assessmentType,
            IS_FROM_ASSESSMENT_SURVEY to isFromAssessmentSurvey
        )

        fun navigationToAssessmentResult(
            navController: NavController,
            code: String,
            assessmentType: String,
            isFromAssessmentSurvey: Boolean = false,
            isFromCDM: Boolean = false
        ) {
            // isFromCDM only chooses the destination and is not stored in the bundle. For example,
            // true opens cdmAssessmentResultFragment and false opens
            // healthAssessmentResultNavigation, both with the same three arguments.
            navController.navigate(
                if (isFromCDM) {
                   R.id.cdmAssessmentResultFragment
                } else {
                    R.id.healthAssessmentResultNavigation
                },
                getBundle(
                    code = code,
                    assessmentType = assessmentType,
                    isFromAssessmentSurvey = isFromAssessmentSurvey
                )
            )
        }
    }
}
