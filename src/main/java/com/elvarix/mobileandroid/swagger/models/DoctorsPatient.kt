/*
 * Gson-mapped record pairing one patient's details with consultation details, a critical flag and
 * a next task.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so callers must handle any of them being absent.
 */
data class DoctorsPatient (

    @SerializedName("patient") val patient: PatientDetails? = null,

    @SerializedName("consultDetails") val consultDetails: ScheduleDetails? = null,

    @SerializedName("critical") val critical: kotlin.Boolean? = null,

    @SerializedName("nextAction") val nextAction: PatientTask? = null
)
