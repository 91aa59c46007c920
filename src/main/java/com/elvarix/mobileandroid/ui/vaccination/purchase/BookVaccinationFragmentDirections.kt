/*
 * Builds the navigation actions that leave the vaccination booking screen. Each action pairs an
 * action id with a Bundle of arguments, and the companion object is the only way to create one.
 * Two factories forward to MainNavDirections with the same arguments. The other two wrap their
 * argument in a private data class, which builds a fresh Bundle each time arguments is read.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class BookVaccinationFragmentDirections private constructor() {
  private data class ActionToPaymentWebViewFragment(
    public val webUrl: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_paymentWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "webUrl" is the argument name the destination reads back.
        result.putString("webUrl", this.webUrl)
        return result
      }
  }

  private data class ActionToPaymentOptionsFragment(
    public val extra: PaymentOptionsExtra,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_paymentOptionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime value, so every call takes the same
        // branch. Parcelable is chosen if a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
          result.putParcelable("extra", this.extra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
          result.putSerializable("extra", this.extra as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(PaymentOptionsExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)

    public fun actionToPaymentWebViewFragment(webUrl: String): NavDirections =
        ActionToPaymentWebViewFragment(webUrl)

    public fun actionToPaymentOptionsFragment(extra: PaymentOptionsExtra): NavDirections =
        ActionToPaymentOptionsFragment(extra)
  }
}
