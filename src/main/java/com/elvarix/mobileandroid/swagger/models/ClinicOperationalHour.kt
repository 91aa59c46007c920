/*
 * Holds one day's opening hours under the same JSON keys as ClinicOperationHour; ClinicListItem
 * nests a list of these.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ClinicOperationalHour(
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("open") val open: String? = null,
    @SerializedName("close") val close: String? = null,
    @SerializedName("day") val day: String? = null,
    @SerializedName("note") val note: String? = null,
)
