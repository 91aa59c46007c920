/*
 * Display model for a survey test item, built from the domain SurveyTestItem by copying its name,
 * reference value and unit unchanged.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.testitem

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTestItem

data class SurveyTestItemUi(
    val name: String?,
    val referenceValue: String?,
    val unit: String?
) {
    /**
     * Nulls become empty, so "5.6" and "mmol/L" give "5.6 mmol/L", while both null give a single
     * space.
     */
    val valueDisplay: String get() = "${referenceValue.orEmpty()} ${unit.orEmpty()}"

    companion object {
        fun mapTestItem(input: SurveyTestItem): SurveyTestItemUi {
            return SurveyTestItemUi(
                input.name,
                input.referenceValue,
                input.unit
            )
        }
    }
}
