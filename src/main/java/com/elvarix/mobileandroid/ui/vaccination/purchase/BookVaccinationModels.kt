/*
 * Builds the payment summary for a vaccine booking by pairing localised labels with
 * currency-formatted amounts in a PaymentDetailsParams. Every string comes from stringResource, so
 * the function must run inside composition. Every amount defaults to zero when it is omitted.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.utils.toCurrency

import java.math.BigDecimal

@Composable
fun getVaccineBookingPaymentParameter(
  price: BigDecimal = BigDecimal.ZERO,
  discount: BigDecimal = BigDecimal.ZERO,
  taxes: BigDecimal = BigDecimal.ZERO,
  totalPayment: BigDecimal = BigDecimal.ZERO,
  totalSavings: BigDecimal = BigDecimal.ZERO,
): PaymentDetailsParams {
  val totalPriceLabel =
      stringResource(id = R.string.diagnostics_vaccination_purchasevaccine_totalprice)
  val taxesLabel = stringResource(id = R.string.diagnostics_vaccination_purchasevaccine_taxes)
  val discountLabel =
      stringResource(id = R.string.diagnostics_vaccination_purchasevaccine_discount)
  // Every amount is passed through toCurrency before being formatted into test_price or
  // negative_test_price.
  val priceValue = stringResource(R.string.test_price, price.toCurrency())
  val discountValue = stringResource(R.string.negative_test_price, discount.toCurrency())
  val taxesValue = stringResource(R.string.test_price, taxes.toCurrency())
  // The discount row is only listed when a discount is given
  val paymentDetailList = if (discount.compareTo(BigDecimal(0)) == 0) {
    // compareTo ignores scale, unlike equals, so both 0 and 0.00 count as no discount. For
    // example, a discount of 0.00 leaves only the total price and taxes rows.
    listOf(totalPriceLabel to priceValue, taxesLabel to taxesValue)
  } else {
    // Rows appear in a fixed order: total price, then taxes, then discount.
    listOf(totalPriceLabel to priceValue, taxesLabel to taxesValue,
        discountLabel to discountValue)
  }
  // totalPayment and totalSavings are displayed as given and are not recomputed from price, taxes
  // and discount. hasDiscount requires discount > 0, so a negative discount still gets a breakdown
  // row but reports hasDiscount as false.
  return PaymentDetailsParams(paymentDetailsHeader =
      stringResource(id = R.string.diagnostics_vaccination_purchasevaccine_paymentsummary),
      paymentBreakdown = paymentDetailList,
      finalAmountField =
      stringResource(id = R.string.diagnostics_vaccination_purchasevaccine_totalpayment),
      savingsField =
      stringResource(R.string.diagnostics_vaccination_purchasevaccine_totalsavings),
      finalAmountValue = stringResource(R.string.test_price, totalPayment.toCurrency()), savingsValue =
      stringResource(id = R.string.test_price, totalSavings.toCurrency()), hasDiscount =
      discount > BigDecimal.ZERO)
}
