/*
 * Reads the order category from the SavedStateHandle that Hilt supplies, once, when the ViewModel
 * is created.
 */
package com.elvarix.mobileandroid.ui.orderdetail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The safe cast yields null when the key is absent.
     */
    val orderCategory = savedStateHandle["orderCategory"] as String?

    companion object {
        // These strings match keys in OrderDetailFragmentArgs; isFromSuccessPayment has no
        // constant here.
        const val KEY_ORDER_ID = "orderId"
        const val KEY_ORDER_CATEGORY = "orderCategory"
        const val IS_FROM_PAYMENT_DETAILS = "isFromPaymentDetails"
        const val IS_FROM_PAYMENT_OPTION = "isFromPaymentOption"
    }
}
