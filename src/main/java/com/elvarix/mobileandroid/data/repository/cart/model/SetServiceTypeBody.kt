/*
 * Gson body that sends one service type string under the hyphenated key.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

class SetServiceTypeBody(
    @SerializedName("service-type")
    var serviceType: String
)
