/*
 * Draws a tappable exercise summary card with a title, three labelled stats and a round arrow
 * badge on the right. CardExerciseCoreSet lays out the card and passes its numbers to
 * CoreSetSection, which turns them into display strings. Each stat is drawn by ItemCoreSetSection,
 * which uses TextExerciseAndDuration when a value is split into a bold part and a grey suffix. The
 * composables keep no state; every value comes in as a parameter, and taps go to the caller's
 * onClick.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.customNumberFormat
import com.elvarix.mobileandroid.utils.roundToOneDigit

@Composable
fun CardExerciseCoreSet(
    title: String,
    intensity: String,
    completedExercises: Int,
    totalExercise: Int,
    completedDuration: Double,
    totalDuration: Double,
    onClick : () -> Unit = {}
) {
    // The clickable modifier comes after the horizontal padding, so the 16dp side margins sit
    // outside the tappable area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .clickable {
                onClick.invoke()
            },
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f lets the text column take all the width the arrow badge leaves, which
            // keeps the badge pinned to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                ElvarixStandardText(
                    text = title,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(id = com.galralin.patient.R.color.primary_black)
                )
                // The totalExercise parameter is passed on as totalExercises.
                CoreSetSection(
                    intensity = intensity,
                    completedExercises = completedExercises,
                    totalExercises = totalExercise,
                    completedDuration = completedDuration,
                    totalDuration = totalDuration
                )
            }
            // The badge is a 24dp circle with an orange background, and the 12dp icon is centred
            // inside it.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(colorResource(id = com.galralin.patient.R.color.bg_card_orange))
                    .wrapContentSize(Alignment.Center)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_thin),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.Center),
                    tint = colorResource(id = com.galralin.patient.R.color.primary_orange)
                )
            }
        }
    }
}

@Composable
fun CoreSetSection(
    intensity: String,
    completedExercises: Int,
    totalExercises: Int,
    completedDuration: Double,
    totalDuration: Double
) {
    // The unit string is read once here and added after the total duration in the third stat.
    val durationUnit = stringResource(R.string.exercise_plan_duration_unit)
    // Each of the three stats has isTitleElipsis set, so every title stays on one line and the
    // values below line up; spacedBy puts 16dp between the stats.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        ItemCoreSetSection(
            titleSet = stringResource(R.string.exercise_plan_dashboard_workout_intensity_title),
            valueSet = intensity,
            isTitleElipsis = true,
            titleAlign = TextAlign.Left
        )
        // The count is split into a bold part and a grey suffix. For example, 3 of 10 gives
        // valueOne "3" and valueTwo "/10" followed by the exercise label.
        ItemCoreSetSection(
            titleSet = stringResource(R.string.exercise_plan_dashboard_exercise_done_title),
            isTwoValue = true,
            valueOne = "$completedExercises",
            valueTwo = "/$totalExercises ${stringResource(id = R.string.exercise_plan_core_set_exercise)}",
            isTitleElipsis = true,
            titleAlign = TextAlign.Left
        )
        // Both durations go through roundToOneDigit and then customNumberFormat with the pattern
        // "#,##0.#". The slash and the unit are added only to the total.
        ItemCoreSetSection(
            titleSet = stringResource(R.string.exercise_plan_calorie_total_duration),
            isTwoValue = true,
            valueOne = "${
                completedDuration
                    .roundToOneDigit()
                    .customNumberFormat("#,##0.#")
            }",
            valueTwo = "/${
                totalDuration
                    .roundToOneDigit()
                    .customNumberFormat("#,##0.#")
            } $durationUnit",
            isTitleElipsis = true,
            titleAlign = TextAlign.Left
        )
    }
}

/**
 * isTwoValue decides which inputs are shown: valueSet when it is false, or valueOne and valueTwo
 * when it is true. The inputs not chosen are ignored.
 */
@Composable
fun ItemCoreSetSection(
    titleSet: String,
    valueSet: String = "",
    isTwoValue: Boolean = false,
    valueOne: String = "",
    valueTwo: String = "",
    isTitleElipsis: Boolean = false,
    titleAlign: TextAlign = TextAlign.Center,
    alignment: Alignment.Horizontal = Alignment.Start
) {
    Column(
        horizontalAlignment = alignment,
    ) {
        ElvarixStandardText(
            text = titleSet,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
            textAlign = titleAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isTitleElipsis) 1 else Int.MAX_VALUE
        )
        if (isTwoValue) {
            TextExerciseAndDuration(
                textOne = valueOne,
                textTwo = valueTwo
            )
        } else {
            ElvarixStandardText(
                text = valueSet,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * The caller must put any separator, such as the leading "/", into textTwo, because the Row adds
 * no spacing between the two texts.
 */
@Composable
fun TextExerciseAndDuration(
    textOne : String,
    textTwo : String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        ElvarixStandardText(
            text = textOne,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The suffix is smaller (10sp) and grey, so the bold first value stands out.
        ElvarixStandardText(
            text = textTwo,
            fontSize = 10.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Normal,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4)
        )
    }
}

/**
 * The preview uses empty strings and zeros, so the count shows as "0" with a suffix that begins
 * "/0".
 */
@Preview
@Composable
fun CardExerciseCoreSetPreview() {
    CardExerciseCoreSet(
        "",
        "",
        0,
        0,
        0.0,
        0.0
    )
}
