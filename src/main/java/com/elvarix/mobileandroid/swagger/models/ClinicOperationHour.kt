/*
 * Holds one day's opening and closing times, timezone and note as plain strings, each defaulting
 * to null when absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ClinicOperationHour (

  @SerializedName("timezone") val timezone : String? = null,
  @SerializedName("open") val open : String? = null,
  @SerializedName("close") val close : String? = null,
  @SerializedName("day") val day : String? = null,
  @SerializedName("note") val note : String? = null

)
