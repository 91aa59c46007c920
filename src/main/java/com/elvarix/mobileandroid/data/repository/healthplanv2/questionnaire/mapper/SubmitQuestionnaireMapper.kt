/*
 * Builds the service request body from a domain SubmitQuestionnaire by copying each question and
 * each of its answers field for field, with no defaults or filtering. Questions and answers keep
 * the order given, and an empty list passes through as an empty list.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.mapper

import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.QuestionnaireAnswerRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.QuestionnaireQuestionRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.SubmitHealthPlanQuestionnaireRequest
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaire
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaireAnswer
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaireQuestion

/**
 * referenceId and assessmentCode are copied unchanged. The plan type is left out of the body
 * because the repository turns it into the key it passes with the request.
 */
fun SubmitQuestionnaire.toApiModel(): SubmitHealthPlanQuestionnaireRequest {
    return SubmitHealthPlanQuestionnaireRequest(
        referenceId = this.referenceId,
        assessmentCode = this.assessmentCode,
        questions = this.questions.map { mapSubmitQuestionnaireQuestionToRequest(it) },
    )
}

private fun mapSubmitQuestionnaireQuestionToRequest(question: SubmitQuestionnaireQuestion): QuestionnaireQuestionRequest {
    return QuestionnaireQuestionRequest(
        type = question.type,
        code = question.code,
        answers = question.answers.map { mapSubmitQuestionnaireAnswerToRequest(it) },
    )
}

private fun mapSubmitQuestionnaireAnswerToRequest(answer: SubmitQuestionnaireAnswer): QuestionnaireAnswerRequest {
    return QuestionnaireAnswerRequest(
        code = answer.code,
        input = answer.input,
    )
}
