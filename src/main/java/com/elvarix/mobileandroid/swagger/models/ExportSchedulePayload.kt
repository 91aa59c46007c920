/*
 * Gson model for an export time window with an optional status and location. The start and end
 * times have no defaults and are non-null types, so code that builds one must supply both.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class ExportSchedulePayload (

    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: OffsetDateTime,

    @SerializedName("endDateTimeUtc")
    val endDateTimeUtc: OffsetDateTime,

    @SerializedName("status")
    val status: ExportSchedulePayload.Status? = null,

    @SerializedName("locationId")
    val locationId: kotlin.String? = null

) {

    /**
    * Values: cONFIRMED,rESERVED,cANCELLED
    */
    enum class Status(val value: kotlin.String){

        @SerializedName(value = "CONFIRMED") cONFIRMED("CONFIRMED"),
        @SerializedName(value = "RESERVED") rESERVED("RESERVED"),
        @SerializedName(value = "CANCELLED") cANCELLED("CANCELLED");
    }

}
