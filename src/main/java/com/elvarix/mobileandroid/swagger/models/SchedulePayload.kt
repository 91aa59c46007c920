/*
 * Models one scheduled booking as a Gson-mapped record, binding each property to its JSON key and
 * turning fixed wire strings such as "IN_CLINIC" or "CANCELLED" into the typed constants of four
 * nested enums. Every property is nullable with a null default, so callers set only the fields a
 * request needs. With all parameters defaulted, Kotlin emits a no-argument constructor, so Gson
 * leaves keys missing from the JSON as null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Data class equality and copy cover all seventeen properties, so two payloads are equal only when
 * every field, audit ids and timestamps included, matches.
 */
data class SchedulePayload (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("businessId")
    val businessId: kotlin.String? = null,

    @SerializedName("createdBy")
    val createdBy: kotlin.String? = null,

    @SerializedName("updatedBy")
    val updatedBy: kotlin.String? = null,

    @SerializedName("createdDateUtc")
    val createdDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("updatedDateUtc")
    val updatedDateUtc: java.time.OffsetDateTime? = null,

    @SerializedName("scheduleType")
    val scheduleType: SchedulePayload.ScheduleType? = null,

    @SerializedName("attendeeRole")
    val attendeeRole: SchedulePayload.AttendeeRole? = null,

    @SerializedName("attendeeId")
    val attendeeId: kotlin.String? = null,

    @SerializedName("patientId")
    val patientId: kotlin.String? = null,

    @SerializedName("locationId")
    val locationId: kotlin.String? = null,

    @SerializedName("productId")
    val productId: kotlin.String? = null,

    @SerializedName("productType")
    val productType: SchedulePayload.ProductType? = null,

    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: java.time.OffsetDateTime? = null,

    @SerializedName("duration")
    val duration: kotlin.Int? = null,

    @SerializedName("status")
    val status: SchedulePayload.Status? = null,

    @SerializedName("reschedule")
    val reschedule: kotlin.Boolean? = null

) {

    /**
    * Values: iNCLINIC,vIRTUAL,hOMESERVICE
    */

    enum class ScheduleType(val value: kotlin.String) {
        /**
         * Gson writes and reads the SerializedName string, not the constant name, so hOMESERVICE
         * travels as "HOME_SERVICE"; value holds that same string for use outside Gson.
         */
        @SerializedName(value = "IN_CLINIC") iNCLINIC("IN_CLINIC"),
        @SerializedName(value = "VIRTUAL") vIRTUAL("VIRTUAL"),
        @SerializedName(value = "HOME_SERVICE") hOMESERVICE("HOME_SERVICE");
    }

    /**
    * Values: dOCTOR,hEALTHCOACH
    */
    enum class AttendeeRole(val value: kotlin.String) {
        @SerializedName(value = "DOCTOR") dOCTOR("DOCTOR"),
        @SerializedName(value = "HEALTH_COACH") hEALTHCOACH("HEALTH_COACH");
    }

    /**
    * Values: cONSULTATION,vACCINATION,lABTEST
    */
    enum class ProductType(val value: kotlin.String) {
        @SerializedName(value = "CONSULTATION") cONSULTATION("CONSULTATION"),
        @SerializedName(value = "VACCINATION") vACCINATION("VACCINATION"),
        @SerializedName(value = "LAB_TEST") lABTEST("LAB_TEST");
    }

    /**
    * Values: cONFIRMED,rESERVED,cANCELLED
    */
    enum class Status(val value: kotlin.String) {
        /**
         * Gson maps a status string with no matching SerializedName, such as lowercase
         * "confirmed", to null rather than to a constant.
         */
        @SerializedName(value = "CONFIRMED") cONFIRMED("CONFIRMED"),
        @SerializedName(value = "RESERVED") rESERVED("RESERVED"),
        @SerializedName(value = "CANCELLED") cANCELLED("CANCELLED");
    }

}
