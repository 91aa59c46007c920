/*
 * Describes the JSON body for creating a schedule entry, which Gson maps through the
 * SerializedName key on each property. Eight properties are required constructor arguments, while
 * productType and businessId default to null and may be left out. The three nested enums limit the
 * schedule, attendee role and product fields to fixed strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedSchedulePayload (

    @SerializedName("scheduleType")
    val scheduleType: InsertedSchedulePayload.ScheduleType,

    @SerializedName("attendeeRole")
    val attendeeRole: InsertedSchedulePayload.AttendeeRole,

    @SerializedName("attendeeId")
    val attendeeId: kotlin.String,

    @SerializedName("patientId")
    val patientId: kotlin.String,

    @SerializedName("locationId")
    val locationId: kotlin.String,

    @SerializedName("productId")
    val productId: kotlin.String,

    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: java.time.OffsetDateTime,

    @SerializedName("duration")
    val duration: kotlin.Int,

    @SerializedName("productType")
    val productType: InsertedSchedulePayload.ProductType? = null,

    @SerializedName("businessId")
    val businessId: kotlin.String? = null
) {

    /**
     * Values: iNCLINIC,vIRTUAL,hOMESERVICE
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    enum class ScheduleType(val value: kotlin.String){
        /**
         * Gson reads and writes the annotated string, so hOMESERVICE appears in JSON as
         * "HOME_SERVICE", and the value property holds the same text.
         */
        @SerializedName(value = "IN_CLINIC") iNCLINIC("IN_CLINIC"),
        @SerializedName(value = "VIRTUAL") vIRTUAL("VIRTUAL"),
        @SerializedName(value = "HOME_SERVICE") hOMESERVICE("HOME_SERVICE");
    }

    /**
     * Values: dOCTOR,hEALTHCOACH
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    enum class AttendeeRole(val value: kotlin.String){
        /**
         * Only the strings "DOCTOR" and "HEALTH_COACH" map to a constant here.
         */
        @SerializedName(value = "DOCTOR") dOCTOR("DOCTOR"),
        @SerializedName(value = "HEALTH_COACH") hEALTHCOACH("HEALTH_COACH");
    }

    /**
     * Values: cONSULTATION,vACCINATION,lABTEST
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    enum class ProductType(val value: kotlin.String){
        /**
         * Keep each annotation equal to its constructor string, because Gson matches only on the
         * annotation while value is read directly.
         */
        @SerializedName(value = "CONSULTATION") cONSULTATION("CONSULTATION"),
        @SerializedName(value = "VACCINATION") vACCINATION("VACCINATION"),
        @SerializedName(value = "LAB_TEST") lABTEST("LAB_TEST");
    }
}
