/*
 * Builds the navigation directions for leaving the health shop screen. Each companion factory
 * returns a NavDirections. Two of them wrap their arguments in private data classes: each class's
 * actionId names a navigation action, and its arguments getter packs the fields into a Bundle
 * under fixed string keys. The other three forward their parameters unchanged to
 * HomeNavigationDirections. No state is kept between calls, and each factory call makes a new
 * value.
 */
package com.elvarix.mobileandroid.ui.healthshop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

/**
 * The private constructor blocks instances, so everything here is reached through the companion
 * object.
 */
class HealthShopFragmentDirections private constructor() {
  private data class ActionHealthShopFragmentToHealthShopCartFragment(
    public val isFromCdm: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_healthShopFragment_to_healthShopCartFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so two reads never return the same
        // object.
        val result = Bundle()
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }

  private data class ActionHealthShopFragmentToProductDetailFragment(
    public val productId: String? = null,
    public val product: Product? = null,
    public val isFromCdm: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_healthShopFragment_to_productDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        // Picks the storage by Product's runtime type: Parcelable is tried first, Serializable is
        // the fallback, and if Product is neither, no "product" entry is written. A null product
        // is stored as null under whichever key is chosen.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable?)
        }
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }

  public companion object {
    public fun actionHealthShopFragmentToProductDetailFragment(
      productId: String? = null,
      product: Product? = null,
      isFromCdm: Boolean = false,
    ): NavDirections = ActionHealthShopFragmentToProductDetailFragment(productId, product,
        isFromCdm)

    public fun actionHealthShopFragmentToHealthShopCartFragment(isFromCdm: Boolean = false):
        NavDirections = ActionHealthShopFragmentToHealthShopCartFragment(isFromCdm)

    /**
     * These three forward to HomeNavigationDirections, so their action ids and argument keys are
     * defined there.
     */
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
