/*
 * Turns an event callback into an action that always sends the floating-banner event with true.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

internal class OrderDetailConsultationScreenShowBannerAction(
    private val onEvent: (OrderDetailEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OrderDetailEvent.OnShowFloatingBanner(true))
    }
}
