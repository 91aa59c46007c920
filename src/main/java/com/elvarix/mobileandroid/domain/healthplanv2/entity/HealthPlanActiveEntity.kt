/*
 * Holds an active health plan's date strings, day number, optional daily nutrient consumption and
 * meal types, with defaults for every field.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanActiveEntity(
    val planActiveDate: String = "",
    val planEndDate: String = "",
    var dayNo: Int = 0,
    val dailyCalories: DailyConsumeEntity? = null,
    val dailyFats: DailyConsumeEntity? = null,
    val dailyFibers: DailyConsumeEntity? = null,
    val dailyCarbs: DailyConsumeEntity? = null,
    val dailyProtein: DailyConsumeEntity? = null,
    val mealTypes: List<MealTypeEntity>? = emptyList()
) {
    companion object {
        /**
         * One shared all-default instance; its dayNo is a var, so changing it affects every holder
         * of DEFAULT.
         */
        val DEFAULT = HealthPlanActiveEntity()
    }
}
