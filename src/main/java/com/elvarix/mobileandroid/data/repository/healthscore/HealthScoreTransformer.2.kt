package com.elvarix.mobileandroid.data.repository.healthscore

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
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.swagger.models.RecommendedTest
import com.elvarix.mobileandroid.swagger.models.SurveyFaqResponse
import com.elvarix.mobileandroid.swagger.models.SurveyFaqResponseFaqInner
import com.elvarix.mobileandroid.swagger.models.SurveyFoodEntryPayload
import com.elvarix.mobileandroid.swagger.models.SurveyInputValuePayload
import com.elvarix.mobileandroid.swagger.models.SurveyInsightPayload
import com.elvarix.mobileandroid.swagger.models.SurveyMultiSelectInputValuePayload
import com.elvarix.mobileandroid.swagger.models.SurveyPagePayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressDetailPayload
import com.elvarix.mobileandroid.swagger.models.SurveyProgressPayload
import com.elvarix.mobileandroid.swagger.models.SurveyRecommendedValueMapPayload
import com.elvarix.mobileandroid.swagger.models.SurveyResultDescriptionValues
import com.elvarix.mobileandroid.swagger.models.SurveyResultPayload
import com.elvarix.mobileandroid.swagger.models.SurveyTemplatePayload
import com.elvarix.mobileandroid.swagger.models.VaccineSurveyTemplatePayload

internal fun SurveyTemplatePayload.toSurveyTemplateInfo(): SurveyTemplateInfo {
    return HealthScoreTransformer.mapSurveyTemplateInfo(this)
}

/**
 * A missing text field or code becomes an empty string, and a missing list becomes an empty list.
 * Recommended test id and name are passed through unchanged.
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
            SurveyResult.RecommendedTest(
                id = it.id,
                name = it.name,
            )
        }.orEmpty(),
        insights = this.insights.mapToInsight())
}
/**
 * A null list gives an empty list, and missing key or value becomes "". Element order is kept.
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
 * A null list gives an empty list. displayOrder is copied as-is, and the order of items is not
 * changed here.
 */
internal fun List<SurveyInsightPayload>?.mapToInsight(): List<Insight> {
    return this?.map {
        Insight(
            displayOrder = it.displayOrder,
            iconUrl = it.iconUrl,
            title = it.title,
            subTitle = it.subTitle
        )
    }.orEmpty()
}
/**
 * The type is matched on its wire value. A string matching no enum entry sends a null type rather
 * than failing.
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
            SurveyMultiSelectInputValuePayload(
                value = it.value,
                explanation = it.explanation
            )
        },
        foodEntries = this.foodEntries?.map {
            // Each number goes to BigDecimal through its string form. Text that isn't a plain
            // number, such as "null" or "NaN", makes toBigDecimal throw NumberFormatException,
            // which aborts the whole mapping.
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
 * foodEntries is not read back, so a domain value mapped out and back loses its food entries. An
 * unknown or missing type comes back as null.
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
            SurveyMultiSelectInputValueDomain(
                value = it.value,
                explanation = it.explanation
            )
        },

        )
}

internal fun SurveyRecommendedValueMapPayload.mapToSurveyRecommendedValueMap(): SurveyRecommendedValueMap {
    return SurveyRecommendedValueMap(
        key = this.key,
        value = this.value
    )
}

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
 * This payload has no input list or recommended values, so those fields keep the defaults of
 * SurveyProgressDetailInfo.
 */
internal fun SurveyProgressPayload.mapToSurveyProgressDetailInfo(): SurveyProgressDetailInfo {
    return SurveyProgressDetailInfo(
        code = this.code?.value,
        status = this.status?.value,
        stepsTotal = this.stepsTotal,
        stepsCompleted = this.stepsCompleted
    )
}

internal fun SurveyFaqResponseFaqInner.mapToSurveyFAQItem(): SurveyFAQItem {
    return SurveyFAQItem(
        businessId = this.businessId,
        question = this.question,
        answer = this.answer
    )
}
/**
 * A null faq list stays null here; it is not replaced with an empty list.
 */
internal fun SurveyFaqResponse.mapToSurveyFAQ(): SurveyFAQ {
    return SurveyFAQ(
        faq = this.faq?.map {
            it.mapToSurveyFAQItem()
        }
    )
}

/**
 * Pages go through the same page mapper as the regular template, so both template kinds produce
 * identical page models.
 */
internal fun VaccineSurveyTemplatePayload.toSurveyTemplateInfo(): SurveyTemplateInfo {
    return SurveyTemplateInfo(
        name = this.name,
        templatePages = this.surveyPages?.map {
            HealthScoreTransformer.mapSurveyPage(it)
        },
        startPageNo = this.startPageNo
    )
}
