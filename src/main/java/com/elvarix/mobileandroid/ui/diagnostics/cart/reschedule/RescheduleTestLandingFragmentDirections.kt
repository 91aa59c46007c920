/*
 * Builds the navigation targets out of the reschedule landing screen. Two actions within this
 * graph wrap their single argument in private data classes, and each of those classes packs the
 * argument into a fresh Bundle every time arguments is read. The other two targets are built by
 * MainNavDirections with the arguments passed unchanged. Callers get only the NavDirections
 * interface, through the companion factories.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import java.io.Serializable

class RescheduleTestLandingFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with the same URL compare equal.
   */
  private data class ActionRescheduleTestLandingFragmentToPaymentWebViewFragment(
    public val webUrl: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rescheduleTestLandingFragment_to_paymentWebViewFragment

    /**
     * The destination looks the argument up by the key "webUrl", so this key must match that name.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("webUrl", this.webUrl)
        return result
      }
  }

  private data class ActionRescheduleTestLandingFragmentToPaymentOptionsFragment(
    public val extra: PaymentOptionsExtra,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rescheduleTestLandingFragment_to_paymentOptionsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // This tests the declared class, not the runtime instance, so the same branch is taken on
        // every call. Parcelable is checked first, so a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
          result.putParcelable("extra", this.extra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
          result.putSerializable("extra", this.extra as Serializable)
        } else {
          // This branch is reached only if the class implements neither interface. The failure
          // surfaces when arguments is read during navigation, not when the factory creates the
          // directions.
          throw UnsupportedOperationException(PaymentOptionsExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionRescheduleTestLandingFragmentToPaymentWebViewFragment(webUrl: String):
        NavDirections = ActionRescheduleTestLandingFragmentToPaymentWebViewFragment(webUrl)

    public fun actionRescheduleTestLandingFragmentToPaymentOptionsFragment(extra: PaymentOptionsExtra):
        NavDirections = ActionRescheduleTestLandingFragmentToPaymentOptionsFragment(extra)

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
