/*
 * A reschedule request body for Gson, sending both date-times as plain strings alongside the
 * home-service flag.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

class RescheduleRequest(
    @SerializedName("rescheduleDateTime")
    var rescheduleDateTime: String,
    @SerializedName("rescheduleDateTimeTwo")
    var rescheduleDateTime2: String,
    @SerializedName("homeService")
    var homeService: Boolean,
)
