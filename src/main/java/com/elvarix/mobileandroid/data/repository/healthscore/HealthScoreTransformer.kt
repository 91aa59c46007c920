package com.elvarix.mobileandroid.data.repository.healthscore

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyDefaultItem
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyEstimationTime
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyOption
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyPage
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyPageAction
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyPoints
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyQuestion
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyQuestionAnswer
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTestItem
import com.elvarix.mobileandroid.swagger.models.SurveyDefaultItemPayload
import com.elvarix.mobileandroid.swagger.models.SurveyEstimationTimePayload
import com.elvarix.mobileandroid.swagger.models.SurveyOptionPayload
import com.elvarix.mobileandroid.swagger.models.SurveyPageActionPayload
import com.elvarix.mobileandroid.swagger.models.SurveyPagePayload
import com.elvarix.mobileandroid.swagger.models.SurveyPointsPayload
import com.elvarix.mobileandroid.swagger.models.SurveyQuestionAnswerPayload
import com.elvarix.mobileandroid.swagger.models.SurveyQuestionPayload
import com.elvarix.mobileandroid.swagger.models.SurveyTemplatePayload
import com.elvarix.mobileandroid.swagger.models.SurveyTestItemPayload

/**
 * Converts generated API payloads into domain models. Enum-typed fields are flattened to their
 * value, and a null enum stays null instead of getting a default.
 */
object HealthScoreTransformer {

    private fun mapSurveyPageAction(
        input: SurveyPageActionPayload?
    ): SurveyPageAction? {
        // A missing action block maps to null, not to an empty action.
        input ?: return null
        return SurveyPageAction(
            title = input.title,
            action = input.action?.value,
            value = input.value,
        )
    }

    private fun mapSurveyEstimationTime(
        input: SurveyEstimationTimePayload?
    ): SurveyEstimationTime? {
        input ?: return null
        return SurveyEstimationTime(
            value = input.value,
            unit = input.unit
        )
    }

    private fun mapSurveyOptions(
        input: SurveyOptionPayload
    ): SurveyOption {
        return SurveyOption(
            type = input.type?.value,
            action = input.action?.value,
            title = input.title,
            subTitle = input.subTitle,
            descriptions = input.descriptions,
            imageUrl = input.imageUrl,
            value = input.value,
            multipleValues = input.multipleValues,
            estimatedTime = input.estimatedTime,
        )
    }

    private fun mapSurveyTestItem(
        input: SurveyTestItemPayload
    ): SurveyTestItem {
        return SurveyTestItem(
            name = input.name,
            referenceValue = input.referenceValue,
            unit = input.unit,
        )
    }

    private fun mapSurveyQuestion(
        input: SurveyQuestionPayload
    ): SurveyQuestion {
        return SurveyQuestion(
            type = input.type?.value,
            code = input.code,
            title = input.title,
            unit = input.unit?.value,
            unitText = input.unitText,
            answers = input.answers?.map { mapSurveyQuestionAnswer(it) },
            defaultItems = input.defaultItems?.map { mapSurveyQuestionDefaultItem(it) },
        )
    }

    private fun mapSurveyQuestionAnswer(
        input: SurveyQuestionAnswerPayload
    ): SurveyQuestionAnswer {
        return SurveyQuestionAnswer(
            value = input.value,
            title = input.title,
            subTitle = input.subTitle,
            imageUrl = input.imageUrl,
            defaultValue = input.defaultValue ?: false,
            clearOtherSelections = input.clearOtherSelections,
            enableTextInput = input.enableTextInput,
            textInputPlaceHolder = input.textInputPlaceHolder,
        )
    }

    private fun mapSurveyQuestionDefaultItem(
        input: SurveyDefaultItemPayload
    ): SurveyDefaultItem {
        // Missing id, name or description become empty strings, so every default item carries
        // non-null text even when the payload omits fields.
        return SurveyDefaultItem(
            id = input.id ?: "",
            name = input.name ?: "",
            description = input.description ?: "",
        )
    }

    private fun mapSurveyPoints(
        input: SurveyPointsPayload?
    ): SurveyPoints? {
        // Absent points stay null, so the page has no points section rather than one with null
        // fields.
        input ?: return null
        return SurveyPoints(
            title = input.title,
            points = input.points
        )
    }

    /**
     * Public so a single page can be mapped alone. Lists keep the payload's order, and each
     * missing list stays null.
     */
    fun mapSurveyPage(input: SurveyPagePayload): SurveyPage {
        return SurveyPage(
            pageNo = input.pageNo,
            type = input.type?.value,
            header = input.header,
            title = input.title,
            imageUrl = input.imageUrl,
            highlight = input.highlight,
            mainDescriptions = input.mainDescriptions,
            points = mapSurveyPoints(input.points),
            secondaryDescriptions = input.secondaryDescriptions,
            bottomDescription = input.bottomDescription,
            options = input.options?.map { mapSurveyOptions(it) },
            questions = input.questions?.map { mapSurveyQuestion(it) },
            testItems = input.testItems?.map { mapSurveyTestItem(it) },
            requiredTests = input.requiredTests,
            pageAction = mapSurveyPageAction(input.pageAction),
        )
    }

    /**
     * Entry point for a whole template. Pages are mapped in payload order, and startPageNo is
     * copied as is without checking it against those pages.
     */
    fun mapSurveyTemplateInfo(
        input: SurveyTemplatePayload
    ): SurveyTemplateInfo {
        return SurveyTemplateInfo(
            code = input.code?.value,
            name = input.name,
            type = input.type?.value,
            iconUrl = input.iconUrl,
            selectedIconUrl = input.selectedIconUrl,
            assessmentIconUrl = input.assessmentIconUrl,
            estimationTime = mapSurveyEstimationTime(input.estimationTime),
            startPageNo = input.startPageNo,
            surveyPages = input.surveyPages?.map { mapSurveyPage(it) },
        )
    }
}
