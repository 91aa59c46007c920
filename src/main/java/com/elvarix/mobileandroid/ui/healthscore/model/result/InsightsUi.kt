/*
 * Holds one insight line for display: optional order and icon, plus text.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.result

data class InsightsUi(
    val displayOrder: Int?,
    val icon: String?,
    val title: String,
    val subtitle: String
)
