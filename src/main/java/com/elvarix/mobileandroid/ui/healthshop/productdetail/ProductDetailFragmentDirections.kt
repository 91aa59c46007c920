/*
 * Builds the navigation actions that leave the product detail screen. The cart action packs its
 * isFromCdm flag into a Bundle. The doctor chat and eligibility survey methods pass their
 * arguments unchanged to MainNavDirections. The private constructor leaves the companion methods
 * as the only entry points, and each returns a NavDirections for a NavController.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class ProductDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same isFromCdm are equal.
   */
  private data class ActionProductDetailFragmentToHealthShopCartFragment(
    public val isFromCdm: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailFragment_to_healthShopCartFragment

    /**
     * A new Bundle is built on each read, and the key "isFromCdm" is the name the cart destination
     * reads its argument by.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }

  companion object {
    public fun actionProductDetailFragmentToHealthShopCartFragment(isFromCdm: Boolean = false):
        NavDirections = ActionProductDetailFragmentToHealthShopCartFragment(isFromCdm)

    /**
     * Every argument has a default, so a call with no arguments passes null for the vaccine and
     * false for both flags.
     */
    public fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean
        = false, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
