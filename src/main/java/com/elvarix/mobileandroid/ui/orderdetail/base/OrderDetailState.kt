/*
 * Holds the immutable order detail screen state, and each default describes the screen before any
 * data arrives.
 */
package com.elvarix.mobileandroid.ui.orderdetail.base

import com.elvarix.mobileandroid.domain.orderdetail.entity.OrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus

/**
 * Without an argument, orderDetail is a plain OrderDetailEntity cast to T.
 */
data class OrderDetailState<T: OrderDetailEntity>(
    val showFloatingBanner: Boolean = false,
    val orderStatus: OrdersStatus = OrdersStatus.Unknown,
    val paymentDetail: PaymentDetailsEntity? = null,
    val orderDetail: T = OrderDetailEntity() as T
)
