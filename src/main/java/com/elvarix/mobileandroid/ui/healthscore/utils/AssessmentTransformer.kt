/*
 * Extension functions turn domain survey results into UI models. The result mapper calls both list
 * mappers, and each of those turns a null list into an empty one.
 */
package com.elvarix.mobileandroid.ui.healthscore.utils

import com.elvarix.mobileandroid.domain.healthscore.model.Insight
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResultDescriptionValue
import com.elvarix.mobileandroid.ui.healthscore.model.result.InsightsUi
import com.elvarix.mobileandroid.ui.healthscore.model.result.SurveyResultDescriptionValueUi
import com.elvarix.mobileandroid.ui.healthscore.model.result.SurveyResultUi

/**
 * Recommended tests are rebuilt as new SurveyResult.RecommendedTest objects that keep only id and
 * name.
 */
fun SurveyResult.mapToSurveyPageResultUi(): SurveyResultUi {
    return SurveyResultUi(
        code,
        riskTitle,
        description,
        descriptionValues.mapToDescriptionValueUi(),
        recommendedTests.map { recommendTest ->
            SurveyResult.RecommendedTest(recommendTest.id, recommendTest.name)
        },
        insights.mapToPageInsightsUi()
    )
}

fun List<SurveyResultDescriptionValue>?.mapToDescriptionValueUi(): List<SurveyResultDescriptionValueUi> {
    return this?.map { descriptionValue ->
        SurveyResultDescriptionValueUi(descriptionValue.key, descriptionValue.value)
    } ?: emptyList()
}

/**
 * Null titles and subtitles become empty strings. displayOrder and icon pass through unchanged,
 * and the list keeps its order.
 */
fun List<Insight>?.mapToPageInsightsUi(): List<InsightsUi> {
    return this?.map { insights ->
        InsightsUi(
            displayOrder = insights.displayOrder,
            icon = insights.icon,
            title = insights.title ?: "",
            subtitle = insights.subtitle ?: ""
        )
    } ?: emptyList()
}
