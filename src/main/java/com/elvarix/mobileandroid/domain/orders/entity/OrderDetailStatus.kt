/*
 * Names how an order is served; Gson maps each constant to the exact spaced label in JSON.
 */
package com.elvarix.mobileandroid.domain.orders.entity

import com.google.gson.annotations.SerializedName

enum class OrderDetailStatus {
    @SerializedName("Home Service") HOME_SERVICE,
    @SerializedName("Go To Branch") ONSITE,
}
