/*
 * Top-level request body sent when checking out the cart, nesting the appointment and referral
 * bodies beside the transaction type, promo code and consent time.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

/**
 * Only userConsentAtUtc may be null; every other property is a required constructor argument with
 * no default.
 */
class CheckoutCartBody(
    @SerializedName("receive-result-at-clinic") var receiveResultAtClinic: Boolean,
    @SerializedName("appointment") var appointment: CheckoutCartAppointmentBody,
    @SerializedName("referral") var referral: CheckoutCartReferralBody,
    @SerializedName("transaction-type") var transactionType: TransactionType,
    @SerializedName("promo-code") var promoCode: String,
    @SerializedName("user-consent-at-utc") val userConsentAtUtc: String?
)
