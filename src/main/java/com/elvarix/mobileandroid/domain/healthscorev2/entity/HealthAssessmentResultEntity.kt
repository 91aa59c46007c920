/*
 * Holds one health assessment result whose fields all have defaults, plus nested value types for
 * description placeholders, insights and recommended tests. getFormattedDescriptionText builds
 * display text from the templated description and the descriptionValues list.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.entity

data class HealthAssessmentResultEntity(
    val code: AssessmentCode = AssessmentCode.EMPTY,
    val description: String = "",
    val descriptionValues: List<DescriptionValue> = emptyList(),
    val id: String = "",
    val insights: List<Insight> = emptyList(),
    val insightRandomSelected: Int = 0,
    val probable: Boolean = false,
    val recommendedTests: List<RecommendedTest> = emptyList(),
    val risk: AssessmentRisk = AssessmentRisk.EMPTY,
    val riskTitle: String = "",
) {
    // Replaces [@br] with a line break and [@key] placeholders with their values, then strips leftover brackets.
    fun getFormattedDescriptionText(): String {
        // This runs before the key loop, so a key named br never reaches its own placeholder.
        var formattedText = description.replace("[@br]", "\n")

        descriptionValues.forEach {
            // Each key replaces every occurrence of its placeholder. For example, the key score
            // with value 80 turns "Score[@br][@score] pts" into "Score", a line break, then "80
            // pts".
            formattedText = formattedText.replace("[@${it.key}]", it.value)
        }

        // This strips every bracket, including brackets inside substituted values. A placeholder
        // with no matching key is left behind as "@key" text.
        return formattedText.replace("[", "").replace("]", "")
    }

    data class DescriptionValue(
        val key: String = "",
        val value: String = "",
    )

    data class Insight(
        val actionText: String = "",
        val actionParam: String = "",
        val actionType: String = "",
        val displayOrder: Int = 0,
        val iconUrl: String = "",
        val subTitle: String = "",
        val title: String = "",
    )

    data class RecommendedTest(
        val id: String = "",
        val name: String = "",
    )
}
