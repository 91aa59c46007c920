/*
 * Turns a success-state renderer into a callback that takes a LazyListScope. It unpacks the order
 * detail state into payment data, health shop order data and loyalty points. It then runs the
 * renderer with the list scope as its receiver.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import androidx.compose.foundation.lazy.LazyListScope
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState

private class ContentSuccessItems(
    private val contentSuccess: LazyListScope.(
        paymentData: PaymentDetailsEntity?,
        data: HealthShopOrderDetailEntity,
        loyalty: LoyaltyCalculatePointEntity?,
    ) -> Unit,
    private val dataState: OrderDetailDataState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The state must be Success holding a HealthShopOrderDetailEntity. Any other state or data
        // type throws ClassCastException here or below.
        val data = dataState as OrderDetailDataState.Success<*>
        lazyColumn.contentSuccess(
            data.paymentData,
            data.data as HealthShopOrderDetailEntity,
            data.loyalty,
        )
    }
}
