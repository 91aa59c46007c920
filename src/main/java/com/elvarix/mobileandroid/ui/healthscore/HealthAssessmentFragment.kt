/*
 * Hosts the health assessment survey Compose screen and reads its assessment code and CDM flag
 * from the fragment arguments. Those arguments are written by navigationToAssessmentSurvey under
 * the same private keys, so the screen should be opened through that function. The screen gets
 * three navigation callbacks. Closing and going to the assessment page both pop this fragment.
 * Finishing pops it and then opens the result screen with the returned code, the stored assessment
 * type and the CDM flag. The soft input mode resizes the window for the keyboard.
 */
package com.elvarix.mobileandroid.ui.healthscore

import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragment
import com.elvarix.mobileandroid.ui.healthscore.survey.HealthAssessmentSurveyScreen
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthAssessmentFragment : Hilt_HealthAssessmentFragment() {

    @Composable
    override fun ComposeContent() {
        // With no arguments bundle nothing is composed; a missing code falls back to an empty
        // string and a missing flag to false.
        arguments?.let {
            val healthAssessmentCode =
                it.getString(HEALTH_ASSESSMENT_CODE, "")
            val isFromCDM = it.getBoolean(IS_FROM_CDM, false)
            HealthAssessmentSurveyScreen(
                assessmentCode = healthAssessmentCode,
                isFromCDM = isFromCDM,
                onNavigateClose = onNavigateBack(),
                onNavigateToResult = onNavigateResult(),
                onNavigateToAssessmentPage = onNavigateAssessmentPage(),
                navController = findNavController()
            )
        }
    }

    private fun onNavigateBack(): () -> Unit = { findNavController().popBackStack() }

    /**
     * The survey is popped before navigating, so the result screen takes its place and Back from
     * the result returns to the screen that opened the survey.
     */
    private fun onNavigateResult() = { code: String ->
        findNavController().popBackStack()
        AssessmentResultFragment.navigationToAssessmentResult(
            navController = findNavController(),
            code = code,
            assessmentType = arguments?.getString(HEALTH_ASSESSMENT_TYPE).toString(),
            isFromAssessmentSurvey = true,
            isFromCDM = arguments?.getBoolean(IS_FROM_CDM) ?: false
        )
    }

    private fun onNavigateAssessmentPage(): () -> Unit = { findNavController().popBackStack() }

    /**
     * Resize mode shrinks the window while the keyboard is shown, so survey inputs stay visible
     * above it.
     */
    override fun getSoftInputMode() = SOFT_INPUT_ADJUST_RESIZE

    companion object {
        /**
         * The keys are private, so only the companion builder can fill the bundle that
         * ComposeContent and onNavigateResult read.
         */
        private const val HEALTH_ASSESSMENT_CODE = "HEALTH_ASSESSMENT_CODE"
        private const val HEALTH_ASSESSMENT_TYPE = "HEALTH_ASSESSMENT_TYPE"
        private const val IS_FROM_CDM = "IS_FROM_CDM"

        /**
         * The assessment type is not used by the survey screen itself; it is only forwarded to the
         * result screen when the survey finishes.
         */
        fun navigationToAssessmentSurvey(
            navController: NavController,
            code: String,
            assessmentType: String,
            isFromCDM: Boolean = false
        ) {
            navController.navigate(
                R.id.healthAssessmentFragment,
                bundleOf(
                    HEALTH_ASSESSMENT_CODE to code,
                    HEALTH_ASSESSMENT_TYPE to assessmentType,
                    IS_FROM_CDM to isFromCDM
                )
            )
        }
    }
}
