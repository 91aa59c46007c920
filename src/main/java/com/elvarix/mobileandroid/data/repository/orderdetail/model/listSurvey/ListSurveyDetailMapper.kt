/*
 * Converts a deserialized survey detail response into the domain SurveyOrderDetailEntity by
 * copying the scalar fields and turning each of the four item lists into entity survey items.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.listSurvey

import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity

/**
 * The arguments are passed by position, so their order must match the order of the entity
 * constructor's parameters.
 */
fun ListSurveyDetailResponse.toEntity() = SurveyOrderDetailEntity(
    surveyId, surveyCategory, positiveFeedbackQuestion, negativeFeedbackQuestion,
    ratingFeedbackQuestion.map {
        SurveyOrderDetailEntity.SurveyItem(it.surveyCode, it.surveyDesc, it.surveyDescType)
    },
    commentFeedback.map {
        SurveyOrderDetailEntity.SurveyItem(it.surveyCode, it.surveyDesc, it.surveyDescType)
    },
    positiveFeedbackAnswer.map {
        SurveyOrderDetailEntity.SurveyItem(it.surveyCode, it.surveyDesc, it.surveyDescType)
    },
    negativeFeedbackAnswer.map {
        SurveyOrderDetailEntity.SurveyItem(it.surveyCode, it.surveyDesc, it.surveyDescType)
    }
)
