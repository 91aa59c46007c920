/*
 * Carries a start time and an end time as required OffsetDateTime values, each under its own JSON
 * key.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class DateRangePayload (

    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: OffsetDateTime,

    @SerializedName("endDateTimeUtc")
    val endDateTimeUtc: OffsetDateTime

)
