/*
 * Wraps a single nullable status flag that Gson reads from the "status" key.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class ReadLoyaltyTiersChangeResponse(
    @SerializedName("status") val status: Boolean?,
)
