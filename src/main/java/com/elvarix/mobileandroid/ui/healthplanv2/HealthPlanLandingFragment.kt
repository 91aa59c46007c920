/*
 * Shows the health plan landing screen as Compose content inside a Hilt-injected fragment. When
 * its view is created, the fragment passes any navigation deep-link intent to its own view model
 * and reads a subscription flag from the navigation result. It then builds the screen from the nav
 * arguments and two activity-scoped view models. The screen reads and writes
 * `healthPlanActiveParam` on `MainViewModel` through callbacks, so that value outlives this
 * fragment. Every pause asks the view model to log out of the chat SDK.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ExerciseSharedViewModel
import com.elvarix.mobileandroid.utils.getResultStateFlow
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

/**
 * The generated `Hilt_` superclass extends `BaseFragment`, which provides the `getBinding` and
 * `initView` overrides below.
 */
@AndroidEntryPoint(BaseFragment::class)
class HealthPlanLandingFragment :
    Hilt_HealthPlanLandingFragment() {

    /**
     * Scoped to the activity, so its state is shared with other fragments and survives this
     * fragment being recreated.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    private val args: HealthPlanLandingFragmentArgs by navArgs()

    private val exerciseSharedViewModel by activityViewModels<ExerciseSharedViewModel>()

    /**
     * Scoped to this fragment, so the deep link stored in it is dropped with the fragment.
     */
    private val healthPlanLandingViewModel by viewModels<HealthPlanLandingViewModel>()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {
        activity?.window?.statusBarColor = resources.getColor(R.color.primary_yellow, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hand the navigation deep-link intent to the view model once, then drop it from the arguments
        val deeplink = arguments?.containsKey("android-support-nav:controller:deepLinkIntent") ?: false
        // Fragment arguments outlive the view, so removing the key stops a recreated view from
        // handing over the same intent again.
        if (arguments != null && deeplink) {
            healthPlanLandingViewModel.setDeeplink(arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent"))
            arguments?.remove("android-support-nav:controller:deepLinkIntent")
        }

        // Yields false when either the result or its value is missing.
        val isNewPlanSubscribed = getResultStateFlow(this, "isNewPlanSubscribed", false) {}?.value ?: false

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, not with the
            // fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HealthPlanLandingScreen(
                    findNavController(),
                    args.snackbarMessage.replaceIfNull(),
                    mainViewModel.healthPlanActiveParam,
                    {
                        mainViewModel.showAssessmentContentBottomSheet(it)
                    },
                    {
                        // Writing back to the shared view model lets the screen start from this
                        // value when it is composed again.
                        mainViewModel.healthPlanActiveParam = it
                    },
                    isNewPlanSubscribed || args.isNewPlanSubscribed,
                    args.dayNoExerciseLogFromNavigation,
                    mainViewModel = mainViewModel,
                    exerciseSharedViewModel = exerciseSharedViewModel,
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("AgoraChat", "health plan landing on pause ")
        // Runs on every pause, including when another screen covers this one.
        healthPlanLandingViewModel.tryLogoutAgoraChatSDK()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AgoraChat", "health plan landing on destroy ")
    }

    companion object {
        const val FROM_EXERCISE = "FROM_EXERCISE"
    }
}
