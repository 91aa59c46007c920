/*
 * Holds one questionnaire question as Gson reads it from JSON, including its answer options; every
 * field is nullable, so absent keys become null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireQuestionResponse(
    @SerializedName("code")
    val code: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("options")
    val options: List<QuestionnaireQuestionOptionResponse>?
)
