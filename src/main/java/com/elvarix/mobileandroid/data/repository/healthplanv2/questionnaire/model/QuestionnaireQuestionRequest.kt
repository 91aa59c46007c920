/*
 * Request body for one answered question: its QuestionType, its code and the
 * QuestionnaireAnswerRequest entries given for it.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionType

data class QuestionnaireQuestionRequest(
    @SerializedName("type") val type: QuestionType,
    @SerializedName("code") val code: String,
    @SerializedName("answers") val answers: List<QuestionnaireAnswerRequest>,
)
