/*
 * Carries two diagnostics lists, family and cancer, as one request.
 */
package com.elvarix.mobileandroid.domain.survey.model

class SurveyFamilyCancerRequest(
    val listFamily: List<DiagnosticsItem>,
    val listCancer: List<DiagnosticsItem>,
)
