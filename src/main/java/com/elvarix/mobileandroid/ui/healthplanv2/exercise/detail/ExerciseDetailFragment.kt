/*
 * Shows the exercise detail Compose screen and connects two view models: an activity-scoped one
 * holding the shared health plan data and a fragment-scoped one holding detail state such as the
 * running timer, loading and error flags. The screen renders the shared data collected as state,
 * and every edit goes back through updateHealthPlanLocal. A retry reloads the plan from the API,
 * rebuilds the expanded selection, loads the video and scrolls to the chosen exercise. Leaving the
 * screen pauses a running set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ExerciseSharedViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ExerciseDetailFragment : Hilt_ExerciseDetailFragment() {
    /**
     * Scoped to the activity, so the plan data is shared with the other exercise fragments instead
     * of being rebuilt per fragment.
     */
    private val exerciseSharedViewModel: ExerciseSharedViewModel by activityViewModels()
    private val exerciseDetailViewModel: ExerciseDetailViewModel by viewModels()
    private val args: ExerciseDetailFragmentArgs by navArgs()
    override fun onPause() {
        // Current values are read as one snapshot before super.onPause runs.
        val exerciseDetailUiState = exerciseDetailViewModel.uiState.value
        val isGoingFullScreen =
            exerciseDetailViewModel.isGoingFullScreen.value
        val sharedExerciseData = exerciseSharedViewModel.sharedExerciseData.value
        // Pause a running set when leaving, except when switching to full screen
        if (exerciseDetailUiState.onGoingTimer > 0 && !isGoingFullScreen) {
            // The paused result comes back through the callback and is stored in the shared view
            // model, so other screens see the paused set.
            exerciseDetailViewModel.pauseExerciseSet(
                exerciseDetailUiState.onGoingDailyExerciseIndex,
                exerciseDetailUiState.onGoingExerciseIndex,
                sharedExerciseData
            ) {
                exerciseSharedViewModel.updateHealthPlanLocal(it)
            }
        }
        super.onPause()
    }

    @Composable
    override fun ComposeContent() {
        // Collected with lifecycle awareness, so the screen recomposes whenever the shared plan
        // changes.
        val healthPlanExercise by exerciseSharedViewModel.sharedExerciseData.collectAsStateLifecycleAware()
        return ExerciseDetailScreen(
            navController = findNavController(),
            activity = activity,
            exerciseExtra = args.exerciseExtra,
            exerciseData = healthPlanExercise,
            onUpdateExercise = {
                exerciseSharedViewModel.updateHealthPlanLocal(it)
            },
            onRetryClicked = { subsId, type,exoPlayer, coroutineScope, listState ->
                exerciseSharedViewModel.getHealthPlanExerciseFromApi(subsId, type,onLoading = {
                    exerciseDetailViewModel.setError(false)
                    exerciseDetailViewModel.setLoading(true)
                }, onSuccess = { exerciseData ->
                    exerciseDetailViewModel.transformExerciseDataToExpandSelectedExercise(
                        args.exerciseExtra,
                        exerciseData,
                        exoPlayer,
                        coroutineScope,
                        listState
                    ) {
                        // Storing the transformed data first makes the screen recompose with the
                        // selected exercise expanded.
                        exerciseSharedViewModel.updateHealthPlanLocal(it)
                        // Falls back to an empty string when either index is out of range or
                        // exercises is null, for example selectedExerciseIndex 5 with three
                        // exercises.
                        val videoUrl = it.dailyExercises
                            .getOrNull(args.exerciseExtra.selectedDailyExerciseIndex)
                            ?.exercises?.getOrNull(args.exerciseExtra.selectedExerciseIndex)
                            ?.videoUrl ?: ""
                        exerciseDetailViewModel.updateVideoUrl(videoUrl)
                        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
                        // Scrolling runs after the player's media item is replaced, so the list
                        // lands on the exercise whose video was just loaded.
                        exerciseDetailViewModel.animateToSelectedExercise(
                            coroutineScope,
                            args.exerciseExtra,
                            listState
                        )
                    }
                    exerciseDetailViewModel.setError(false)
                    exerciseDetailViewModel.setLoading(false)
                }, onError = {
                    exerciseDetailViewModel.setError(true)
                    exerciseDetailViewModel.setLoading(false)
                })
            },
            viewModel = exerciseDetailViewModel
        )
    }
}
