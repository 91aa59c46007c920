/*
 * Models the outcome of loading an order detail as a failure with display text, a single loading
 * object, or a success.
 */
package com.elvarix.mobileandroid.ui.orderdetail.base

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

sealed class OrderDetailDataState {
    data class Failure(val msg: UiText) : OrderDetailDataState()
    object Loading : OrderDetailDataState()
    /**
     * The success value carries an optional payment and an optional loyalty result with the order
     * data. Because of erasure, readers must cast data themselves.
     */
    data class Success<T>(
        val paymentData: PaymentDetailsEntity?, val loyalty: LoyaltyCalculatePointEntity? = null,
        val data: T
    ) : OrderDetailDataState()
}
