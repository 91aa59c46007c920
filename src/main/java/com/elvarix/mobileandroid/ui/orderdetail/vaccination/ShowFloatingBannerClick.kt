/*
 * Click handler that always sends OnShowFloatingBanner(true), so it can only show the banner and
 * never hide it.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent

class ShowFloatingBannerClick(
    private val onEvent: (OrderDetailEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent.invoke(OrderDetailEvent.OnShowFloatingBanner(true))
    }
}
