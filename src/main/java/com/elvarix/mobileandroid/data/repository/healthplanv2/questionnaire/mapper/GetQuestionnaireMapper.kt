/*
 * Turns the questionnaire response into domain segments by going down from segment to question to
 * option. Each missing value gets a default: an empty string or list, 0 for orders and false for
 * flags. Type and answer-format strings are upper-cased before lookup, so "single" and "SINGLE"
 * give the same result. Order fields are copied but never used for sorting here.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.mapper

import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.GetHealthPlanQuestionnaireResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.QuestionnaireQuestionOptionResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.QuestionnaireQuestionResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.QuestionnaireSegmentResponse
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.AnswerFormat
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionType
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireQuestion
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireQuestionOption
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireSegment

/**
 * A null segments list gives an empty result; otherwise segments stay in the order they were
 * received.
 */
fun GetHealthPlanQuestionnaireResponse.toTrimmedModel(): List<QuestionnaireSegment> {
    return this.segments?.map {
        mapQuestionnaireSegmentResponseToSegment(it)
    } ?: emptyList()
}

/**
 * A segment with null questions gets an empty question list, so callers can iterate without null
 * checks.
 */
private fun mapQuestionnaireSegmentResponseToSegment(response: QuestionnaireSegmentResponse): QuestionnaireSegment {
    return QuestionnaireSegment(
        segmentCode = response.segmentCode.orEmpty(),
        segmentTitle = response.segmentTitle.orEmpty(),
        questions = response.questions?.map { mapQuestionnaireQuestionResponseToQuestion(it) }.orEmpty(),
        tags = response.tags.orEmpty(),
        segmentOrder = response.segmentOrder ?: 0,
    )
}

/**
 * A missing type reaches QuestionType.getValueOf as an empty string, after the same upper-casing
 * as a present one.
 */
private fun mapQuestionnaireQuestionResponseToQuestion(response: QuestionnaireQuestionResponse): QuestionnaireQuestion {
    return QuestionnaireQuestion(
        code = response.code.orEmpty(),
        title = response.title.orEmpty(),
        order = response.order ?: 0,
        type = QuestionType.getValueOf(response.type?.uppercase().orEmpty()),
        options = response.options?.map { mapQuestionnaireQuestionOptionResponseToQuestionOption(it) }.orEmpty(),
    )
}

/**
 * isSelected is set to false for every option whatever the response holds. answerFormat is
 * upper-cased before AnswerFormat.getValueOf, the same way as the question type.
 */
private fun mapQuestionnaireQuestionOptionResponseToQuestionOption(response: QuestionnaireQuestionOptionResponse): QuestionnaireQuestionOption {
    return QuestionnaireQuestionOption(
        code = response.code.orEmpty(),
        answerId = response.answerId.orEmpty(),
        answer = response.answer.orEmpty(),
        title = response.title.orEmpty(),
        subtitle = response.subtitle.orEmpty(),
        placeholder = response.placeholder.orEmpty(),
        isNeedInput = response.isNeedInput ?: false,
        defaultAnswer = response.defaultAnswer.orEmpty(),
        isMutuallyExclusive = response.isMutuallyExclusive ?: false,
        answerFormat = AnswerFormat.getValueOf(response.answerFormat?.uppercase().orEmpty()),
        order = response.order ?: 0,
        isSelected = false,
    )
}
