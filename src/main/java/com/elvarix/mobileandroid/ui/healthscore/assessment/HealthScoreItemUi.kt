/*
 * Turns a domain health score item into a screen model and derives the data an insight section
 * needs from it. The companion mapper copies the domain fields one to one, renaming the step
 * counts. The icon getter picks an icon from the completion flag. The insight mapper passes on a
 * subset.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection.InsightSectionData

data class HealthScoreItemUi(
    val code: String,
    val name: String,
    val type: String,
    val iconSelectedUrl: String,
    val iconUnselectedUrl: String,
    val assessmentIconUrl: String,
    val isCompleted: Boolean,
    val totalSteps: Int,
    val completedSteps: Int,
    val estimatedTime: String,
    val status: String,
    val tips: List<String>?
) {
    /**
     * Recomputed on every read, so it follows isCompleted; a completed item yields
     * iconSelectedUrl, any other item iconUnselectedUrl.
     */
    val iconUrl: String
        get() = when {
            isCompleted -> iconSelectedUrl
            else -> iconUnselectedUrl
        }

    fun mapToInsightSectionData(): InsightSectionData {
        // Arguments go by position, and three of them are Strings, so a reorder here would still
        // compile while swapping values.
        return InsightSectionData(
            code,
            assessmentIconUrl,
            isCompleted,
            tips,
            type
        )
    }

    companion object {
        /**
         * Copies each field unchanged; a null tips list stays null.
         */
        fun mapFromHealthScoreItem(healthScoreItem: HealthScoreItem): HealthScoreItemUi {
            return HealthScoreItemUi(
                code = healthScoreItem.code,
                name = healthScoreItem.name,
                type = healthScoreItem.type,
                iconSelectedUrl = healthScoreItem.iconSelectedUrl,
                iconUnselectedUrl = healthScoreItem.iconUnselectedUrl,
                assessmentIconUrl = healthScoreItem.assessmentIconUrl,
                isCompleted = healthScoreItem.isCompleted,
                totalSteps = healthScoreItem.totalStep,
                completedSteps = healthScoreItem.completedStep,
                estimatedTime = healthScoreItem.estimatedTime,
                status = healthScoreItem.status,
                tips = healthScoreItem.tips
            )
        }
    }
}
