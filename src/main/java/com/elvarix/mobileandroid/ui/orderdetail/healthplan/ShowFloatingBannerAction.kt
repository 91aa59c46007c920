/*
 * Callable that sends OnShowFloatingBanner(true) through onEvent. It only turns the banner on and
 * never turns it off.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

class ShowFloatingBannerAction(
    private val onEvent: (OrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(
            OrderDetailEvent.OnShowFloatingBanner(true)
        )
    }
}
