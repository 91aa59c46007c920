/*
 * Defines the Parcelable states of the payment options screen, with @Parcelize generating the
 * parcel code for each case. Objects stand for states with no data. Classes carry the loaded
 * groups, the checked-out order, or a payment URL.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.os.Parcelable

import com.elvarix.mobileandroid.domain.payment.model.PaymentGroupEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import kotlinx.parcelize.Parcelize

sealed interface PaymentOptionsState : Parcelable {

    @Parcelize
    object Init : PaymentOptionsState

    @Parcelize
    object Loading : PaymentOptionsState

    @Parcelize
    class Success(
        val paymentOptionGroups: List<PaymentGroupEntity>
    ) : PaymentOptionsState

    @Parcelize
    class CheckedOut(
        val orderId: String,
        val orderItems: List<PaymentOrderItem>
    ) : PaymentOptionsState

    @Parcelize
    object PaymentClinicCheckedOut : PaymentOptionsState

    @Parcelize
    object CheckoutError : PaymentOptionsState

    @Parcelize
    object Error : PaymentOptionsState

    @Parcelize
    object InvalidPromoCodeError : PaymentOptionsState

    @Parcelize
    object ChangePayment : PaymentOptionsState

    @Parcelize
    class WebViewCheckedOut(val paymentUrl: String) : PaymentOptionsState

}
