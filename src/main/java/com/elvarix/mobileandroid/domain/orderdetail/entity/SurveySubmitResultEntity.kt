/*
 * Holds only surveyResultId, the identifier of a submitted survey result.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

class SurveySubmitResultEntity(
    val surveyResultId: String,
)
