/*
 * Gson-mapped pair of an integer id and a quantity, read from the keys id and qty.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.model

import com.google.gson.annotations.SerializedName

data class Troli(
    @SerializedName("id")
    val id: Int,
    @SerializedName("qty")
    val qty: Int
)
