/*
 * Gson model that holds one description text under its matching JSON key.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

data class Preparations(
    @SerializedName("description")
    var description: String
)
