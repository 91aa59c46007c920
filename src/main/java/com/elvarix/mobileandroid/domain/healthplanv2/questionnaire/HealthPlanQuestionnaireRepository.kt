/*
 * Defines the suspend contract for questionnaire data: loading the segments for a product type,
 * submitting answers for a String result, and loading the personalization survey.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.PersonalizationSurveyDataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireSegment
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaire

interface HealthPlanQuestionnaireRepository {
    suspend fun getQuestionnaire(productType: Product.Type): List<QuestionnaireSegment>
    suspend fun submitQuestionnaire(request: SubmitQuestionnaire): String
    suspend fun getPersonalizationSurvey(): PersonalizationSurveyDataEntity
}
