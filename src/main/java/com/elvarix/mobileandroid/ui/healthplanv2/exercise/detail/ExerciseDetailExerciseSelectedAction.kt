/*
 * A (daily index, exercise index) callback that switches the detail screen to another exercise and
 * loads its video into the shared ExoPlayer. It reads uiState at call time. If a set is running,
 * it pauses that set and chains ExerciseDetailOpenExerciseAction as the pause's update callback;
 * otherwise it opens the exercise directly.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

import kotlin.Unit

internal class ExerciseDetailExerciseSelectedAction(
    private val exerciseData: HealthPlanExerciseEntity,
    private val viewModel: ExerciseDetailViewModel,
    private val onUpdateExercise: (HealthPlanExerciseEntity) -> Unit,
    private val exoPlayer: ExoPlayer,
    private val uiState: State<ExerciseDetailUiState>,
) : (Int, Int) -> Unit {
    override fun invoke(dailyExerciseIndex: Int, exerciseIndex: Int) {
        // Out-of-range indices or a null videoUrl give an empty string instead of throwing. For
        // example, exerciseIndex 5 on a three-exercise day yields "".
        val videoUrl = exerciseData.dailyExercises.getOrNull(dailyExerciseIndex)
            ?.exercises?.getOrNull(exerciseIndex)?.videoUrl.orEmpty()
        // A running set is paused first, then the selected exercise is opened
        if (uiState.value.onGoingTimer > 0) {
            // The indices of the set to pause come from uiState, not from the arguments, so the
            // running set is paused even when a different exercise was tapped.
            viewModel.pauseExerciseSet(
                dailyExerciseIndex = uiState.value.onGoingDailyExerciseIndex,
                exerciseIndex = uiState.value.onGoingExerciseIndex,
                exerciseData = exerciseData,
                onUpdateExercise = ExerciseDetailOpenExerciseAction(
                    viewModel = viewModel,
                    dailyExerciseIndex = dailyExerciseIndex,
                    exerciseIndex = exerciseIndex,
                    onUpdateExercise = onUpdateExercise,
                ),
            )
        } else {
            viewModel.openExerciseDetail(
                dailyExerciseIndex = dailyExerciseIndex,
                exerciseIndex = exerciseIndex,
                exerciseData = exerciseData,
                onUpdateExercise = onUpdateExercise,
            )
        }
        // The video is updated on both branches, right after the pause or open call returns.
        viewModel.updateVideoUrl(videoUrl = videoUrl)
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
        exoPlayer.prepare()
    }
}
