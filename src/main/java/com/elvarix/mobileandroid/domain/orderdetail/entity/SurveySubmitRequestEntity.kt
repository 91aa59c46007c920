/*
 * Describes a survey submission: a rating, agent, appointment, order and outlet details, and the
 * answers in SurveyPayload, one ResponsePayload per question.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

/**
 * patientId is the only var field, so it can be reassigned after construction.
 */
class SurveySubmitRequestEntity(
    val language: String,
    val surveyId: String,
    val rating: Int,
    val agentHsId: String,
    var patientId: String,
    val surveyCategory: String,
    val agentName: String,
    val agentLocation: String,
    val agentImageUrl: String,
    val isSecondVisit: Boolean,
    val appointmentDate: String,
    val surveyDate: String,
    val orderId: String,
    val outletId: String,

    val surveyPayload: SurveyPayload
) {
    data class SurveyPayload(
        val response: List<ResponsePayload>
    )

    data class ResponsePayload(
        val surveyQuestionID: String,
        val surveyAnswer: String,
        val multipleResponse: Boolean
    )
}
