/*
 * Turns a loaded order-detail state into list content. When invoked on a LazyListScope, it unpacks
 * the success data and passes the payment details, the vaccination order and the loyalty points to
 * the supplied contentSuccess builder.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

import androidx.compose.foundation.lazy.LazyListScope
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState

class ContentSuccessItems(
    private val contentSuccess: LazyListScope.(
        PaymentDetailsEntity?,
        VaccinationOrderDetailEntity,
        LoyaltyCalculatePointEntity?
    ) -> Unit,
    private val dataState: OrderDetailDataState,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Precondition: dataState must be Success and must hold a VaccinationOrderDetailEntity.
        // Otherwise these casts throw ClassCastException.
        val dataSuccess = (dataState as OrderDetailDataState.Success<*>)
        contentSuccess.invoke(
            lazyListScope,
            dataSuccess.paymentData,
            dataSuccess.data as VaccinationOrderDetailEntity,
            dataSuccess.loyalty
        )
    }
}
