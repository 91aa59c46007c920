/*
 * Gson request body for a cart item; the event and category fields serialize under hyphenated JSON
 * keys.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

class CartItemBody(
    @SerializedName("id")
    var id: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("event-id")
    var eventId: String,

    @SerializedName("ep-category")
    var epCategory: String
)
