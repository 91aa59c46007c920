/*
 * Describes one line of a lab-test order, nested in PatientOrderLabTestDetail's order items. Gson
 * binds each nullable property to its JSON key and leaves it null when the key is absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Prices are BigDecimal, and preparations is a plain string list.
 */
data class PatientOrderLabTestItem (

    @SerializedName("item-id")
    val itemId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("price-original")
    val priceOriginal: BigDecimal? = null,

    @SerializedName("price-actual")
    val priceActual: BigDecimal? = null,

    @SerializedName("price-discount")
    val priceDiscount: BigDecimal? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("panel-included-test-count")
    val panelIncludedTestCount: Int? = null,

    @SerializedName("preparations")
    val preparations: List<String>? = null
)
