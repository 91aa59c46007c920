/*
 * Holds a context and a health shop order state. When invoked, it opens the order's trackingUrl
 * through the openWebBrowser context extension.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import android.content.Context
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.utils.openWebBrowser

private class OpenTrackingAction(
    private val context: Context,
    private val state: OrderDetailState<HealthShopOrderDetailEntity>,
) : () -> Unit {

    override fun invoke() {
        context.openWebBrowser(state.orderDetail.trackingUrl)
    }
}
