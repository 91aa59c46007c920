/*
 * Gson reads a survey detail payload into this shape, matching snake_case JSON keys to properties
 * through SerializedName, and the mapper's toEntity then converts it into the domain entity.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.listSurvey

import com.google.gson.annotations.SerializedName

/**
 * Holds the survey id, the category and two question texts, plus four lists that share the
 * SurveyItem shape.
 */
data class ListSurveyDetailResponse(
    @SerializedName("survey_id")
    val surveyId: String,
    @SerializedName("survey_category")
    val surveyCategory: String,
    @SerializedName("positive_feedback_question")
    val positiveFeedbackQuestion: String,
    @SerializedName("negative_feedback_question")
    val negativeFeedbackQuestion: String,
    @SerializedName("rating_feedback_question")
    val ratingFeedbackQuestion: ArrayList<SurveyItem>,
    @SerializedName("comment_feedback")
    val commentFeedback: ArrayList<SurveyItem>,
    @SerializedName("positive_feedback_answers")
    val positiveFeedbackAnswer: ArrayList<SurveyItem>,
    @SerializedName("negative_feedback_answers")
    val negativeFeedbackAnswer: ArrayList<SurveyItem>,
) {

    /**
     * One survey entry with a code, a description and a description type, which the mapper copies
     * field for field.
     */
    data class SurveyItem(
        @SerializedName("survey_code")
        val surveyCode: String,
        @SerializedName("survey_desc")
        val surveyDesc: String,
        @SerializedName("survey_desc_type")
        val surveyDescType: String,
    )
}
