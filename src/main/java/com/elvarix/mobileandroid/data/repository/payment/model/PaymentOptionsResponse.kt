/*
 * Describes one payment option, with property names that match the camelCase JSON keys. It holds
 * the group and method codes, flags for disabled and maintenance, cut-off time strings, and a
 * minimum amount. Gson reads minAmount as a BigDecimal, so a decimal amount keeps its exact value.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Unlike PaymentOptionsBody, orderType is a plain String here.
 */
class PaymentOptionsResponse(
    @SerializedName("groupCode")
    val groupCode: String,
    @SerializedName("methodCode")
    val methodCode: String,
    @SerializedName("isDisabled")
    val isDisabled: Boolean,
    @SerializedName("isInMaintenance")
    val isInMaintenance: Boolean,
    @SerializedName("cutOffStartTime")
    val cutOffStartTime: String,
    @SerializedName("cutOffEndTime")
    val cutOffEndTime: String,
    @SerializedName("minAmount")
    val minAmount: BigDecimal,
    @SerializedName("cutOffTime")
    val cutOffTime: String,
    @SerializedName("orderType")
    val orderType: String
)
