/*
 * Gson request body that sends the coordinates as strings and the cart items under the troli key.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.model

import com.google.gson.annotations.SerializedName

data class ShippingDetailRequestModel(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("troli")
    val troli: List<Troli>
)
