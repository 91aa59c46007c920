/*
 * Builds the NavDirections used to leave the order detail screen. One action is defined here,
 * carrying only isFromMyOrders; the other two forward their arguments unchanged to
 * MainNavDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.elvarix.mobileandroid.ui.orderdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

public class OrderDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionRescheduleConsultationToConsultationReschedule(isFromMyOrders: Boolean):
        NavDirections = ActionRescheduleConsultationToConsultationReschedule(isFromMyOrders)

    /**
     * When the arguments are omitted, vaccine is null and both flags are false before forwarding.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }

  /**
   * Because this is a data class, two directions with the same isFromMyOrders compare equal.
   */
  private data class ActionRescheduleConsultationToConsultationReschedule(
    public val isFromMyOrders: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rescheduleConsultation_to_consultationReschedule

    /**
     * Builds a fresh Bundle on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromMyOrders", this.isFromMyOrders)
        return result
      }
  }
}
