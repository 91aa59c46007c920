/*
 * Sets out the payment details screen's states as a sealed Parcelable set, so a when over
 * PaymentDetailsState can be exhaustive and the current state can be written into a Bundle.
 */
package com.elvarix.mobileandroid.ui.payment.details

import android.os.Parcelable
import com.elvarix.mobileandroid.ui.payment.models.PaymentDetailsSuccessModel
import kotlinx.parcelize.Parcelize

sealed interface PaymentDetailsState : Parcelable {
    @Parcelize
    object Loading : PaymentDetailsState

    @Parcelize
    data class Success(
        val paymentDetailsSuccessModel: PaymentDetailsSuccessModel
    ) : PaymentDetailsState

    @Parcelize
    object Error : PaymentDetailsState

    @Parcelize
    object TimeOut : PaymentDetailsState

    @Parcelize
    object Init : PaymentDetailsState

    @Parcelize
    object BackToOrderDetails : PaymentDetailsState
}
