/*
 * Pairs patient and schedule details; Gson leaves either null when its key is absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class Appointment(

    @SerializedName("patient")
    val patient: PatientDetails? = null,

    @SerializedName("appointment")
    val appointment: ScheduleDetails? = null
)
