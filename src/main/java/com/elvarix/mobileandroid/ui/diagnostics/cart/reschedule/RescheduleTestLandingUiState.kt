/*
 * States for the reschedule landing screen: idle, loading, failure, loaded order details, finished
 * cart checkout, and a separate loading state for a dialog.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity

sealed class RescheduleTestLandingUiState {
    object Init : RescheduleTestLandingUiState()
    object Loading : RescheduleTestLandingUiState()
    class Error(exception: Throwable) : RescheduleTestLandingUiState()
    /**
     * The only state that exposes data: the order details the screen renders.
     */
    class Success(val orderDetails: OrderDetailsEntity) : RescheduleTestLandingUiState()
    object CheckoutCartSuccess : RescheduleTestLandingUiState()
    object DialogLoading : RescheduleTestLandingUiState()
}
