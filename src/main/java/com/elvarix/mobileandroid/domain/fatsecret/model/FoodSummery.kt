/*
 * Holds a short food listing, with a text description in place of the servings list.
 */
package com.elvarix.mobileandroid.domain.fatsecret.model

data class FoodSummery(
    val id: String,
    val name: String,
    val type: String,
    val description: String,
    val brandName: String?
)
