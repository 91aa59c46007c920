/*
 * Carries one subscription's row for a priority-actions list: the patient, health plan, first and
 * latest measurements with the latest date, goal progress and the next coach task, each bound to
 * its JSON key by Gson.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null and callers
 * must check each one before use.
 */
data class PriorityActionRecord (

    @SerializedName("subscriptionId")
    val subscriptionId: kotlin.String? = null,

    @SerializedName("patient")
    val patient: Patient? = null,

    @SerializedName("healthPlan")
    val healthPlan: HealthPlan? = null,

    @SerializedName("initialMeasurement")
    val initialMeasurement: java.math.BigDecimal? = null,

    @SerializedName("lastMeasurement")
    val lastMeasurement: java.math.BigDecimal? = null,

    @SerializedName("lastMeasurementDate")
    val lastMeasurementDate: java.time.LocalDate? = null,

    @SerializedName("goalProgress")
    val goalProgress: java.math.BigDecimal? = null,

    @SerializedName("nextAction")
    val nextAction: HealthCoachTask? = null

)
