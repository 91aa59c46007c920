/*
 * Each call sends OnShowFloatingBanner(true) through the supplied onEvent callback; it holds no
 * other state.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

private class ShowFloatingBannerAction(
    private val onEvent: (OrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OrderDetailEvent.OnShowFloatingBanner(true))
    }
}
