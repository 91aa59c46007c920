package com.elvarix.mobileandroid.data.repository.orderdetail.model.surveySubmit

import com.google.gson.annotations.SerializedName

/**
 * Response body returned after submitting a survey.
 */
data class SurveySubmitResponse(
    @SerializedName("surveyResultId") val surveyResultId: String
)
