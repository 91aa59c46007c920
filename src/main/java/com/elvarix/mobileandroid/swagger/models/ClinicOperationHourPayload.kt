/*
 * Carries one day's opening hours under camel-case JSON keys, with the day limited to a nested
 * enum of seven values instead of free text.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ClinicOperationHourPayload (

  @SerializedName("timezone") val timezone : String? = null,
  @SerializedName("openTime") val openTime : String? = null,
  @SerializedName("closeTime") val closeTime : String? = null,
  @SerializedName("dayOfWeek") val dayOfWeek : DayOfWeek? = null,
  @SerializedName("note") val note : String? = null

) {

  /**
  * Values: MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY
  *
  */

  enum class DayOfWeek(val value: String) {

    /**
     * Gson matches the JSON text against each SerializedName rather than the lower-first constant
     * name, so "MONDAY" reads as mONDAY, and an unlisted day string reads as null.
     */
    @SerializedName("MONDAY")
    mONDAY("MONDAY"),

    @SerializedName("TUESDAY")
    tUESDAY("TUESDAY"),

    @SerializedName("WEDNESDAY")
    wEDNESDAY("WEDNESDAY"),

    @SerializedName("THURSDAY")
    tHURSDAY("THURSDAY"),

    @SerializedName("FRIDAY")
    fRIDAY("FRIDAY"),

    @SerializedName("SATURDAY")
    sATURDAY("SATURDAY"),

    @SerializedName("SUNDAY")
    sUNDAY("SUNDAY")

  }

}
