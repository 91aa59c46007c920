/*
 * Gson model holding only an order's visit status, read from "visit-status".
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

class OrderDetailStatusResponse(
    @SerializedName("visit-status") var visitStatus: String? = null,
)
