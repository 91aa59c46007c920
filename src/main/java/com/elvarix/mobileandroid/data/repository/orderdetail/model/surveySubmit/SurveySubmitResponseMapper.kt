/*
 * Unwraps the submission response into the domain result entity, copying only surveyResultId.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.surveySubmit

import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveySubmitResultEntity

fun SurveySubmitResponse.toEntity(): SurveySubmitResultEntity =
    SurveySubmitResultEntity(surveyResultId = surveyResultId)
