/*
 * Builds the navigation actions that leave the health plan landing screen, each returned as a
 * NavDirections for a NavController to follow. The onboarding action carries no arguments. The
 * detail action wraps its arguments in a private data class that packs them into a Bundle when
 * read. The other three hand off to HomeNavigationDirections with the same parameters.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.BlockingState
import java.io.Serializable

class HealthPlanLandingFragmentDirections private constructor() {
  private data class ToHealthPlanDetail(
    val healthPlanId: String,
    val blockingState: BlockingState? = null,
    val orderId: String? = null,
    val isFromCdm: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_health_plan_detail

    /**
     * A fresh Bundle is built on each read. Its keys must match the argument names the destination
     * expects, and orderId is stored even when null.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("healthPlanId", this.healthPlanId)
      // The runtime check picks putParcelable or putSerializable depending on which interface
      // BlockingState implements. If it implements neither, blockingState is left out of the
      // Bundle.
      if (Parcelable::class.java.isAssignableFrom(BlockingState::class.java)) {
        result.putParcelable("blockingState", this.blockingState as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BlockingState::class.java)) {
        result.putSerializable("blockingState", this.blockingState as Serializable?)
      }
      result.putString("orderId", this.orderId)
      result.putBoolean("isFromCdm", this.isFromCdm)
      return result
    }
  }

  companion object {
    public fun toHealthPlanOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.to_health_plan_onboarding)

    /**
     * Only healthPlanId is required. The other arguments default to no blocking state, no order
     * and false, and pass unchanged into the Bundle.
     */
    public fun toHealthPlanDetail(
      healthPlanId: String,
      blockingState: BlockingState? = null,
      orderId: String? = null,
      isFromCdm: Boolean = false
    ): NavDirections = ToHealthPlanDetail(healthPlanId, blockingState, orderId, isFromCdm)

    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine,
        isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
