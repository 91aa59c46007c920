/*
 * Wraps a single nullable uuid string that Gson reads from the "uuid" key.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

data class UnreadLoyaltyTiersChangeResponse(
    @SerializedName("uuid") val uuid: String?,
)
