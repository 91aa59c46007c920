/*
 * Adapts a LazyListScope callback to a success renderer: it unpacks the detail state and forwards
 * the payment data, consultation detail and loyalty points to contentSuccess.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.compose.foundation.lazy.LazyListScope

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState

private class ConsultationContentItems(private val contentSuccess: (LazyListScope, PaymentDetailsEntity?, ConsultationOrderDetailEntity, LoyaltyCalculatePointEntity?) -> Unit, private val dataState: OrderDetailDataState): (LazyListScope) -> Unit {
    /**
     * Precondition: dataState is Success and its data is a ConsultationOrderDetailEntity; any
     * other state or data type throws ClassCastException.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        (dataState as OrderDetailDataState.Success<*>)
            .let { success ->
                val consultationData = (success.data as ConsultationOrderDetailEntity)
                contentSuccess(lazyColumn, success.paymentData, consultationData, success.loyalty)
            }
    }

}
