/*
 * Builds typed navigation directions for leaving the orders screen. Each private data class pairs
 * a fixed action id with a Bundle getter that writes its fields under string keys. The companion's
 * factory functions are the only way to create them, and they return them as NavDirections. The
 * last three factories delegate to HomeNavigationDirections instead of defining their own actions.
 * A NavController given one of these reads actionId and arguments to navigate.
 */
package com.elvarix.mobileandroid.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HomeNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

class MyOrdersFragmentDirections private constructor() {
  /**
   * Data class equality means two directions with the same order and id compare equal; both fields
   * default to null.
   */
  private data class ActionMyOrdersFragmentToHealthShopOrderDetailsFragment(
    public val healthShopOrder: HealthShopOrder? = null,
    public val orderId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myOrdersFragment_to_healthShopOrderDetailsFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The check is on the declared class, not the value. If HealthShopOrder implements
        // Parcelable, the order is stored with putParcelable, else if it is Serializable with
        // putSerializable, and if neither the key is left out. A null order is still written as a
        // null entry by whichever branch matches.
        if (Parcelable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
          result.putParcelable("healthShopOrder", this.healthShopOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
          result.putSerializable("healthShopOrder", this.healthShopOrder as Serializable?)
        }
        // orderId is always written, as a null string when none was given.
        result.putString("orderId", this.orderId)
        return result
      }
  }

  private data class ActionMyOrdersFragmentToProductDetailFragment(
    public val productId: String? = null,
    public val product: Product? = null,
    public val isFromCdm: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myOrdersFragment_to_productDetailFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        // The same class-based choice as for orders applies: product goes in as Parcelable or
        // Serializable, or is omitted if Product is neither.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable?)
        }
        // isFromCdm is always present in the bundle and is false unless the caller set it.
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }

  /**
   * Unlike the other two actions, isFromMyOrders has no default, so every caller must state it.
   */
  private data class ActionRescheduleConsultationToConsultationReschedule(
    public val isFromMyOrders: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rescheduleConsultation_to_consultationReschedule

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putBoolean("isFromMyOrders", this.isFromMyOrders)
        return result
      }
  }

  public companion object {
    /**
     * The defaults match the data class defaults, so a call with no arguments gives a bundle
     * holding a null order and a null orderId.
     */
    @CheckResult
    public fun actionMyOrdersFragmentToHealthShopOrderDetailsFragment(healthShopOrder:
        HealthShopOrder? = null, orderId: String? = null): NavDirections =
        ActionMyOrdersFragmentToHealthShopOrderDetailsFragment(healthShopOrder, orderId)

    @CheckResult
    public fun actionMyOrdersFragmentToProductDetailFragment(
      productId: String? = null,
      product: Product? = null,
      isFromCdm: Boolean = false,
    ): NavDirections = ActionMyOrdersFragmentToProductDetailFragment(productId, product, isFromCdm)

    @CheckResult
    public fun actionRescheduleConsultationToConsultationReschedule(isFromMyOrders: Boolean):
        NavDirections = ActionRescheduleConsultationToConsultationReschedule(isFromMyOrders)

    /**
     * This delegates to the shared directions object, so the action id and arguments come from
     * HomeNavigationDirections and not from this class.
     */
    @CheckResult
    public fun actionAssessmentEntryPointToLandingPage(): NavDirections =
        HomeNavigationDirections.actionAssessmentEntryPointToLandingPage()

    @CheckResult
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    @CheckResult
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = HomeNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
