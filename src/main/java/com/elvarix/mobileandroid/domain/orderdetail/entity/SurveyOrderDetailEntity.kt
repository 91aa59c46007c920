/*
 * Holds a survey definition: its id and category, three question texts, and four lists of
 * SurveyItem entries for ratings, comments, positive answers and negative answers. Each SurveyItem
 * pairs a code with a description and a description type. The companion object provides a
 * ready-made instance whose strings are all empty.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

/**
 * This is a plain class, not a data class, so two instances compare by identity and have no
 * copy().
 */
class SurveyOrderDetailEntity(
    val surveyId: String,
    val surveyCategory: String,
    val positiveFeedbackQuestion: String,
    val negativeFeedbackQuestion: String,
    val ratingFeedbackQuestion: List<SurveyItem>,
    val commentFeedback: List<SurveyItem>,
    val positiveFeedbackAnswer: List<SurveyItem>,
    val negativeFeedbackAnswer: List<SurveyItem>
) {
    /**
     * SurveyItem is a data class, so items compare by their three fields.
     */
    data class SurveyItem(
        val surveyCode: String,
        val surveyDesc: String,
        val surveyDescType: String
    )

    companion object {
        /**
         * Each list holds exactly one blank SurveyItem rather than being empty, so calling first()
         * on any list returns an item instead of throwing.
         */
        val DEFAULT_SURVEY = SurveyOrderDetailEntity(
            "",
            "",
            "",
            "",
            listOf(
                SurveyItem(
                    "",
                    "",
                    ""
                )
            ),
            listOf(
                SurveyItem(
                    "",
                    "",
                    ""
                )
            ),
            listOf(
                SurveyItem(
                    "",
                    "",
                    ""
                )
            ),
            listOf(
                SurveyItem(
                    "",
                    "",
                    ""
                )
            )
        )
    }
}
