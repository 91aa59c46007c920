/*
 * Builds the navigation actions that leave the order-successful screen. The private constructor
 * leaves the companion factories as the only entry point. The order-detail action is a private
 * data class that packs its two optional arguments into a Bundle on each read of `arguments`. The
 * other two factories pass their arguments unchanged to the shared `MainNavDirections`.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

/**
 * Cannot be instantiated; only its companion functions are used.
 */
class HealthShopOrderSuccessfulFragmentDirections private constructor() {
  private data class ActionHealthShopOrderSuccessfulFragmentToHealthShopOrderDetailFragment(
    public val healthShopOrder: HealthShopOrder? = null,
    public val orderId: String? = null,
  ) : NavDirections {
    /**
     * Must match the action id declared in the navigation graph, or navigating with these
     * directions fails at runtime.
     */
    public override val actionId: Int =
        R.id.action_healthShopOrderSuccessfulFragment_to_healthShopOrderDetailFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; if it implements neither, the order key is left out of the Bundle while
        // orderId is still added.
        if (Parcelable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
          result.putParcelable("healthShopOrder", this.healthShopOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
          result.putSerializable("healthShopOrder", this.healthShopOrder as Serializable?)
        }
        // A null orderId is stored as a null string under the key rather than being omitted.
        result.putString("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    /**
     * Exposes the app-wide doctor-chat action from this screen's directions so callers here need
     * no other directions class.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

    /**
     * Both arguments default to null, so a caller can navigate with a full order object, with only
     * its id, or with neither.
     */
    public fun actionHealthShopOrderSuccessfulFragmentToHealthShopOrderDetailFragment(
      healthShopOrder: HealthShopOrder? = null,
      orderId: String? = null,
    ): NavDirections =
        ActionHealthShopOrderSuccessfulFragmentToHealthShopOrderDetailFragment(healthShopOrder,
        orderId)
  }
}
