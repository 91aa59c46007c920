/*
 * Builds NavDirections for the destinations reachable from the consultation summary. Some routes
 * delegate to the shared MainNavDirections, one is a bare action id with no arguments, and the
 * payment options route packs a PaymentOptionsExtra into a Bundle. The private constructor means
 * callers use only the companion functions.
 */
package com.elvarix.mobileandroid.ui.consultation.summary

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra

import java.io.Serializable

class ConsultationSummaryFragmentDirections private constructor() {
    /**
     * It is private, so it can only be created through actionToPaymentOptionsFragment.
     */
    private data class ActionToPaymentOptionsFragment(
        val extra: PaymentOptionsExtra
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_paymentOptionsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the args class, this throws when the extra is neither Parcelable nor
                // Serializable, and the casts are non-null because extra cannot be null.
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

    companion object {
        /**
         * By default no vaccine is passed and both flags are false.
         */
        public fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        /**
         * Here a vaccine and the eligibility flag are required; only isFromTakeAssessment has a
         * default.
         */
        public fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false,
        ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
                isFromTakeAssessment)

        /**
         * Carries no arguments, only the action id.
         */
        public fun toConsultationSuccess(): NavDirections =
                ActionOnlyNavDirections(R.id.to_consultation_success)

        public fun actionToPaymentOptionsFragment(extra: PaymentOptionsExtra): NavDirections =
                ActionToPaymentOptionsFragment(extra)
    }
}
