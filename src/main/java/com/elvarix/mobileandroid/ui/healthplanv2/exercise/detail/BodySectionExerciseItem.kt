/*
 * Shows one exercise row of a day's list as a rounded white card through ExerciseItem, in detail
 * mode and always enabled. The row counts as ongoing only when both its day index and its exercise
 * index match the ongoing pair. Each click goes to a remembered lambda that adds this row's
 * position to the parent's two-argument callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.ExerciseItem

/**
 * index is the day position and innerIndex the exercise position within that day, passed on as
 * (dayIndex, exerciseIndex).
 */
@Composable
fun BodySectionExerciseItem(
    onGoingDailyExerciseIndex: Int,
    index: Int,
    onGoingExerciseIndex: Int,
    innerIndex: Int,
    exercise: HealthPlanExerciseEntity.ExerciseEntity,
    onGoingSetRemainingDuration: Int,
    openExerciseDetail: (dayIndex: Int, exerciseIndex: Int) -> Unit,
    onStartExerciseSetClicked: (dayIndex: Int, exerciseIndex: Int) -> Unit,
    onPauseExerciseSetClicked: (dayIndex: Int, exerciseIndex: Int) -> Unit,
    onDoneExerciseSetClicked: (dayIndex: Int, exerciseIndex: Int) -> Unit
) {
    // clip comes before background so the white fill takes the rounded corners, and padding comes
    // after it so the padding is inside the white area.
    ExerciseItem(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        thumbnailSize = 40.dp,
        thumbnailMargin = 12.dp,
        exercise = exercise,
        isDetail = true,
        enabled = true,
        isOnGoingExercise = onGoingDailyExerciseIndex == index &&
                onGoingExerciseIndex == innerIndex,
        onGoingSetRemainingDuration = onGoingSetRemainingDuration,
        onClicked = remember(openExerciseDetail, index, innerIndex) {
            {
                // For day 2, exercise 3 this calls openExerciseDetail(2, 3); the lambda is rebuilt
                // only when the callback or either index changes.
                openExerciseDetail(index, innerIndex)
            }
        },
        onStartClicked = remember(onStartExerciseSetClicked, index, innerIndex) {
            {
                onStartExerciseSetClicked(index, innerIndex)
            }
        },
        onPauseClicked = remember(onPauseExerciseSetClicked, index, innerIndex) {
            {
                onPauseExerciseSetClicked(index, innerIndex)
            }
        },
        onDoneClicked = remember(onDoneExerciseSetClicked, index, innerIndex) {
            {
                onDoneExerciseSetClicked(index, innerIndex)
            }
        },
    )
}
