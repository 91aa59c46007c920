package com.elvarix.mobileandroid.domain.healthplanv2.exercise

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which exercise of which plan day the exercise screens open, handed between them as a
 * navigation argument. canSubmit is true only for the current day's exercises.
 */
@Parcelize
data class ExerciseExtra(
    val canSubmit: Boolean = false,
    val selectedDailyExerciseIndex: Int = 0,
    val selectedExerciseIndex: Int = 0,
    val dayNo: Int = 1,
    val subscriptionId: String = "",
    val isFromSummaryScreen: Boolean = false,
    val dayNoBackward: Boolean = false,
) : Parcelable {

    /** Opens one exercise picked on the summary screen; exercises shown from there are not submitted. */
    constructor(
        isFromSummaryScreen: Boolean,
        dailyExerciseIndex: Int,
        exerciseIndex: Int,
        dayNo: Int,
        subscriptionId: String,
    ) : this(
        canSubmit = false,
        selectedDailyExerciseIndex = dailyExerciseIndex,
        selectedExerciseIndex = exerciseIndex,
        dayNo = dayNo,
        subscriptionId = subscriptionId,
        isFromSummaryScreen = isFromSummaryScreen,
    )
}
