/*
 * One day's clinic hours from JSON. Open and close must be HH:mm and timezone a valid zone ID, or
 * the mapper throws.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import com.google.gson.annotations.SerializedName

class OperationalHour(
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("open")
    val open: String,
    @SerializedName("close")
    val close: String,
    @SerializedName("day")
    val day: String,
    @SerializedName("note")
    val note: String,
)
