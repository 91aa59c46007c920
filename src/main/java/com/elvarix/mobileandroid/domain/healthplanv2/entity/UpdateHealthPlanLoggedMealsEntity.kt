/*
 * Carries the food count after an update; this value has no default.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class UpdateHealthPlanLoggedMealsEntity(
    val noOfFoodsAfterUpdate : Int
)
