/*
 * A numeric value paired with its unit, both nullable, as Gson reads them.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

data class ValueUnitResponse(
    @SerializedName("value")
    val value: Double?,

    @SerializedName("unit")
    val unit: String?
)
