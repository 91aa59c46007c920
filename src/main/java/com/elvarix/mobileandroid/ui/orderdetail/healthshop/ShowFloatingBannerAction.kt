/*
 * A no-argument callback that emits OnShowFloatingBanner(true) through the given event sink each
 * time it is invoked.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

private class ShowFloatingBannerAction(
    private val onEvent: (OrderDetailEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OrderDetailEvent.OnShowFloatingBanner(true))
    }
}
