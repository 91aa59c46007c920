/*
 * Wraps the JSON appointments array; a missing key leaves it null, not empty.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ScheduleListResponse (

    @SerializedName("appointments")
    val appointments: kotlin.collections.List<Appointment>? = null

)
