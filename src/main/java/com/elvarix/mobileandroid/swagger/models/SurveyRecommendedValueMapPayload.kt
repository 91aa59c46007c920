/*
 * Gson maps a JSON object's "key" and "value" strings here; absent fields stay null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyRecommendedValueMapPayload(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
)
