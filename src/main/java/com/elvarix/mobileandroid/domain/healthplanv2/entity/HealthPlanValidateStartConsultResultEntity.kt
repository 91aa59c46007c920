/*
 * Holds whether consultation is enabled plus an accompanying message, both required.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanValidateStartConsultResultEntity(
    val isConsultationEnabled: Boolean,
    val message: String,
)
