/*
 * Top-level Gson response for the health plan questionnaire, holding its list of segments.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

class GetHealthPlanQuestionnaireResponse(
    @SerializedName("segments")
    val segments: List<QuestionnaireSegmentResponse>?
)
