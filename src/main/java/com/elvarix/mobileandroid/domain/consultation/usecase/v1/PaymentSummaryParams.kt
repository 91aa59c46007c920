/*
 * Holds a consultation's fee breakdown and currency labels. Every field is nullable, and
 * totalAmount is stored as given rather than summed from the other amounts.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

import java.math.BigDecimal

data class PaymentSummaryParams(
    val consultationFee: BigDecimal?,
    val currencyCode: String?,
    val currencyDisplay: String?,
    val discountAmount: BigDecimal?,
    val platformFee: BigDecimal?,
    val taxAmount: BigDecimal?,
    val totalAmount: BigDecimal?
)
