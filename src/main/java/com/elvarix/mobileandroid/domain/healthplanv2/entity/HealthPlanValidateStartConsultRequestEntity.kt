/*
 * Wraps the single consultation ID carried by a start-consultation validation request.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanValidateStartConsultRequestEntity(
    val consultationId: String,
)
