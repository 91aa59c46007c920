/*
 * Gson model whose snake_case JSON keys map to camelCase properties; every field is nullable,
 * dates stay unparsed strings, and identifier holds a list of name/value pairs.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PeerToPeerInfo(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("virtual_account_number")
    val virtualAccountNumber: String? = null,
    @SerializedName("created_date")
    val createdDate: String? = null,
    @SerializedName("expired_date")
    val expiredDate: String? = null,
    @SerializedName("merchant_unique_reference")
    val merchantUniqueReference: String? = null,
    @SerializedName("identifier")
    val identifier: kotlin.collections.List<PaymentIdentifier>? = null
)
