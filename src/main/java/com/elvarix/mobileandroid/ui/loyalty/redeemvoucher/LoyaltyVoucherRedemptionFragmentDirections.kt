/*
 * Exposes navigation actions from the voucher redemption screen by forwarding each call unchanged
 * to MainNavDirections, so these routes match the app-wide ones.
 */
package com.elvarix.mobileandroid.ui.loyalty.redeemvoucher

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

/**
 * The private constructor means these actions are reached only through the companion object.
 */
class LoyaltyVoucherRedemptionFragmentDirections private constructor() {
  companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
