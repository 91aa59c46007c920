/*
 * Each entry bundles the resource ids and spacing for one calorie state, so the card reads
 * everything from the chosen entry instead of branching. Five entries show the banner and push the
 * progress down 16dp. The other four hide it and keep the default zero padding. No entry sets
 * banner, paddingStartIcon or bannerTextColor, so those always take their defaults.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

/**
 * How the diary's calorie card looks for one day: the banner above the progress (icon, text with
 * the patient's first name, colours) and the colours of the calorie progress. A null banner
 * field falls back to the card's default; days that are not today show no banner.
 */
enum class ExerciseCalorieStatus(
    val bannerVisible: Boolean,
    @ColorRes val bannerBackgroundColor: Int? = null,
    @DrawableRes val banner: Int? = null,
    val paddingStartIcon: Dp = 0.dp,
    @DrawableRes val icon: Int? = null,
    @StringRes val description: Int? = null,
    @ColorRes val bannerTextColor: Int? = null,
    val paddingTopProgress: Dp = 0.dp,
    @ColorRes val indicatorColor: Int,
    @ColorRes val indicatorLabelColor: Int,
    @ColorRes val backgroundColor: Int = R.color.sys_grey_2,
    @ColorRes val labelColor: Int = R.color.sys_grey_5,
) {
    NotLogAnyExercise(
        bannerVisible = true,
        bannerBackgroundColor = R.color.bg_light_orange,
        icon = R.drawable.ic_burn_calorie,
        description = R.string.exercise_plan_calorie_status_description_not_log_any_exercises,
        paddingTopProgress = 16.dp,
        indicatorColor = R.color.primary_orange,
        indicatorLabelColor = R.color.primary_orange,
    ),
    /**
     * Same text as NotLogAnyExercise, but the orange burn icon and colours become a red warning.
     */
    NotLogAnyExerciseSubmitted(
        bannerVisible = true,
        bannerBackgroundColor = R.color.bg_light_red,
        icon = R.drawable.ic_warning_calorie,
        description = R.string.exercise_plan_calorie_status_description_not_log_any_exercises,
        paddingTopProgress = 16.dp,
        indicatorColor = R.color.status_red,
        indicatorLabelColor = R.color.status_red,
    ),
    CurrentDayOnProgress(
        bannerVisible = true,
        bannerBackgroundColor = R.color.bg_light_orange,
        icon = R.drawable.ic_burn_calorie,
        description = R.string.exercise_plan_calorie_status_description_has_exercise_unfinished,
        paddingTopProgress = 16.dp,
        indicatorColor = R.color.primary_orange,
        indicatorLabelColor = R.color.primary_orange,
    ),
    /**
     * Relates to CurrentDayOnProgress the way the submitted entry above relates to its pair: a red
     * warning in place of orange.
     */
    CurrentDayExerciseLessThan100PercentSubmitted(
        bannerVisible = true,
        bannerBackgroundColor = R.color.bg_light_red,
        icon = R.drawable.ic_warning_calorie,
        description = R.string.exercise_plan_calorie_status_description_has_exercise_less_than_100_finished,
        paddingTopProgress = 16.dp,
        indicatorColor = R.color.status_red,
        indicatorLabelColor = R.color.status_red,
    ),
    /**
     * The only banner entry in green, with the fire icon.
     */
    CurrentDayExercise100Percent(
        bannerVisible = true,
        bannerBackgroundColor = R.color.bg_green_light,
        icon = R.drawable.ic_fire_calorie,
        description = R.string.exercise_plan_calorie_status_description_has_exercise_finished,
        paddingTopProgress = 16.dp,
        indicatorColor = R.color.sys_green_1,
        indicatorLabelColor = R.color.sys_green_1,
    ),
    /**
     * The only entry that overrides labelColor, so the label is greyed along with the indicator.
     */
    NextDay(
        bannerVisible = false,
        indicatorColor = R.color.sys_grey_3,
        indicatorLabelColor = R.color.sys_grey_3,
        labelColor = R.color.sys_grey_3,
    ),
    /**
     * Keeps the default label colour with a red indicator, unlike the grey and green past-day
     * entries below.
     */
    PreviousDay(
        bannerVisible = false,
        indicatorColor = R.color.status_red,
        indicatorLabelColor = R.color.status_red,
    ),
    PreviousDayZeroCalorieLogged(
        bannerVisible = false,
        indicatorColor = R.color.sys_grey_3,
        indicatorLabelColor = R.color.sys_grey_3,
    ),
    PreviousDayExercise100Percent(
        bannerVisible = false,
        indicatorColor = R.color.sys_green_1,
        indicatorLabelColor = R.color.sys_green_1,
    ),
}
