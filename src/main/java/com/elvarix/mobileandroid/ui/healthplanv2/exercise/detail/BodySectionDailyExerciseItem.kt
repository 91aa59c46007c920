/*
 * Renders one daily-exercise row of a lazy list: a section title with an estimated duration, one
 * rounded card per exercise, and a divider below every row except the last. The constructor fixes
 * the shared list, the ongoing positions and the four (Int, Int) callbacks. Content reads one
 * entry by index and passes those values unchanged to BodySectionExerciseItem for each exercise.
 * Content keeps no state of its own, so one instance can serve many rows.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.ExerciseSectionTitle
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary.estimatedExerciseDuration
import com.galralin.patient.R

/**
 * items is indexed by the lazy list position, while exerciseData is read only to find the last
 * daily exercise. The ongoing indices and the remaining duration are passed down so each exercise
 * card can compare its own position with the running one.
 */
class BodySectionDailyExerciseItem(
    private val items: List<Any>,
    private val durationUnit: String,
    private val exerciseData: HealthPlanExerciseEntity,
    private val onGoingDailyExerciseIndex: Int,
    private val onGoingExerciseIndex: Int,
    private val onGoingSetRemainingDuration: Int,
    private val openExerciseDetail: (Int, Int) -> Unit,
    private val onStartExerciseSetClicked: (Int, Int) -> Unit,
    private val onPauseExerciseSetClicked: (Int, Int) -> Unit,
    private val onDoneExerciseSetClicked: (Int, Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The entry at index must be a DailyExerciseEntity; any other element type makes this cast
        // throw ClassCastException.
        val item = items[index] as HealthPlanExerciseEntity.DailyExerciseEntity
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The duration label is computed from this entry's exercises alone, using the
            // constructor's durationUnit.
            ExerciseSectionTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                label = item.typeName,
                durationInfo = estimatedExerciseDuration(
                    durationUnit = durationUnit,
                    exercises = item.exercises,
                ),
            )
            // Each card gets both the outer index and innerIndex. For example, the second exercise
            // of the row at index 1 is card (1, 1) and matches the running set only when
            // onGoingDailyExerciseIndex is 1 and onGoingExerciseIndex is 1.
            item.exercises.forEachIndexed { exerciseIndex, exerciseEntity ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    content = {
                        BodySectionExerciseItem(
                            onGoingDailyExerciseIndex = onGoingDailyExerciseIndex,
                            index = index,
                            onGoingExerciseIndex = onGoingExerciseIndex,
                            innerIndex = exerciseIndex,
                            exercise = exerciseEntity,
                            onGoingSetRemainingDuration = onGoingSetRemainingDuration,
                            openExerciseDetail = openExerciseDetail,
                            onStartExerciseSetClicked = onStartExerciseSetClicked,
                            onPauseExerciseSetClicked = onPauseExerciseSetClicked,
                            onDoneExerciseSetClicked = onDoneExerciseSetClicked,
                        )
                    },
                )
            }
            // No divider after the last daily exercise
            if (index != exerciseData.dailyExercises.lastIndex) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.sys_grey_2),
                    thickness = 1.dp,
                )
            }
        }
    }
}
