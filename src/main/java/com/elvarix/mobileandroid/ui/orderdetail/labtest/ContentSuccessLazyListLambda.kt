/*
 * Adapts a content builder that takes payment data, a lab test order detail and loyalty points
 * into a plain LazyListScope callback, pulling all three values from one data state.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.foundation.lazy.LazyListScope
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState

class ContentSuccessLazyListLambda(
    private val contentSuccess: LazyListScope.(
        data: PaymentDetailsEntity?,
        orderDetail: LabTestOrderDetailEntity,
        loyalty: LoyaltyCalculatePointEntity?
    ) -> Unit,
    private val dataState: OrderDetailDataState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // dataState must be OrderDetailDataState.Success and its data a LabTestOrderDetailEntity,
        // or a ClassCastException is thrown; after the first cast, dataState is smart cast, so its
        // data and loyalty can be read directly.
        contentSuccess(
            lazyColumn,
            (dataState as OrderDetailDataState.Success<*>).paymentData,
            dataState.data as LabTestOrderDetailEntity,
            dataState.loyalty
        )
    }
}
