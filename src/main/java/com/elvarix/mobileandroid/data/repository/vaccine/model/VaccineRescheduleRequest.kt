/*
 * Holds the new appointment time, which Gson serializes under the hyphenated key
 * reschedule-datetime.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName

class VaccineRescheduleRequest(
    @SerializedName("reschedule-datetime")
    var rescheduleDateTime: String
)
