/*
 * Builds the NavDirections used to leave the my-plan screen. A private data class packs a plan id
 * into a Bundle for the details action. The other factories either return action-only directions
 * or hand off to HomeNavigationDirections. Callers reach everything through the companion, because
 * the private constructor blocks instances.
 */
package com.elvarix.mobileandroid.ui.myplan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class MyPlanFragmentDirections private constructor() {
    private data class ToDetailsPage(val planId: String): NavDirections {
        override val actionId = R.id.to_details_page

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "planId" has to match the argument name that the details destination
                // reads, and a new Bundle is built on every access.
                result.putString("planId", this.planId)
                return result
            }
    }

    companion object {
        fun toDetailsPage(planId: String): NavDirections = ToDetailsPage(planId)

        fun toChatList(): NavDirections = ActionOnlyNavDirections(R.id.to_chat_list)

        fun actionAssessmentEntryPointToLandingPage() =
            HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

        fun toDoctorChatList()  = HomeNavigationDirections.toDoctorChatList()

        /**
         * When isFromTakeAssessment is omitted it defaults to false, so only the assessment flow
         * needs to pass it.
         */
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
    }
}
