/*
 * Gives this screen its two navigation actions by forwarding each call with its arguments
 * unchanged to MainNavDirections. The private constructor means only the companion functions are
 * used.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class LabTestReportDetailFragmentDirections private constructor() {
    companion object {
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

        /**
         * All three arguments have defaults, so it can be called with none.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)
    }
}
