/*
 * Converts health-score survey data between the generated API payload models and the app's domain
 * models. HealthScoreTransformer builds a SurveyTemplateInfo from a template payload by going down
 * into its pages, and from each page into options, questions, answers, default items, test items,
 * points and page actions. The top-level extension functions map results, insights, FAQs, progress
 * and input values. Only input values are mapped both ways: domain to payload when answers are
 * sent, and payload to domain inside the progress-detail mapping. Enum-typed payload fields are
 * flattened to their value strings, and no function keeps state between calls.
 */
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
import com.elvarix.mobileandroid.domain.fatsecret.model.FoodEntryAnswer
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreInputValueDomain
import com.elvarix.mobileandroid.domain.healthscore.model.Insight
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyFAQ
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyFAQItem
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyMultiSelectInputValueDomain
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyRecommendedValueMap
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResultDescriptionValue
import com.elvarix.mobileandroid.swagger.models.RecommendedTest
import com.elvarix.mobileandroid.swagger.models.SurveyFaqResponse
import com.elvarix.mobileandroid.swagger.models.SurveyFaqResponseFaqInner
import com.elvarix.mobileandroid.swagger.models.SurveyFoodEntryPayload
import com.elvarix.mobileandroid.swagger.models.SurveyInputValuePayload
import com.elvarix.mobileandroid.swagger.models.SurveyInsightPayload
import com.elvarix.mobileandroid.swagger.models.SurveyMultiSelectInputValuePayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressDetailPayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressPayload
import com.elvarix.mobileandroid.swagger.models.SurveyRecommendedValueMapPayload
import com.elvarix.mobileandroid.swagger.models.SurveyResultDescriptionValues
import com.elvarix.mobileandroid.swagger.models.SurveyResultPayload
import com.elvarix.mobileandroid.swagger.models.VaccineSurveyTemplatePayload

/**
 * Stateless holder for the template mappers; the private helpers are reached only through
 * mapSurveyPage and mapSurveyTemplateInfo.
 */
object HealthScoreTransformer {

    private fun mapSurveyPageAction(
        input: SurveyPageActionPayload?
    ): SurveyPageAction? {
        // A missing action gives a null SurveyPageAction rather than one with empty fields, and
        // the action enum is reduced to its string value.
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
        // A missing estimation time stays null, so the template's estimationTime is null as well.
        input ?: return null
        return SurveyEstimationTime(
            value = input.value,
            unit = input.unit
        )
    }

    private fun mapSurveyOptions(
        input: SurveyOptionPayload
    ): SurveyOption {
        // The type and action enums become strings, and the remaining fields, lists included, are
        // handed over without any mapping.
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
        // The answers and default items are mapped element by element and keep their order. A null
        // list stays null and an empty list stays empty.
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
        // A missing defaultValue becomes false, so the domain answer always holds a Boolean. Every
        // other field keeps the payload's nullability.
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
        // Missing id, name or description become empty strings, so a default item never carries
        // null text.
        return SurveyDefaultItem(
            id = input.id ?: "",
            name = input.name ?: "",
            description = input.description ?: "",
        )
    }

    private fun mapSurveyPoints(
        input: SurveyPointsPayload?
    ): SurveyPoints? {
        // A missing points block gives null rather than a SurveyPoints with null title and points.
        input ?: return null
        return SurveyPoints(
            title = input.title,
            points = input.points
        )
    }

