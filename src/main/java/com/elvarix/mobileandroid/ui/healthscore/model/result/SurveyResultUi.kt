/*
 * Describes one survey result for display and derives two views of its description text.
 * formattedDescriptionText resolves placeholders and strips brackets. descriptionPartsToHighlight
 * lists the substituted values and the bracketed segments as the parts to highlight. Both are
 * recomputed on every read.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.result

import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import okhttp3.internal.trimSubstring

data class SurveyResultUi(
    val code: String,
    val riskTitle: String,
    val description: String,
    val descriptionValues: List<SurveyResultDescriptionValueUi>,
    val recommendedTests: List<SurveyResult.RecommendedTest>,
    val insights: List<InsightsUi>
) {
    val formattedDescriptionText: String
        get() {
            // Line breaks are resolved first, then each value replaces its "[@key]". For example,
            // "Age [@age][@br]risk [high]" with age=45 becomes "Age 45\nrisk high" after the final
            // bracket strip.
            var text = description.replace("[@br]", "\n")
            descriptionValues.forEach { descriptionValue ->
                text = text.replace("[@${descriptionValue.key}]", descriptionValue.value)
            }
            // Removes every remaining bracket, including any inside substituted values.
            return text.replace("[", "").replace("]", "")
        }

    val descriptionPartsToHighlight: List<String>
        get() {
            val result = mutableListOf<String>()

            descriptionValues.forEach {
                result.add(it.value)
            }

            // Bracketed parts of the description, without the brackets
            val matches = Regex("\\[(.*?)\\]").findAll(description).toList()
            // The lazy pattern matches each bracket pair separately, so "[a] x [b]" gives "a" and
            // "b". trimSubstring drops the brackets and trims surrounding whitespace.
            result.addAll(matches.map { it.value.trimSubstring(1, it.value.length - 1) })

            return result.toList()
        }
}

/**
 * A value that fills the placeholder `[@key]` in a result description.
 */
data class SurveyResultDescriptionValueUi(
    val key: String,
    val value: String
)
