/*
 * Survey FAQ entries under the faq key; the list is null when the key is missing.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyFaqResponse(
    @SerializedName("faq")
    val faq: List<SurveyFaqResponseFaqInner>? = null
)
