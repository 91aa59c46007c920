/*
 * Pairs the full family and cancer option lists with separate lists of selected items.
 */
package com.elvarix.mobileandroid.domain.survey.model

class SurveyFamilyCancer(
    val listFamily: List<DiagnosticsItem>,
    val listCancer: List<DiagnosticsItem>,
    val listFamilySelected: List<DiagnosticsItem>,
    val listCancerSelected: List<DiagnosticsItem>,
)
