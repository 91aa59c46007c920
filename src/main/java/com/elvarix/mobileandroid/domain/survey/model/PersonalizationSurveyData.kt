package com.elvarix.mobileandroid.domain.survey.model

/**
 * The personalization survey answers with the patient's name, birth date and gender. Every field
 * is optional, so one survey step can save only its own answers.
 */
data class PersonalizationSurveyData(
    val salutation: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null,
    val height: Double? = null,
    val weight: Double? = null,
    val idealWeight: Double? = null,
    val healthStatus: String? = null,
    val smokingStatus: String? = null,
    val familyPlanStatus: String? = null,
    val sexuallyActiveStatus: String? = null,
    val mostlyIndoor: Boolean? = null,
    val personalDiagnostics: List<DiagnosticsItem>? = null,
    val familyDiagnostics: List<DiagnosticsItem>? = null,
    val cancerDiagnostics: List<DiagnosticsItem>? = null,
)
