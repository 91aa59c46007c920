/*
 * Builds navigation directions away from the vaccination scheduling screen: one fixed action to
 * booking, and two that pass the vaccine and flag arguments straight on to the shared
 * MainNavDirections builders.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The constructor is private, so callers use only the companion's functions and no instance is
 * made.
 */
class ScheduleVaccinationFragmentDirections private constructor() {
    companion object {
        fun actionScheduleVaccinationFragmentToBookVaccinationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scheduleVaccinationFragment_to_bookVaccinationFragment)

        /**
         * Every argument has a default, so callers may pass none, and a null vaccine is handed on
         * as is.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
    }
}