    /**
     * Public because the vaccine template mapper reuses it. The payload's highlight field feeds
     * highlights, and requiredTests is passed through without mapping.
     */
    fun mapSurveyPage(input: SurveyPagePayload): SurveyPage {
        return SurveyPage(
            pageNo = input.pageNo,
            type = input.type?.value,
            header = input.header,
            title = input.title,
            imageUrl = input.imageUrl,
            highlights = input.highlight,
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
     * The code and type enums are flattened to strings, and each page goes through mapSurveyPage
     * in payload order. A null page list stays null.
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

/**
 * Extension form of mapSurveyTemplateInfo, so callers can write payload.toSurveyTemplateInfo().
 */
internal fun SurveyTemplatePayload.toSurveyTemplateInfo(): SurveyTemplateInfo {
    return HealthScoreTransformer.mapSurveyTemplateInfo(this)
}

/**
 * Every string falls back to "" and every list falls back to an empty list, so these result fields
 * are never null. For example, a missing risk enum gives risk "" and a null recommendedTests gives
 * an empty list.
 */
internal fun SurveyResultPayload.toSurveyResult(): SurveyResult {
    return SurveyResult(
        id = this.id.orEmpty(),
        code = this.code?.value.orEmpty(),
        riskTitle = this.riskTitle.orEmpty(),
        risk = this.risk?.value.orEmpty(),
        description = this.description.orEmpty(),
        descriptionValues = this.descriptionValues.mapToResultDescriptionValues(),
        recommendedTests = this.recommendedTests?.map {
            // Each recommended test keeps its id and name exactly as received, nulls included.
            SurveyResult.RecommendedTest(
                id = it.id,
                name = it.name,
            )
        }.orEmpty(),
        insights = this.insights.mapToInsight())
}
/**
 * A null list gives an empty list, and a null key or value inside an entry becomes "".
 */
internal fun List<SurveyResultDescriptionValues>?.mapToResultDescriptionValues(): List<SurveyResultDescriptionValue> {
    return this?.map {
        SurveyResultDescriptionValue(
            key = it.key.orEmpty(),
            value = it.value.orEmpty()
        )
    }.orEmpty()
}

/**
 * A null list gives an empty list. iconUrl is stored as icon, and every field keeps its
 * nullability.
 */
internal fun List<SurveyInsightPayload>?.mapToInsight(): List<Insight> {
    return this?.map {
        Insight(
            displayOrder = it.displayOrder,
            icon = it.iconUrl,
            title = it.title,
            subtitle = it.subTitle
        )
    }.orEmpty()
}
/**
 * Domain to payload, used when answers are sent. The type string is matched against the value of
 * each SurveyInputValuePayload.Type constant, and a string that matches no constant leaves type
 * null.
 */
internal fun HealthScoreInputValueDomain.mapToInputValue(): SurveyInputValuePayload {
    return SurveyInputValuePayload(
       code = this.code,
        completed = this.completed,
        type = SurveyInputValuePayload.Type.values().find { it.value == this.type },
        numericValue = this.numericValue,
        time = this.time,
        selectedKeyValue = this.selectedKeyValue,
        multiSelectValues = this.multiSelectValues?.map {
            // Each multi-select entry carries only its value and explanation.
            SurveyMultiSelectInputValuePayload(
                value = it.value,
                explanation = it.explanation
            )
        },
        foodEntries = this.foodEntries?.map {
            // Each numeric field is turned into its string form and then parsed as a BigDecimal,
            // so the payload gets the decimal digits as printed. For example, an amount that
            // prints as 12.5 becomes BigDecimal 12.5. foodId and the unit are passed by position,
            // before the named arguments.
            return@map SurveyFoodEntryPayload(
                it.foodId,
                // Any unit containing "g" is sent as grams, everything else as milliliters
                if (it.intakeUnit.contains("g")) SurveyFoodEntryPayload.IntakeUnit.gRAM
                else
                    SurveyFoodEntryPayload.IntakeUnit.mILLILITER,
                intakeAmount = "${it.intakeAmount}".toBigDecimal(),
                caloriesInKcal = "${it.caloriesInKcal}".toBigDecimal(),
                proteinInGrams = "${it.proteinInGrams}".toBigDecimal(),
                carbohydrateInGrams = "${it.carbohydrateInGrams}".toBigDecimal(),
                fatInGrams = "${it.fatInGrams}".toBigDecimal(),
                fiberInGrams = "${it.fiberInGrams}".toBigDecimal()
            )
        }
    )
}

/**
 * Payload to domain. Only the fields listed here are carried over, so food entries are not read
 * back. The type enum becomes its string value.
 */
internal fun SurveyInputValuePayload.mapToHealthScoreInputValue(): HealthScoreInputValueDomain {
    return HealthScoreInputValueDomain(
        code = this.code,
        completed = this.completed,
        type = this.type?.value,
        numericValue = this.numericValue,
        time = this.time,
        selectedKeyValue = this.selectedKeyValue,
        multiSelectValues = this.multiSelectValues?.map {
            // Multi-select entries map one to one and keep their order, and a null list stays
            // null.
            SurveyMultiSelectInputValueDomain(
                value = it.value,
                explanation = it.explanation
            )
        },

        )
}

/**
 * Key and value are copied field for field with no defaults applied.
 */
internal fun SurveyRecommendedValueMapPayload.mapToSurveyRecommendedValueMap(): SurveyRecommendedValueMap {
    return SurveyRecommendedValueMap(
        key = this.key,
        value = this.value
    )
}

/**
 * Each entry of the input list goes through mapToHealthScoreInputValue, and each recommended value
 * is mapped in order. Null lists stay null, not empty, unlike in the result mapping.
 */
internal fun SurveyProgressDetailPayload.mapToSurveyProgressDetailInfo(): SurveyProgressDetailInfo {
    return SurveyProgressDetailInfo(
        code = this.code?.value,
        status = this.status?.value,
        stepsTotal = this.stepsTotal,
        stepsCompleted = this.stepsCompleted,
        inputList = this.inputList?.map {
            it.mapToHealthScoreInputValue()
        },
        recommendedValues = this.recommendedValues?.map {
            it.mapToSurveyRecommendedValueMap()
        }
    )
}

/**
 * Maps the summary progress payload, which supplies only code, status and step counts. The input
 * list and recommended values are not passed, so they take SurveyProgressDetailInfo's constructor
 * defaults.
 */
internal fun SurveyProgressPayload.mapToSurveyProgressDetailInfo(): SurveyProgressDetailInfo {
    return SurveyProgressDetailInfo(
        code = this.code?.value,
        status = this.status?.value,
        stepsTotal = this.stepsTotal,
        stepsCompleted = this.stepsCompleted
    )
}

/**
 * Copies businessId, question and answer with no defaults, so nulls stay null.
 */
internal fun SurveyFaqResponseFaqInner.mapToSurveyFAQItem(): SurveyFAQItem {
    return SurveyFAQItem(
        businessId = this.businessId,
        question = this.question,
        answer = this.answer
    )
}
/**
 * A null faq list gives a SurveyFAQ whose items are null, not an empty list.
 */
internal fun SurveyFaqResponse.mapToSurveyFAQ(): SurveyFAQ {
    return SurveyFAQ(
        items = this.faq?.map {
            it.mapToSurveyFAQItem()
        }
    )
}

/**
 * The vaccine template sets only name, pages and start page, so the other SurveyTemplateInfo
 * fields fall back to their constructor defaults. Pages go through the same mapSurveyPage as
 * regular templates.
 */
internal fun VaccineSurveyTemplatePayload.toSurveyTemplateInfo(): SurveyTemplateInfo {
    return SurveyTemplateInfo(
        name = this.name,
        surveyPages = this.surveyPages?.map {
            HealthScoreTransformer.mapSurveyPage(it)
        },
        startPageNo = this.startPageNo
    )
}
