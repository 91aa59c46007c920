/*
 * Holds one food with all of its servings; brandName may be null.
 */
package com.elvarix.mobileandroid.domain.fatsecret.model

data class Food(
    val id: String,
    val name: String,
    val type: String,
    val servings: List<Serving>,
    val brandName: String?
)
