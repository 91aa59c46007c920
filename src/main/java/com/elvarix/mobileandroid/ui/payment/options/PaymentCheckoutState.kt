/*
 * Checkout state is either Init or CheckoutError, both Parcelable singletons that can be saved in
 * a Bundle.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PaymentCheckoutState : Parcelable{
    @Parcelize
    object Init: PaymentCheckoutState
    @Parcelize
    object CheckoutError: PaymentCheckoutState
}
