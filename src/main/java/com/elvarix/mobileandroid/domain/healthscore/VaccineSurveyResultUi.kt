/*
 * Maps a vaccine survey domain result into a UI model made of four nullable strings.
 */
package com.elvarix.mobileandroid.domain.healthscore

import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSurveyResultDomain

data class VaccineSurveyResultUi(
    val id : String? = null,
    val eligibility : String? = null,
    val title: String? = null,
    val description: String? = null,
) {
    companion object{
        /**
         * Arguments are passed by name, so their order here does not matter; any new field must be
         * copied here as well.
         */
        fun mapFromVaccineSurveyResultDomain (vaccineSurveyResultDomain: VaccineSurveyResultDomain) : VaccineSurveyResultUi{
            return VaccineSurveyResultUi(
                id = vaccineSurveyResultDomain.id,
                title = vaccineSurveyResultDomain.title,
                eligibility = vaccineSurveyResultDomain.eligibility,
                description = vaccineSurveyResultDomain.description
            )
        }
    }
}
