/*
 * Builds the doctor-chat and eligibility-survey directions under this screen's name by forwarding
 * every argument unchanged to PersonalizationSurveyNavigationDirections.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.PersonalizationSurveyNavigationDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PersonalizationSurveyUploadFragmentDirections private constructor() {
    companion object {
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections {
            return PersonalizationSurveyNavigationDirections.toDoctorChatList(
                vaccine,
                isEligible,
                isFromTakeAssessment,
            )
        }

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections {
            return PersonalizationSurveyNavigationDirections.navToEligibilitySurvey(
                vaccine,
                isEligible,
                isFromTakeAssessment,
            )
        }
    }
}
