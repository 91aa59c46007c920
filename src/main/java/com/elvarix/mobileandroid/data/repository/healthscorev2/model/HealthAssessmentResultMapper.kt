/*
 * Converts health assessment results in both directions between the nullable response model and
 * the non-null domain entity, mapping nested description values, insights and recommended tests
 * field by field. toEntity fills missing strings with empty text, missing lists with empty lists,
 * displayOrder with 0 and probable with false. toResponse copies values directly and writes enums
 * by name. The cache stores the toResponse output.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2.model

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

internal fun HealthAssessmentResultResponse.toEntity(): HealthAssessmentResultEntity {
    // code is uppercased before lookup but risk is not, so a code such as "abc" is looked up as
    // "ABC", while a risk string must match an AssessmentRisk constant name exactly. Any string
    // that matches no constant makes valueOf throw IllegalArgumentException.
    return HealthAssessmentResultEntity(
        code = AssessmentCode.valueOf(code?.uppercase().orEmpty()),
        description = description.orEmpty(),
        descriptionValues = descriptionValues?.map {
            HealthAssessmentResultEntity.DescriptionValue(key = it.key.orEmpty(), value = it.value.orEmpty())
        }.orEmpty(),
        id = id.orEmpty(),
        insights = insights?.map {
            HealthAssessmentResultEntity.Insight(
                actionText = it.actionText.orEmpty(),
                actionParam = it.actionParam.orEmpty(),
                actionType = it.actionType.orEmpty(),
                displayOrder = it.displayOrder ?: 0,
                iconUrl = it.iconUrl.orEmpty(),
                subTitle = it.subTitle.orEmpty(),
                title = it.title.orEmpty()
            )
        }.orEmpty(),
        probable = probable ?: false,
        recommendedTests = recommendedTests?.map {
            HealthAssessmentResultEntity.RecommendedTest(it.id.orEmpty(), it.name.orEmpty())
        }.orEmpty(),
        risk = AssessmentRisk.valueOf(risk.orEmpty()),
        riskTitle = riskTitle.orEmpty()
    )
}

/**
 * Writes code and risk as their enum names, the same strings toEntity passes to valueOf, so a risk
 * converted here resolves back to the same constant.
 */
internal fun HealthAssessmentResultEntity.toResponse(): HealthAssessmentResultResponse {
    return HealthAssessmentResultResponse(
        code = code.name,
        description = description,
        descriptionValues = descriptionValues.map {
            HealthAssessmentResultResponse.DescriptionValue(key = it.key, value = it.value)
        },
        id = id,
        insights = insights.map {
            HealthAssessmentResultResponse.Insight(
                actionText = it.actionText,
                actionParam = it.actionParam,
                actionType = it.actionType,
                displayOrder = it.displayOrder,
                iconUrl = it.iconUrl,
                subTitle = it.subTitle,
                title = it.title
            )
        },
        probable = probable,
        recommendedTests = recommendedTests.map {
            HealthAssessmentResultResponse.RecommendedTest(it.id, it.name)
        },
        risk = risk.name,
        riskTitle = riskTitle
    )
}
