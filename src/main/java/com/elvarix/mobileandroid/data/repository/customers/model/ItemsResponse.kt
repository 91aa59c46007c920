/*
 * Maps one item's JSON into Kotlin fields, with preparations nested as DescriptionResponse entries
 * and numeric values defaulting to zero.
 */
package com.elvarix.mobileandroid.data.repository.customers.model

import com.google.gson.annotations.SerializedName

data class ItemsResponse(
    @SerializedName("id") var id : String = "",
    @SerializedName("name") var name : String = "",
    @SerializedName("type") var type : String = "",
    @SerializedName("price-original") var priceOriginal : Int = 0,
    @SerializedName("price-actual") var priceActual : Int = 0,
    @SerializedName("amount-tax") var amountTax : Int = 0,
    @SerializedName("panel-included-test-count") var includedTestsCount : Int = 0,
    @SerializedName("preparations") var preparations : List<DescriptionResponse> = emptyList(),
)
