/*
 * Holds the optional filters for a schedule search, mapped by Gson to the JSON names in each
 * @SerializedName. The role and status enums take their JSON strings from their annotations, not
 * from the Kotlin constant names.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor and callers set
 * only the filters they need. With default Gson settings, null fields are left out of the JSON.
 */
data class SearchSchedulePayload (

    @SerializedName("businessId")
    val businessId: String? = null,

    @SerializedName("attendeeId")
    val attendeeId: String? = null,

    @SerializedName("attendeeRole")
    val attendeeRole: SearchSchedulePayload.AttendeeRole? = null,

    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: OffsetDateTime? = null,

    @SerializedName("endDateTimeUtc")
    val endDateTimeUtc: OffsetDateTime? = null,

    @SerializedName("status")
    val status: SearchSchedulePayload.Status? = null,

    @SerializedName("locationId")
    val locationId: String? = null

) {

    /**
    * Possible values: <code>DOCTOR</code>, <code>HEALTH_COACH</code>
    *
    * Values: dOCTOR,hEALTHCOACH
    */
    enum class AttendeeRole(val value: String) {
        @SerializedName(value = "DOCTOR") dOCTOR("DOCTOR"),
        @SerializedName(value = "HEALTH_COACH") hEALTHCOACH("HEALTH_COACH");
    }

    /**
    * Possible values: <code>CONFIRMED</code>, <code>RESERVED</code>, <code>CANCELLED</code>
    *
    * Values: cONFIRMED,rESERVED,cANCELLED
    */
    enum class Status(val value: String) {
        /**
         * When Gson reads a status string that matches none of these constants, it yields null
         * rather than an error.
         */
        @SerializedName(value = "CONFIRMED") cONFIRMED("CONFIRMED"),
        @SerializedName(value = "RESERVED") rESERVED("RESERVED"),
        @SerializedName(value = "CANCELLED") cANCELLED("CANCELLED");
    }

}
