package com.elvarix.mobileandroid.ui.personalization.survey.upload

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.callDeepLink
import com.elvarix.mobileandroid.utils.moveToOriginFromSurvey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalizationSurveyUploadFragment : Hilt_PersonalizationSurveyUploadFragment() {

    companion object {
        private const val SHOW_COMPLETED_SCREEN = "SHOW_COMPLETED_SCREEN"
        private const val DEFFER_DEEPLINK = "DEFFER_DEEPLINK"

        fun navigationToSurveyUploadFragment(
            navController: NavController,
            payload: Bundle,
            showCompletedScreen: Boolean,
            defferDeepLink: Uri? = null,
        ) {
            // These keys are written into the caller's own bundle, so the payload object is
            // changed before it is passed on.
            payload.putBoolean(SHOW_COMPLETED_SCREEN, showCompletedScreen)
            payload.putParcelable(DEFFER_DEEPLINK, defferDeepLink)

            // Pops the survey screen inclusively, so back from the upload screen skips the survey
            // itself.
            navController.navigate(
                R.id.personalizationUploadFragment,
                payload,
                NavOptions.Builder()
                    .setPopUpTo(R.id.personalizationSurveyFragment, true)
                    .build(),
            )
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Falls back to false both when there are no arguments and when the key is absent.
        val showCompletedScreen =
            arguments?.getBoolean(SHOW_COMPLETED_SCREEN, false) ?: false

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree rather than the fragment, so a fragment
            // kept on the back stack does not hold a live composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PersonalizationSurveyUploadView(
                    onNavigateBack = onNavigateBack(),
                    onNavigateToSurvey = onNavigateToSurvey(),
                    showCompletedScreen = showCompletedScreen,
                    controller = findNavController(),
                    onCompletedSurvey = onCompletedSurvey(),
                )
            }
        }
    }

    private fun onNavigateBack(): () -> Unit {
        return outer@{
            // With no arguments, an empty bundle makes origin None and the flag false.
            val payload = arguments ?: Bundle()
            val origin = payload.getSerializable("non_survey_origin") as NavigationOrigin?
                ?: NavigationOrigin.None
            val isFromHealthPlanDetail =
                payload.getBoolean("isFromHealthPlanDetail")

            // A real origin exits through moveToOriginFromSurvey instead of popping, and the flag
            // is not handed back.
            if (origin != NavigationOrigin.None) {
                moveToOriginFromSurvey(this@PersonalizationSurveyUploadFragment, payload)
                return@outer
            }

            // Hand the flag back to the previous screen before leaving
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("isFromHealthPlanDetail", isFromHealthPlanDetail)
            findNavController().popBackStack()
        }
    }

    private fun onNavigateToSurvey(): () -> Unit {
        return {
            findNavController().navigate(R.id.healthAssessmentNavigation)
        }
    }

    // Returns true when there is no deferred deeplink to open instead
    private fun onCompletedSurvey(): () -> Boolean {
        return {
            val deeplink = arguments?.getParcelable<Uri>(DEFFER_DEEPLINK)

            // A deferred deeplink is opened and this screen popped; false tells the caller not to
            // run its own completion step.
            if (deeplink != null) {
                requireActivity().callDeepLink(deeplink)
                findNavController().popBackStack()
                false
            } else {
                true
            }
        }
    }
}
