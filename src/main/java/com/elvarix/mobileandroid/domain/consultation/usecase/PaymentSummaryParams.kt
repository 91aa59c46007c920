/*
 * Holds the optional fee, discount, tax, total and currency values of a payment breakdown, each
 * nullable.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

import java.math.BigDecimal

data class PaymentSummaryParams(
  val consultationFee: BigDecimal?,
  val discountAmount: BigDecimal?,
  val platformFee: BigDecimal?,
  val taxAmount: BigDecimal?,
  val totalAmount: BigDecimal?,
  val currencyCode: String?,
  val currencyDisplay: String?,
)
