/*
 * Room row for the health score table, one per assessment keyed by code, storing icon URLs,
 * status, step counts, estimated time and tips.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_health_score")
class HealthScoreEntity(
    @PrimaryKey
    val code: String,
    val name: String,
    val type: String,
    val iconSelectedUrl: String,
    val iconUnselectedUrl: String,
    val assessmentIconUrl: String,
    val status: String,
    val totalSteps: Int,
    val completedSteps: Int,
    val estimatedTime: String,
    val tips: String,
)
