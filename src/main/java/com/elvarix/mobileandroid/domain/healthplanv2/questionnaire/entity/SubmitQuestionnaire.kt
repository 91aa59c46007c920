/*
 * Carries a questionnaire submission: a reference id, an assessment code, a plan type from Product
 * and the submitted questions.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product

data class SubmitQuestionnaire(
    val referenceId: String,
    val assessmentCode: String,
    val preAssessmentPlanType: Product.Type,
    val questions: List<SubmitQuestionnaireQuestion>
)
