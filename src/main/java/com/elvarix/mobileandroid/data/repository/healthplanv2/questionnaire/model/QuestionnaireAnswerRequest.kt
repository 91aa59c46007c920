/*
 * Request body pairing an answer code with the text input sent for it.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireAnswerRequest(
    @SerializedName("code") val code: String,
    @SerializedName("input") val input: String,
)
