/*
 * Renders one exercise from a health plan in one of two layouts, chosen by
 * exercise.isShowingDetail. The compact layout is a clickable row with a thumbnail, the name, a
 * summary line and a status icon. The expanded layout is a bordered card with a table that has one
 * row per set. In that table, completedSets serves as the index of the current set: earlier rows
 * are finished, the row at that index is highlighted and carries the action, and later rows are
 * pending. The start, pause and done callbacks fire depending on isOnGoingExercise,
 * exercise.isOnGoing and the live onGoingSetRemainingDuration supplied by the caller.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.utils.customNumberFormat
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.secondsToTime
import com.galralin.patient.R as PatientR
import kotlin.math.round

/**
 * thumbnailSize, thumbnailMargin, enabled and the caller's modifier affect only the compact
 * layout. isDetail only changes the summary text. onGoingSetRemainingDuration is the live
 * countdown in seconds and is read only while exercise.isOnGoing is true.
 */
@Composable
fun ExerciseItem(
    modifier: Modifier = Modifier,
    thumbnailSize: Dp,
    thumbnailMargin: Dp,
    exercise: HealthPlanExerciseEntity.ExerciseEntity,
    enabled: Boolean,
    isDetail: Boolean,
    isOnGoingExercise: Boolean = false,
    onGoingSetRemainingDuration: Int = 0,
    onClicked: () -> Unit,
    onStartClicked: () -> Unit = {},
    onPauseClicked: () -> Unit = {},
    onDoneClicked: () -> Unit = {}
) {
    // These labels are read once here so secondaryInfo can lowercase them; the table header reads
    // its own copies.
    val setText = stringResource(R.string.exercise_plan_log_workout_set)
    val repetitionsText = stringResource(R.string.exercise_plan_log_workout_repetitions)
    val kcalText = stringResource(R.string.exercise_plan_log_workout_kcal)

    // Declared without a value; each branch below assigns it exactly once, which Kotlin checks for
    // a val.
    val containenrModifier: Modifier

    // The expanded card gets a border and vertical padding but no click handler, and the caller's
    // modifier is not applied in this branch.
    if (exercise.isShowingDetail) {
        containenrModifier =
            Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = colorResource(id = PatientR.color.accent_color),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 8.dp)
    } else {
        // The compact row is clickable as a whole, and the caller's modifier is chained after the
        // click handler with then.
        containenrModifier =
            Modifier
                .rippleClickable { onClicked.invoke() }
                .then(modifier)
    }

    // Computed in both layouts but displayed only in the compact row. With isDetail it shows the
    // set and repetition counts; otherwise it shows the set count with calories burned over
    // planned calories.
    val secondaryInfo =
        if (isDetail) {
            "${exercise.sets} ${setText.lowercase()} • ${exercise.reps} ${repetitionsText.lowercase()}"
        } else {
            // Calories already burned are setCalories times completedSets, rounded to a whole
            // number before formatting. For example, 12.4 and 2 give 24.8, which rounds to 25.
            val calPerENumberFormatted =
                round(exercise.setCalories.times(exercise.completedSets))
                    .customNumberFormat("#,##0")
            // Planned calories are setCalories times sets. For example, 12.4 and 3 give 37.2,
            // which rounds to 37, so the line reads "3 set • 25/37" followed by the kcal label.
            val calTotalFormatted =
                round((exercise.setCalories.times(exercise.sets))).customNumberFormat(
                    "#,##0"
                )
            "${exercise.sets} ${setText.lowercase()} • $calPerENumberFormatted/$calTotalFormatted $kcalText"
        }


    // Expanded card: the name, a divider, a header row and then one table row per set.
    if (exercise.isShowingDetail) {
        Column(
            modifier = containenrModifier
        ) {
            ElvarixStandardText(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                text = exercise.name,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp
            )

            // Separates the title from the table across the full card width.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                color = colorResource(PatientR.color.sys_grey_2),
                thickness = 1.dp,
            )

            // Table Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The header labels line up over the Set, Reps, Duration and Action cells of each
                // data row.
                val texts = listOf(
                    stringResource(R.string.exercise_plan_log_workout_set),
                    stringResource(R.string.exercise_plan_log_workout_repetitions),
                    stringResource(R.string.exercise_plan_log_workout_estimation_duration),
                    stringResource(R.string.exercise_plan_log_workout_action),
                )

                // The first column has weight 1 and the others weight 2, the same as the data
                // cells, so the columns align as a 1:2:2:2 split.
                texts.forEachIndexed { index, text ->
                    ElvarixStandardText(
                        modifier = Modifier.weight(if (index == 0) 1f else 2f),
                        text = text,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 18.sp,
                        color = colorResource(PatientR.color.sys_grey_5),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // When sets is zero or less, only the header is drawn.
            if (exercise.sets > 0) {
                // i is zero-based and is shown as i + 1. The row where i equals completedSets is
                // treated as the current set.
                for (i in 0 until exercise.sets) {
                    // Modifier order matters here. The 2dp gap between rows (none after the last
                    // row) is applied before the background, so the gap stays uncoloured. The
                    // inner padding is applied after the background, so the highlight covers it.
                    val rowModifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = if (i != exercise.sets - 1) 2.dp else 0.dp)
                            .let { modifier ->
                                if (i == exercise.completedSets) {
                                    // Only the current set is tinted. Once completedSets reaches
                                    // sets, no row index matches and nothing is highlighted.
                                    modifier.background(
                                        color = colorResource(PatientR.color.bg_green_light)
                                    )
                                } else {
                                    modifier
                                }
                            }
                            .padding(top = 12.dp, bottom = 8.dp)
                    // Row for Sets, Reps, Duration and Action
                    Row(
                        modifier = rowModifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Sets
                        ElvarixStandardText(
                            modifier = Modifier.weight(1f),
                            text = "${i + 1}",
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 20.sp,
                            textAlign = TextAlign.Center
                        )

                        // Reps
                        ElvarixStandardText(
                            modifier = Modifier.weight(2f),
                            text = "${exercise.reps}",
                            lineHeight = 20.sp,
                            textAlign = TextAlign.Center
                        )

                        // Finished sets show 0. The current set shows the live countdown if the
                        // exercise is running, otherwise its stored remaining time. Later sets
                        // show the full setDuration. For example, with completedSets 1,
                        // setDuration 60 and 42 seconds left, the three rows show 0, 42 and 60
                        // seconds.
                        val duration: Long = if (i < exercise.completedSets) {
                            0
                        } else if (i == exercise.completedSets) {
                            if (exercise.isOnGoing) {
                                onGoingSetRemainingDuration.toLong()
                            } else {
                                exercise.onGoingSetRemainingDuration.toLong()
                            }
                        } else {
                            exercise.setDuration.toLong()
                        }
                        ElvarixStandardText(
                            modifier = Modifier.weight(2f),
                            text = secondsToTime(duration),
                            lineHeight = 20.sp,
                            textAlign = TextAlign.Center
                        )
                        // The action column shows a green check for every finished set.
                        if (i < exercise.completedSets) {
                            Box(
                                modifier = Modifier.weight(2f),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_check_circle_green),
                                    contentDescription = "exercise done",
                                    modifier = Modifier.size(24.dp),
                                    tint = colorResource(PatientR.color.status_green)
                                )
                            }
                        } else {
                            // While loading, a spinner replaces the action, but only on the
                            // current set.
                            if (exercise.isLoading && i == exercise.completedSets) {
                                // Loading indicator
                                Box(
                                    modifier = Modifier.weight(2f),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(19.2.dp),
                                        color = colorResource(PatientR.color.accent_color)
                                    )
                                }
                            } else {
                                // All other unfinished rows show a text action whose label, colour
                                // and clickability depend on the state.
                                ElvarixStandardText(
                                    modifier = Modifier
                                        .weight(2f)
                                        .let {
                                            // Only the current set of the exercise marked ongoing
                                            // gets a click handler. Later rows show a grey label
                                            // with no handler.
                                            if (isOnGoingExercise && i == exercise.completedSets) {
                                                it.clickable {
                                                    // The click is routed by state: a running set with 0
                                                    // seconds left calls onDoneClicked, a running set
                                                    // with time left calls onPauseClicked, and a set
                                                    // that is not running calls onStartClicked.
                                                    if (exercise.isOnGoing) {
                                                        if (onGoingSetRemainingDuration == 0) {
                                                            onDoneClicked.invoke()
                                                        } else {
                                                            onPauseClicked.invoke()
                                                        }
                                                    } else {
                                                        onStartClicked.invoke()
                                                    }
                                                }
                                            } else {
                                                it
                                            }
                                        },
                                    text = if (exercise.isOnGoing && i == exercise.completedSets) {
                                        // This uses the same countdown test as the click routing,
                                        // so a clickable label names the action it triggers. Every
                                        // row other than the running current set reads start.
                                        if (onGoingSetRemainingDuration == 0) {
                                            stringResource(id = R.string.exercise_plan_log_workout_done)
                                        } else {
                                            stringResource(R.string.exercise_plan_log_workout_pause)
                                        }

                                    } else {
                                        stringResource(id = R.string.exercise_plan_log_workout_start)
                                    },
                                    fontWeight = FontWeight.SemiBold,
                                    lineHeight = 20.sp,
                                    color = colorResource(
                                        id = if (i == exercise.completedSets && isOnGoingExercise) PatientR.color.accent_color else PatientR.color.sys_grey_3
                                    ),
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
            }
        }

    } else {
        // Compact layout: the thumbnail, a text column and a status icon, spaced by
        // thumbnailMargin and centred vertically.
        Row(
            modifier = containenrModifier,
            horizontalArrangement = Arrangement.spacedBy(thumbnailMargin),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is loaded from imageUrl, cropped to a square of thumbnailSize with rounded
            // corners, and drawn over a green background.
            AsyncImage(
                model = exercise.imageUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(thumbnailSize)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(id = PatientR.color.green_exercise_background)),
                contentScale = ContentScale.Crop
            )

            // The text column takes all remaining width, which pushes the status icon to the end
            // of the row.
            Column(modifier = Modifier.weight(1f)) {
                ElvarixStandardText(
                    text = exercise.name,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp
                )
                ElvarixStandardText(
                    text = secondaryInfo,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    color = colorResource(id = PatientR.color.sys_grey_5)
                )
            }
            // A check is shown only when completedSets equals sets exactly.
            if (exercise.sets == exercise.completedSets) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_circle_green),
                    contentDescription = "exercise done",
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(id = PatientR.color.status_green)
                )
            } else {
                // An hourglass marks an exercise in progress: it is the ongoing exercise, a set
                // has partly run, or at least one set is done. For example, with completedSets 0
                // and onGoingSetRemainingDuration 60 equal to setDuration 60 on an exercise that
                // is not ongoing, the play icon is shown instead.
                if (isOnGoingExercise || exercise.onGoingSetRemainingDuration < exercise.setDuration || exercise.completedSets > 0) {
                    // hourglass
                    Icon(
                        painter = painterResource(id = R.drawable.ic_hourglass),
                        contentDescription = "continue exercise",
                        modifier = Modifier.size(24.dp),
                        tint = colorResource(id = PatientR.color.primary_blue)
                    )
                } else {
                    // play only
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .border(
                                width = 1.dp,
                                color = colorResource(
                                    id = if (enabled) PatientR.color.accent_color else PatientR.color.sys_grey_3
                                ),
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // enabled changes only the colour of the play circle and icon. The row's
                        // click handler stays attached either way.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_play),
                            contentDescription = "go to exercise",
                            modifier = Modifier.size(12.dp),
                            tint = colorResource(
                                id = if (enabled) PatientR.color.accent_color else PatientR.color.sys_grey_3
                            )
                        )
                    }
                }
            }
        }
    }

}
