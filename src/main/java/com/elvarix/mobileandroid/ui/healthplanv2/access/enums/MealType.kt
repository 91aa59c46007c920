/*
 * Ties each of the four meal kinds to Android resource ids: a label string, a small icon, a larger
 * image and a header warning string.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.enums

import com.elvarix.mobileandroid.R

/**
 * Properties hold raw R ids, so callers resolve them through resources before display.
 */
enum class MealType(
    val text: Int,
    val icon: Int,
    val image: Int,
    val warningText: Int
) {
    /**
     * Declaration order fixes ordinals and values() order: Breakfast is 0, Snack is 3.
     */
    Breakfast(
        R.string.health_plan_my_breakfast,
        R.drawable.ic_breakfast,
        R.drawable.image_log_meal_breakfast,
        R.string.health_plan_food_log_meal_header_warning_breakfast
    ),
    Lunch(
        R.string.health_plan_my_lunch,
        R.drawable.ic_lunch,
        R.drawable.image_log_meal_lunch,
        R.string.health_plan_food_log_meal_header_warning_lunch
    ),
    Dinner(
        R.string.health_plan_my_dinner,
        R.drawable.ic_dinner,
        R.drawable.image_log_meal_dinner,
        R.string.health_plan_food_log_meal_header_warning_dinner
    ),
    Snack(
        R.string.health_plan_my_snack,
        R.drawable.ic_snack,
        R.drawable.image_log_meal_snack,
        R.string.health_plan_food_log_meal_header_warning_snack
    )
}
