/*
 * Gathers the sections of an OVO notification into one object that Gson fills from snake_case keys
 * such as ovo_payment. Each section is nullable and defaults to null, so a section absent from the
 * JSON stays null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class OvoNotification (

    @SerializedName("service") val service: Service? = null,

    @SerializedName("acquirer") val acquirer: Acquirer? = null,

    @SerializedName("channel") val channel: Channel? = null,

    @SerializedName("transaction") val transaction: Transaction? = null,

    @SerializedName("customer") val customer: Customer? = null,

    @SerializedName("wallet") val wallet: OvoWallet? = null,

    @SerializedName("ovo_payment") val ovoPayment: OvoPayment? = null,

    @SerializedName("additional_info") val additionalInfo: OvoAdditionalInfo? = null
) {

}
