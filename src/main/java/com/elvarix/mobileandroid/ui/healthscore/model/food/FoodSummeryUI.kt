/*
 * Carries a food's id, name, type, description and optional brand name.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.food

data class FoodSummeryUI(
    val id: String,
    val name: String,
    val type: String,
    val description: String,
    val brandName: String?
)
