/*
 * Holds one survey insight that Gson reads from JSON under the SerializedName keys; any missing
 * key leaves its field null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyInsightPayload (
    @SerializedName("displayOrder")
    val displayOrder: Int? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null
)
