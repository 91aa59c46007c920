/*
 * Converts the personalisation survey response into an entity that holds height, weight and ideal
 * weight as value-unit pairs.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.mapper

import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model.PersonalizationSurveyDataResponse
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.PersonalizationSurveyDataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.ValueUnit

/**
 * A missing measurement still yields a ValueUnit whose value and unit are null, so none of the
 * three entity fields is itself null.
 */
fun PersonalizationSurveyDataResponse.toEntity(): PersonalizationSurveyDataEntity {
    return PersonalizationSurveyDataEntity(
        height = ValueUnit(value = this.height?.value, unit = this.height?.unit),
        weight = ValueUnit(value = this.weight?.value, unit = this.weight?.unit),
        idealWeight = ValueUnit(value = this.idealWeight?.value, unit = this.idealWeight?.unit),
    )
}
