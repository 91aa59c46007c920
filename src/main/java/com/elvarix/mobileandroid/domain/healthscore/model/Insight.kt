/*
 * Describes one insight. Every field is nullable, but none has a default.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class Insight(
    val displayOrder: Int?,
    val icon: String?,
    val title: String?,
    val subtitle: String?,
)
