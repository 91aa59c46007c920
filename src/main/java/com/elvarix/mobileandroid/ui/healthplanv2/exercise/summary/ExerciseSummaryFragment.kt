/*
 * Hosts the exercise summary Compose screen and wires it to shared exercise state, navigation
 * arguments and a summary view model. Shared exercise data is collected and handed to
 * ExerciseSummaryScreen with two callbacks: one saves an edited plan locally, the other refetches
 * an exercise by subscription and day.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ExerciseSharedViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ExerciseSummaryFragment : Hilt_ExerciseSummaryFragment() {

    /**
     * Activity-scoped, so the exercise data is shared with other fragments of the same activity.
     */
    internal val exerciseSharedViewModel: ExerciseSharedViewModel by activityViewModels()
    private val mainViewModel : MainViewModel by activityViewModels()
    private val args: ExerciseSummaryFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // Reading value below makes the screen recompose when the shared data changes.
        val sharedData = exerciseSharedViewModel.sharedExerciseData.collectAsStateLifecycleAware()
        val viewModel = viewModel<ExerciseSummaryViewModel>()

        ExerciseSummaryScreen(
            findNavController(),
            args.exerciseExtra,
            sharedData.value,
            mainViewModel,
            { exerciseSharedViewModel.updateHealthPlanLocal(it) },
            { subscriptionId, dayNo ->
                // Reload the exercise, toggling the loading/error state of the summary screen
                exerciseSharedViewModel.getHealthPlanExerciseFromApi(
                    subscriptionId,
                    dayNo,
                    {
                        // Clears any earlier error before showing loading, so both states never
                        // show at once.
                        viewModel.setError(false)
                        viewModel.setLoading(true)
                    },
                    {
                        // The fetched exercise has its detail flag set to false before being saved
                        // locally.
                        viewModel.transformExerciseDataIsShowDetailToFalse(it) { exercise ->
                            exerciseSharedViewModel.updateHealthPlanLocal(exercise)
                        }
                    },
                    {
                        // On failure, loading is hidden before the error state is shown.
                        viewModel.setLoading(false)
                        viewModel.setError(true)
                    }
                )
            },
            viewModel
        )
    }
}
