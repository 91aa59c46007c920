/*
 * Shows an exercise summary card with three equal-width columns for exercises done, calories
 * burned and workout duration. Each column pairs a current value with a total that is placed into
 * a string resource. CardExerciseLog wraps ExerciseLogSection in an elevated, rounded Card and
 * asks it to center its content. ExerciseLogSection lays out the Row and hands each column to
 * ItemCoreSetSection. Current values pass through unchanged, while totals are only inserted into
 * format strings.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

/**
 * Every parameter defaults to an empty string, so a call with no arguments renders blank values,
 * as the preview does.
 */
@Composable
fun CardExerciseLog(
    currentExercise: String = "",
    totalExercise: String = "",
    currentCalorie: String = "",
    totalCalorie: String = "",
    currentDuration: String = "",
    totalDuration: String = "",
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        elevation = 16.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Replaces the section's default start alignment with centered alignment, so each
            // column's content is centered inside the card.
            ExerciseLogSection(
                currentExercise,
                totalExercise,
                currentCalorie,
                totalCalorie,
                currentDuration,
                totalDuration,
                contentAlignment = Alignment.CenterHorizontally
            )
        }
    }

}

/**
 * contentAlignment is passed to all three columns, and callers outside the card get start
 * alignment unless they pass another value.
 */
@Composable
fun ExerciseLogSection(
    currentExercise: String = "",
    totalExercise: String = "",
    currentCalorie: String = "",
    totalCalorie: String = "",
    currentDuration: String = "",
    totalDuration: String = "",
    contentAlignment: Alignment.Horizontal = Alignment.Start
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Each of the three boxes has weight 1f, so the width left after the two 16dp spacers is
        // split into equal thirds whatever the text length.
        Box(modifier = Modifier.weight(1f)) {
            // valueOne is the current count as given, while valueTwo is totalExercise inserted
            // into a format string, and isTwoValue is set so both are supplied.
            ItemCoreSetSection(
                titleSet = stringResource(R.string.exercise_plan_summary_exercise_done),
                isTwoValue = true,
                valueOne = currentExercise,
                valueTwo = stringResource(R.string.exercise_plan_summary_exercise, totalExercise),
                alignment = contentAlignment
            )
        }
        // Because the weighted children take up all the remaining width, SpaceBetween has nothing
        // left to spread, and these spacers alone set the gaps.
        Spacer(modifier = Modifier.width(16.dp))
        Box(modifier = Modifier.weight(1f)) {
            ItemCoreSetSection(
                titleSet = stringResource(id = R.string.exercise_plan_summary_calories_burned),
                isTwoValue = true,
                valueOne = currentCalorie,
                valueTwo = stringResource(
                    R.string.exercise_plan_summary_calories_target_burned,
                    totalCalorie
                ),
                alignment = contentAlignment
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Box(modifier = Modifier.weight(1f)) {
            // The duration total is formatted through its own resource, in the same way as the
            // other two columns.
            ItemCoreSetSection(
                titleSet = stringResource(id = R.string.exercise_plan_summary_workout_duration),
                isTwoValue = true,
                valueOne = currentDuration,
                valueTwo = stringResource(
                    R.string.exercise_plan_summary_workout_duration_minute,
                    totalDuration
                ),
                alignment = contentAlignment
            )
        }

    }
}

/**
 * showBackground draws a plain background behind the card in the preview.
 */
@Preview(showBackground = true)
@Composable
fun CardExerciseLogPreview() {
    CardExerciseLog()
}
