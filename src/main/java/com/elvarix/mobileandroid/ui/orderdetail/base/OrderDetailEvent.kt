/*
 * Lists the order detail screen's events: request a fetch, apply loaded data, and show or hide the
 * floating banner.
 */
package com.elvarix.mobileandroid.ui.orderdetail.base

import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus

sealed class OrderDetailEvent {
    object OnFetchOrderDetail : OrderDetailEvent()
    /**
     * T is unbounded here, while OrderDetailState requires it to extend OrderDetailEntity.
     */
    data class OnSetData<T>(
        val orderStatus: OrdersStatus,
        val paymentDetail: PaymentDetailsEntity?,
        val orderDetail: T
    ) : OrderDetailEvent()
    data class OnShowFloatingBanner(val show: Boolean) : OrderDetailEvent()
}
