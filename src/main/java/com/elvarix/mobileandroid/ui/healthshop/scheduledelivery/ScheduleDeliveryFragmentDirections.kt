/*
 * Builds the navigation actions the schedule-delivery screen can start: a caller picks a factory
 * in the companion object and hands the returned NavDirections, an action id plus an argument
 * Bundle, to a NavController. Three private data classes each pair a fixed action id with a Bundle
 * assembled on every read of arguments. The last two factories keep no class of their own and
 * forward to MainNavDirections. Bundle keys are fixed strings, so renaming one changes what the
 * receiving screen finds under that name.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful.OrderState
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra

import java.io.Serializable

/**
 * The private constructor leaves this class as a namespace, so actions are made only through the
 * companion's factories.
 */
class ScheduleDeliveryFragmentDirections private constructor() {
  private data class ActionScheduleDeliveryFragmentToAddressFragment(
    public val type: AddressFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleDeliveryFragment_to_addressFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        // A new Bundle is built on each read, so changing one result leaves later reads untouched.
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. A Kotlin enum without Parcelable takes the second branch, since every enum
        // is Serializable.
        if (Parcelable::class.java.isAssignableFrom(AddressFlow::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressFlow::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only when the type is neither, so the failure surfaces when arguments is read,
          // not when the action is constructed.
          throw UnsupportedOperationException(AddressFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionScheduleDeliveryFragmentToHealthShopOrderSuccessfulFragment(
    public val orderId: String,
    public val orderState: OrderState,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleDeliveryFragment_to_healthShopOrderSuccessfulFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // Uses the same Parcelable-then-Serializable choice as the address action, under the key
        // orderState.
        if (Parcelable::class.java.isAssignableFrom(OrderState::class.java)) {
          result.putParcelable("orderState", this.orderState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
          result.putSerializable("orderState", this.orderState as Serializable)
        } else {
          throw UnsupportedOperationException(OrderState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToPaymentOptionsFragment(
    public val extra: PaymentOptionsExtra,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_paymentOptionsFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
          result.putParcelable("extra", this.extra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
          result.putSerializable("extra", this.extra as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentOptionsExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToPaymentOptionsFragment(extra: PaymentOptionsExtra): NavDirections =
        ActionToPaymentOptionsFragment(extra)

    @CheckResult
    public fun actionScheduleDeliveryFragmentToHealthShopOrderSuccessfulFragment(orderId: String,
        orderState: OrderState): NavDirections =
        ActionScheduleDeliveryFragmentToHealthShopOrderSuccessfulFragment(orderId, orderState)

    @CheckResult
    public fun actionScheduleDeliveryFragmentToAddressFragment(type: AddressFlow): NavDirections =
        ActionScheduleDeliveryFragmentToAddressFragment(type)

    /**
     * Arguments pass unchanged to MainNavDirections. Called with none, vaccine is null and both
     * flags are false.
     */
    @CheckResult
    public fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean
        = false, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    @CheckResult
    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
