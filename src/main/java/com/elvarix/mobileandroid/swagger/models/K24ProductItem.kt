/*
 * Gson model for one product entry; price is a BigDecimal so decimal amounts keep their exact
 * value.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only epCategory lacks a default, so Kotlin callers must always pass it.
 */
data class K24ProductItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("qty")
    val qty: Int? = null,

    @SerializedName("price")
    val price: BigDecimal? = null,

    @SerializedName("epCategory")
    val epCategory: String?
)
