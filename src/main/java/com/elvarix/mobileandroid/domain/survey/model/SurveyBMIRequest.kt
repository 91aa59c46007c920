/*
 * Groups body measurements as nullable Doubles, so any of them may be absent.
 */
package com.elvarix.mobileandroid.domain.survey.model

class SurveyBMIRequest(
    val height: Double?,
    val weight: Double?,
    val idealWeight: Double?
)
