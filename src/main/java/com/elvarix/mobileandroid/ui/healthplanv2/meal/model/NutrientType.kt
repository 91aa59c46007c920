/*
 * Gives each nutrient a sort position and two string resource ids, one for its label and one for
 * its serving unit. Names that match no constant resolve to UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class NutrientType(
    val order: Int,
    @StringRes val identifier: Int,
    @StringRes val servingUnit: Int
) {
    CALORIES(
        0,
        R.string.save_food_calories,
        R.string.save_food_calories_value
    ),
    CARBOHYDRATE(
        1,
        R.string.save_food_carbohydrates,
        R.string.save_food_grams_value
    ),
    FAT(
        2,
        R.string.save_food_fat,
        R.string.save_food_grams_value
    ),
    PROTEIN(
        3,
        R.string.save_food_protein,
        R.string.save_food_grams_value
    ),
    FIBER(
        4,
        R.string.save_food_fiber,
        R.string.save_food_grams_value,
    ),

    /**
     * The -1 values name no string resource, so callers should check for UNKNOWN before resolving
     * its ids.
     */
    UNKNOWN(-1, -1, -1);

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, so "calories" or an unlisted name gives
         * UNKNOWN where valueOf would throw.
         */
        fun getValueOf(value: String): NutrientType {
            return values().firstOrNull { it.name == value } ?: UNKNOWN
        }
    }
}
