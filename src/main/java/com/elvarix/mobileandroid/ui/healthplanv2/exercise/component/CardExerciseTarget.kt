/*
 * Draws a card that summarises three exercise figures: sets done, calories burned and workout
 * duration. CardExerciseTarget passes its three strings unchanged into ExerciseTargetSection. That
 * section lays out three ItemTargetSection columns side by side, each with a title, an icon and a
 * formatted value. The composables hold no state of their own and need no call order beyond this
 * nesting.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

/**
 * Only the bottom corners are rounded (8dp); the top corners stay square.
 */
@Composable
fun CardExerciseTarget(
    currentSets: String = "",
    currentCalorie: String = "",
    currentDuration: String = ""
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomStart = 8.dp,
            bottomEnd = 8.dp
        )
    ) {
        // Insets the content 24dp left and right and 8dp top and bottom, and centres the single
        // row horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ExerciseTargetSection(currentSets, currentCalorie, currentDuration)
        }
    }
}

/**
 * Each item gets weight 1f, so the three columns split the row width left after the two 16dp
 * spacers equally.
 */
@Composable
fun ExerciseTargetSection(
    currentSets: String = "",
    currentCalorie: String = "",
    currentDuration: String = ""
) {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each value comes from a format string resource with the caller's text as its only
        // argument. With the default empty strings, the template is shown with nothing filled in.
        ItemTargetSection(
            modifier = Modifier.weight(1f),
            titleSet = stringResource(id = R.string.exercise_plan_log_summary_set_done),
            valueSet = stringResource(id = R.string.exercise_plan_log_summary_set_actual_done, currentSets.toString()),
            iconSet = R.drawable.ic_target_mission
        )
        Spacer(modifier = Modifier.width(16.dp))
        ItemTargetSection(
            modifier = Modifier.weight(1f),
            titleSet = stringResource(id = R.string.exercise_plan_log_summary_calories_burned),
            valueSet = stringResource(id = R.string.exercise_plan_log_summary_calories_actual_burned, currentCalorie),
            iconSet = R.drawable.ic_burn_calorie
        )
        Spacer(modifier = Modifier.width(16.dp))
        ItemTargetSection(
            modifier = Modifier.weight(1f),
            titleSet = stringResource(id = R.string.exercise_plan_log_summary_workout_duration),
            valueSet = stringResource(id = R.string.exercise_plan_log_summary_workout_actual_duration, currentDuration),
            iconSet = R.drawable.ic_time_sets
        )
    }
}

/**
 * Builds one column: a small grey title, and under it a row with the icon followed by the value.
 * The caller's modifier carries the row weight set by ExerciseTargetSection.
 */
@Composable
fun ItemTargetSection(
    modifier: Modifier,
    titleSet: String,
    valueSet: String = "",
    iconSet: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixStandardText(
            text = titleSet,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services skip it. Size 24dp
            // followed by 4dp end padding leaves a drawing area 20dp wide and 24dp tall.
            Image(
                painter = painterResource(id = iconSet),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 4.dp)
            )
            // The 8dp top padding sits inside a vertically centred row, so the value text is
            // pushed down relative to the icon.
            ElvarixStandardText(
                text = valueSet,
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * The preview relies on every default, so each value slot shows its template with an empty
 * argument.
 */
@Preview(showBackground = true)
@Composable
fun CardExerciseTargetPreview() {
    CardExerciseTarget()
}
