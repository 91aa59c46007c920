/*
 * Packs all the input for the meal search screen into one Parcelable value, so it can travel as a
 * single navigation argument.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import android.os.Parcelable
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealsEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchMealExtra(
    val mealName: String,
    val subscriptionId: String,
    val dayNo: Int,
    val selectedDate: String?,
    val mealTypeCode: String,
    val loggedMeals: List<MealsEntity>,
    val recommendedMeals: List<MealsEntity>,
    val healthCoach: HealthCoach?
) : Parcelable
