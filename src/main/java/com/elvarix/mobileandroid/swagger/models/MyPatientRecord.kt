/*
 * Holds one patient's enrolment in a health plan as Gson reads it from JSON, pairing the patient
 * and plan with measurement values, progress figures, dates and the next coach task.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks a key leaves that
 * property null.
 */
data class MyPatientRecord (

  @SerializedName("subscriptionId")
  val subscriptionId: String? = null,
  @SerializedName("patient")
  val patient: Patient? = null,
  @SerializedName("healthPlan")
  val healthPlan: HealthPlan? = null,
  @SerializedName("initialMeasurement")
  val initialMeasurement: BigDecimal? = null,
  @SerializedName("lastMeasurement")
  val lastMeasurement: BigDecimal? = null,
  @SerializedName("lastMeasurementDate")
  val lastMeasurementDate: LocalDate? = null,
  @SerializedName("goalProgress")
  val goalProgress: BigDecimal? = null,
  @SerializedName("planProgress")
  val planProgress: BigDecimal? = null,
  @SerializedName("enrolledOn")
  val enrolledOn: LocalDate? = null,
  @SerializedName("nextAction")
  val nextAction: HealthCoachTask? = null

)
