/*
 * Gson model of one answer option for a questionnaire question, mapping snake_case JSON keys to
 * camelCase properties.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
data class QuestionnaireQuestionOptionResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("answer_id")
    val answerId: String?,
    @SerializedName("answer")
    val answer: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("placeholder")
    val placeholder: String?,
    @SerializedName("is_need_input")
    val isNeedInput: Boolean?,
    @SerializedName("default_answer")
    val defaultAnswer: String?,
    @SerializedName("is_mutually_exclusive")
    val isMutuallyExclusive: Boolean?,
    @SerializedName("answer_format")
    val answerFormat: String?,
    @SerializedName("order")
    val order: Int?
)
