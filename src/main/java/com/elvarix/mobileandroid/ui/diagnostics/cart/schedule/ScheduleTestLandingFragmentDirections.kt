/*
 * Builds navigation directions for the moves the schedule-test landing screen can make: to payment
 * web view, payment options, doctor's referral and address screens, plus two routes forwarded to
 * MainNavDirections. Callers use only the companion functions, which return each private data
 * class as a plain NavDirections. Each class pairs a fixed action id with an arguments getter that
 * packs its single value into a new Bundle under a fixed key. No state is shared, and calls may
 * come in any order.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import java.io.Serializable

/**
 * The private constructor means no instance exists; every direction comes from the companion
 * object.
 */
class ScheduleTestLandingFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal webUrl values compare equal, which holds for
   * each direction class here.
   */
  private data class ActionScheduleTestLandingFragmentToPaymentWebViewFragment(
    public val webUrl: String,
  ) : NavDirections {
    /**
     * The action id picks the navigation graph action, and so the target screen and its argument
     * names.
     */
    public override val actionId: Int = R.id.action_scheduleTestLandingFragment_to_paymentWebViewFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changing it never touches the
        // direction object.
        val result = Bundle()
        result.putString("webUrl", this.webUrl)
        return result
      }
  }

  private data class ActionScheduleTestLandingFragmentToPaymentOptionsFragment(
    public val extra: PaymentOptionsExtra,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleTestLandingFragment_to_paymentOptionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at run time: Parcelable wins over Serializable, and if
        // PaymentOptionsExtra is neither, the throw happens only when arguments is read, not when
        // the direction is created.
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

  private data class ActionScheduleTestLandingFragmentToDoctorsReferralFragment(
    public val referralState: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleTestLandingFragment_to_doctorsReferralFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referralState", this.referralState)
        return result
      }
  }

  private data class ActionScheduleTestLandingFragmentToAddressFragment(
    public val type: AddressFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleTestLandingFragment_to_addressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same run-time check for AddressFlow, stored under the key "type".
        if (Parcelable::class.java.isAssignableFrom(AddressFlow::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressFlow::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(AddressFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionScheduleTestLandingFragmentToPaymentWebViewFragment(webUrl: String):
        NavDirections = ActionScheduleTestLandingFragmentToPaymentWebViewFragment(webUrl)

    public fun actionScheduleTestLandingFragmentToPaymentOptionsFragment(extra:
        PaymentOptionsExtra): NavDirections = ActionScheduleTestLandingFragmentToPaymentOptionsFragment(extra)

    public fun actionScheduleTestLandingFragmentToDoctorsReferralFragment(referralState: String):
        NavDirections = ActionScheduleTestLandingFragmentToDoctorsReferralFragment(referralState)

    public fun actionScheduleTestLandingFragmentToAddressFragment(type: AddressFlow): NavDirections
        = ActionScheduleTestLandingFragmentToAddressFragment(type)

    /**
     * This forwards its arguments unchanged; called with no arguments, it passes null, false and
     * false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine,
        isEligible, isFromTakeAssessment)

    /**
     * Here vaccine and isEligible must be given, and only isFromTakeAssessment defaults to false.
     */
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
