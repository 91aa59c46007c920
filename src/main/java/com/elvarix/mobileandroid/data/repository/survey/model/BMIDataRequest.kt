/*
 * Holds one measurement value with its unit, which Gson serializes under the keys value and unit.
 */
package com.elvarix.mobileandroid.data.repository.survey.model

import com.google.gson.annotations.SerializedName

class BMIDataRequest(
    @SerializedName("value") val value: Double?,
    @SerializedName("unit") val unit: String?
)
