package com.elvarix.mobileandroid.domain.healthscore.model

/**
 * Individual health score item
 */
data class HealthScoreItem(
    val code: String,
    val name: String,
    val type: String,
    val iconSelectedUrl: String,
    val iconUnselectedUrl: String,
    val assessmentIconUrl: String,
    val isCompleted: Boolean,
    val totalStep: Int,
    val completedStep: Int,
    val estimatedTime: String,
    val status: String,
    val tips: List<String>? = null,
)
