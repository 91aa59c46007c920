/*
 * Immutable string bundle for a payment summary, with breakdown rows as two-string Pairs;
 * hasDiscount defaults to true when omitted.
 */
package com.elvarix.mobileandroid.design.cart.model

data class PaymentDetailsParams(
    val paymentDetailsHeader: String,
    val paymentBreakdown: List<Pair<String, String>>,
    val finalAmountField: String,
    val savingsField: String,
    val finalAmountValue: String,
    val savingsValue: String,
    val hasDiscount: Boolean = true
)
