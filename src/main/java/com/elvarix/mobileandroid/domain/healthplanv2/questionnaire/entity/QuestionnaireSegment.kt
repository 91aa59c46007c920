/*
 * Groups one segment's questions with the segment's code, title, tags and order.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

data class QuestionnaireSegment(
    val segmentCode: String,
    val segmentTitle: String,
    val questions: List<QuestionnaireQuestion>,
    val tags: List<String>,
    val segmentOrder: Int
)
