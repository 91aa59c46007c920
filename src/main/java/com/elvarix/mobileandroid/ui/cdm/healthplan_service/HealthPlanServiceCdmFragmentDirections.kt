/*
 * Builds the navigation actions that leave the CDM health-plan service screen. Only
 * toHealthPlanDetail creates a local direction, and the other three pass their arguments unchanged
 * to HomeNavigationDirections. ToHealthPlanDetail builds a new argument Bundle on every read of
 * arguments, and the destination must read it back under the same key names.
 */
package com.elvarix.mobileandroid.ui.cdm.healthplan_service

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.BlockingState

import java.io.Serializable

class HealthPlanServiceCdmFragmentDirections private constructor() {
  companion object {
    fun toHealthPlanDetail(
      healthPlanId: String,
      blockingState: BlockingState? = null,
      orderId: String? = null,
      isFromCdm: Boolean = false,
    ): NavDirections = ToHealthPlanDetail(healthPlanId , blockingState , orderId , isFromCdm)

    fun actionAssessmentEntryPointToLandingPage(): NavDirections = HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine , isEligible ,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine , isEligible ,
        isFromTakeAssessment)
  }

  /**
   * Equality comes from the four fields, so two directions with the same arguments compare equal.
   */
  private data class ToHealthPlanDetail(
    public val healthPlanId: String,
    public val blockingState: BlockingState? = null,
    public val orderId: String? = null,
    public val isFromCdm: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_health_plan_detail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("healthPlanId", this.healthPlanId)
        // The check looks at the declared class, not the value, so a null blockingState is still
        // written under its key. If BlockingState is both types it goes in as Parcelable, and if
        // it is neither the key is left out.
        if (Parcelable::class.java.isAssignableFrom(BlockingState::class.java)) {
          result.putParcelable("blockingState", this.blockingState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BlockingState::class.java)) {
          result.putSerializable("blockingState", this.blockingState as Serializable?)
        }
        // A null orderId is stored as a null string entry, and isFromCdm is false unless the
        // caller passes true.
        result.putString("orderId", this.orderId)
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }
}
