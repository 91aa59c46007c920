/*
 * Holds the two string lists of a recommendation response; either may be null.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products.model

import com.google.gson.annotations.SerializedName

data class RecommendedProductIdsResponse(
    @SerializedName("haResultSource")
    val haResultSource: List<String>?,
    @SerializedName("productIds")
    val productIds: List<String>?
)
