/*
 * Describes one selectable answer with display text, an image and input options; every field
 * defaults to null except defaultValue, which defaults to false.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

data class SurveyQuestionAnswer(
    val value: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val defaultValue: Boolean = false,
    val clearOtherSelections: Boolean? = null,
    val enableTextInput: Boolean? = null,
    val textInputPlaceHolder: String? = null,
)
