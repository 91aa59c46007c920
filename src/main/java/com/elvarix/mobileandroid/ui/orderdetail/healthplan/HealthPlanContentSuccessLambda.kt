/*
 * Adapter that lets a four-argument health-plan success renderer serve where a content lambda
 * taking only LazyListScope is expected. It unpacks payment data, the order entity and loyalty
 * points from the captured dataState and forwards them with the list scope.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

import androidx.compose.foundation.lazy.LazyListScope
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState

class HealthPlanContentSuccessLambda(
    private val contentSuccess: (LazyListScope, PaymentDetailsEntity?, HealthPlanOrderDetailEntity, LoyaltyCalculatePointEntity?) -> Unit,
    private val dataState: OrderDetailDataState
) : (LazyListScope) -> Unit {
    /**
     * The casts run on every call, not at construction, so a wrong dataState fails only when the
     * lambda is invoked.
     */
    override fun invoke(listScope: LazyListScope) {
        // Works only while dataState is OrderDetailDataState.Success<*> holding a
        // HealthPlanOrderDetailEntity; any other state or data type throws ClassCastException.
        contentSuccess.invoke(
            listScope,
            (dataState as OrderDetailDataState.Success<*>).paymentData,
            dataState.data as HealthPlanOrderDetailEntity,
            dataState.loyalty
        )
    }
}
