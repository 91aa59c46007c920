package com.elvarix.mobileandroid.ui.personalization.survey

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.personalization.survey.upload.PersonalizationSurveyUploadFragment
import com.elvarix.mobileandroid.utils.callDeepLink
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBinding

@AndroidEntryPoint
class PersonalizationSurveyFragment : BaseFragment() {

    companion object {
        /**
         * Lives in the companion, so it outlives any single fragment and is shared by all
         * instances. It is cleared after use and in onDestroyView.
         */
        private var defferDeepLink: Uri? = null
        const val NON_SURVEY_ORIGIN = "non_survey_origin"
        fun updateDefferDeepLink(deepLink: Uri?) {
            defferDeepLink = deepLink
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
        // The UI is entirely Compose. The composition is disposed when the view tree lifecycle is
        // destroyed, in step with the fragment's view.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PersonalizationSurveyNavigationScreen(
                    onNavigateBack = onNavigateBack(),
                    onNextFromSurveyScreenToUploadScreen = onNextToUploadScreen(),
                    onNextFromUploadScreenToCompletedScreen = onNextToCompletedScreen()
                )
            }
        }
    }

    private fun onNavigateBack(): () -> Unit = {
        findNavController().popBackStack()
    }

    /**
     * Falls back to an empty Bundle when no arguments were given. It passes false and any pending
     * deep link to the upload fragment.
     */
    private fun onNextToUploadScreen(): () -> Unit = {
        val bundle = arguments ?: Bundle()
        PersonalizationSurveyUploadFragment.navigationToSurveyUploadFragment(
            findNavController(),
            bundle,
            false,
            defferDeepLink
        )
    }

    /**
     * A pending deep link takes priority over in-app navigation and fires once. It is cleared
     * right away, so a later completion navigates normally.
     */
    private fun onNextToCompletedScreen(): () -> Unit = {
        if (defferDeepLink != null) {
            requireActivity().callDeepLink(defferDeepLink!!)
            PersonalizationSurveyFragment.updateDefferDeepLink(null)
        }else{
            val bundle = arguments ?: Bundle()
            PersonalizationSurveyUploadFragment.navigationToSurveyUploadFragment(
                findNavController(),
                bundle,
                true
                )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so a pending link is not carried into the next survey visit.
        PersonalizationSurveyFragment.updateDefferDeepLink(null)
        super.onDestroyView()
    }

    /**
     * Resize so the keyboard does not cover survey input fields.
     */
    override fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }
}
