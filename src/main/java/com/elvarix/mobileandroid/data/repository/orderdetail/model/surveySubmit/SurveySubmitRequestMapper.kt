/*
 * Converts the domain submission entity into the Gson request body. It copies each scalar field
 * across by the same name and rebuilds the nested answer list item by item.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.surveySubmit

import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveySubmitRequestEntity

/**
 * map keeps the entity's answer order. Each item carries over its question ID and answer, while
 * multipleResponse is hard-coded to false whatever the entity holds.
 */
fun SurveySubmitRequestEntity.toSubmitRequest(): SurveySubmitRequest = SurveySubmitRequest(
    language = language,
    surveyId = surveyId,
    rating = rating,
    agentHsId = agentHsId,
    patientId = patientId,
    surveyCategory = surveyCategory,
    agentName = agentName,
    agentLocation = agentLocation,
    agentImageUrl = agentImageUrl,
    isSecondVisit = isSecondVisit,
    appointmentDate = appointmentDate,
    surveyDate = surveyDate,
    orderId = orderId,
    outletId = outletId,
    surveyPayload = SurveySubmitRequest.SurveyPayload(
        response = surveyPayload.response.map { item ->
            SurveySubmitRequest.ResponsePayload(
                surveyQuestionID = item.surveyQuestionID,
                surveyAnswer = item.surveyAnswer,
                multipleResponse = false
            )
        }
    )
)
