/*
 * Offers typed navigation routes from the article screen by forwarding arguments unchanged to the
 * matching MainNavDirections routes. Defaults apply only to optional arguments, so the eligibility
 * survey always needs a vaccine.
 */
package com.elvarix.mobileandroid.ui.articles.webview

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ArticleWebViewFragmentDirections private constructor() {
    companion object {
        /**
         * With no arguments, this passes a null vaccine and false for both flags.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections =
            MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
    }
}
