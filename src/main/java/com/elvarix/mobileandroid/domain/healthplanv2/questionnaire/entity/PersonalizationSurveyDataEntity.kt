/*
 * Holds personalization survey answers: body measurements as ValueUnit, lifestyle answers and
 * three diagnosis lists.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

data class PersonalizationSurveyDataEntity(
    val height: ValueUnit?,
    val weight: ValueUnit?,
    val idealWeight: ValueUnit?,
    val smokingStatus: String? = "",
    val familyPlanStatus: String? = "",
    val sexuallyActive: Boolean? = false,
    val sexuallyActiveStatus: String? = "",
    val mostlyIndoor: Boolean? = false,
    val personalDiagnostics: List<Diagnostics> = emptyList(),
    val familyDiagnostics: List<Diagnostics> = emptyList(),
    val cancerDiagnostics: List<Diagnostics> = emptyList()
)
