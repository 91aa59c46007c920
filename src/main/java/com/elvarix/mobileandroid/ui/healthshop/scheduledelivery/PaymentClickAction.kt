/*
 * Builds a payment click handler that first marks the terms sheet as agreed, then starts payment
 * with the shipping fee.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

internal fun paymentClickAction(
    viewModel: ScheduleDeliveryViewModel,
    tncSheetStateDelegate: MutableState<TnCSheet>,
    shippingFeeDelegate: MutableState<String>
): () -> Unit {
    var tncSheetState by tncSheetStateDelegate
    // This is a delegated read, so the lambda reads the fee at click time, not when it is built.
    val shippingFee by shippingFeeDelegate
    return {
                    tncSheetState = TnCSheet.Agreed
                    onPaymentClick(shippingFee, viewModel)
                }
}
