/*
 * Gson-mapped body for updating a schedule, in which every property is nullable and defaults to
 * null. A caller can therefore build it with only the fields it means to change, such as just a
 * new status.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UpdatedSchedulePayload (

    @field:SerializedName("startDateTimeUtc")
    val startDateTimeUtc: java.time.OffsetDateTime? = null,

    @field:SerializedName("duration")
    val duration: kotlin.Int? = null,

    @field:SerializedName("status")
    val status: UpdatedSchedulePayload.Status? = null,

    @field:SerializedName("businessId")
    val businessId: kotlin.String? = null
) {

    /**
     * Values: cONFIRMED,rESERVED,cANCELLED
     */
    enum class Status(val value: kotlin.String) {
        /**
         * Gson reads and writes the upper-case string from SerializedName, not the constant's own
         * lower-first name. The value property holds that same string for code that needs the wire
         * text directly.
         */
        @SerializedName("CONFIRMED") cONFIRMED("CONFIRMED"),
        @SerializedName("RESERVED") rESERVED("RESERVED"),
        @SerializedName("CANCELLED") cANCELLED("CANCELLED");
    }

}
