/*
 * Builds the navigation actions that leave the consultation summary screen. The action to payment
 * options is defined here with its own argument bundle. The other two, to the doctor chat list and
 * the eligibility survey, pass their parameters to MainNavDirections unchanged.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import java.io.Serializable

/**
 * The private constructor means this class cannot be instantiated, so callers use only the
 * companion functions.
 */
class ConsultationSummaryFragmentDirections private constructor() {
    private data class ActionToPaymentOptionsFragment(
        val extra: PaymentOptionsExtra
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_paymentOptionsFragment

        /**
         * The bundle is rebuilt on every read. The single extra is stored under the key "extra",
         * as Parcelable if possible and otherwise as Serializable.
         */
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
                    result.putParcelable("extra", this.extra as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
                    result.putSerializable("extra", this.extra as Serializable)
                } else {
                    // Unlike the args class, an unsupported type fails here, when arguments are
                    // read, instead of producing an empty bundle.
                    throw UnsupportedOperationException(
                        PaymentOptionsExtra::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionToPaymentOptionsFragment(extra: PaymentOptionsExtra): NavDirections =
            ActionToPaymentOptionsFragment(extra)

        /**
         * By default there is no vaccine, the user is not eligible and the call is not from an
         * assessment.
         */
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
    }
}
