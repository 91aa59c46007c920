/*
 * Holds one questionnaire segment as Gson reads it: a titled, ordered group of
 * QuestionnaireQuestionResponse items plus string tags, with every field nullable.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireSegmentResponse(
    @SerializedName("segment_code")
    val segmentCode: String?,

    @SerializedName("segment_title")
    val segmentTitle: String?,

    @SerializedName("segment_order")
    val segmentOrder: Int?,

    @SerializedName("questions")
    val questions: List<QuestionnaireQuestionResponse>?,

    @SerializedName("tags")
    val tags: List<String>?
)
