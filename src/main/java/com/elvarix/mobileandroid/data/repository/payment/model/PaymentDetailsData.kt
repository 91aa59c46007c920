/*
 * Holds the payment-detail payload that Gson reads from JSON, one property per snake_case key
 * given in each SerializedName. Every property is a nullable var, so any key missing from the JSON
 * leaves that property null. The instructions come as two separate lists, Bahasa and English, with
 * the same element type. The extension in PaymentDetailsResponseKt turns this into a domain
 * entity.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentDetailsData(
    @SerializedName("payment_group_code")
    var paymentGroupCode: String?,
    @SerializedName("payment_method")
    var paymentMethod: String?,
    @SerializedName("payment_expired_time")
    var paymentExpiredTime: String?,
    @SerializedName("payment_created_time")
    var paymentCreatedTime: String?,
    @SerializedName("payment_time_ccdc")
    var paymentTimeCCDC: String?,
    @SerializedName("payment_instruction_bahasa")
    var paymentInstructionBahasa: List<PaymentInstruction>?,
    @SerializedName("payment_instruction_english")
    var paymentInstructionEnglish: List<PaymentInstruction>?,
    @SerializedName("virtual_account_number")
    var virtualAccountNumber: String?,
    @SerializedName("total_payment")
    var totalPayment: Int?,
    @SerializedName("payment_status")
    var paymentStatus: String?
)
