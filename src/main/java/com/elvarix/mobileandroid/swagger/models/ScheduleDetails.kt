/*
 * Describes one schedule entry as Gson-bound JSON; every field is nullable and null by default.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ScheduleDetails (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("attendeeId")
    val attendeeId: kotlin.String? = null,

    @SerializedName("scheduleType")
    val scheduleType: ScheduleType? = null,

    @SerializedName("startDateTime")
    val startDateTime: java.time.OffsetDateTime? = null

) {

    enum class ScheduleType(val value: kotlin.String) {
        @SerializedName(value = "IN_CLINIC")
        iNCLINIC("IN_CLINIC"),

        @SerializedName(value = "VIRTUAL")
        vIRTUAL("VIRTUAL"),

        @SerializedName(value = "HOME_SERVICE")
        hOMESERVICE("HOME_SERVICE");

    }

}
