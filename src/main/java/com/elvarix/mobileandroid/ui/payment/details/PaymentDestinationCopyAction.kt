/*
 * No-argument action that passes the entity's virtual account number to the copy callback it was
 * given.
 */
package com.elvarix.mobileandroid.ui.payment.details

import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity

class PaymentDestinationCopyAction(
    private val onClickCopy: (String) -> Unit,
    private val paymentDetailData : PaymentDetailsEntity
) : () -> Unit {

    override fun invoke() {
        // The number is read on each call, from the entity supplied at construction.
        onClickCopy.invoke(paymentDetailData.virtualAccountNumber)

    }

}
