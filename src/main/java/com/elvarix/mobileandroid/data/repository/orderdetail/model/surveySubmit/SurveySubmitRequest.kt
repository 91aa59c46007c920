/*
 * Defines the JSON body that Gson writes when a survey is submitted. It holds flat agent, patient,
 * order and visit fields, plus a nested payload with one entry per answered question. The Kotlin
 * property agentHsId goes out under the key "hsId", so renaming the property leaves the wire
 * format unchanged, but editing any annotation string changes what the server receives.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.surveySubmit

import com.google.gson.annotations.SerializedName

/**
 * Request body for submitting a survey.
 */
data class SurveySubmitRequest(
    @SerializedName("language") val language: String,
    @SerializedName("surveyId") val surveyId: String,
    @SerializedName("rating") val rating: Int,
    @SerializedName("hsId") val agentHsId: String,
    @SerializedName("patientId") val patientId: String,
    @SerializedName("surveyCategory") val surveyCategory: String,
    @SerializedName("agentName") val agentName: String,
    @SerializedName("agentLocation") val agentLocation: String,
    @SerializedName("agentImageUrl") val agentImageUrl: String,
    @SerializedName("isSecondVisit") val isSecondVisit: Boolean,
    @SerializedName("appointmentDate") val appointmentDate: String,
    @SerializedName("surveyDate") val surveyDate: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("outletId") val outletId: String,
    @SerializedName("surveyPayload") val surveyPayload: SurveyPayload
) {
    /**
     * Wraps the answer list under the "response" key, so an empty list is sent as an empty JSON
     * array.
     */
    data class SurveyPayload(
        @SerializedName("response") val response: List<ResponsePayload>
    )

    /**
     * Pairs a question ID with its answer string; the mapper in this package always sends
     * multipleResponse as false.
     */
    data class ResponsePayload(
        @SerializedName("surveyQuestionID") val surveyQuestionID: String,
        @SerializedName("surveyAnswer") val surveyAnswer: String,
        @SerializedName("multipleResponse") val multipleResponse: Boolean
    )
}
