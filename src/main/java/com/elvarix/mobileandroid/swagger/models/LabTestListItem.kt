/*
 * Holds one entry of a lab test listing, decoded by Gson from kebab-case JSON keys. Every field is
 * nullable and defaults to null, so an absent key leaves its field null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Unlike the detail response, preparations here are ItemPreparation objects, and the included-test
 * count is a BigDecimal rather than an Int.
 */
data class LabTestListItem(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("elvarix-id")
    val elvarixId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("original-price")
    val originalPrice: BigDecimal? = null,

    @SerializedName("actual-price")
    val actualPrice: BigDecimal? = null,

    @SerializedName("available-home-service")
    val availableHomeService: Boolean? = null,

    @SerializedName("panel-included-test-count")
    val panelIncludedTestCount: BigDecimal? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("benefit")
    val benefit: String? = null,

    @SerializedName("preparations")
    val preparations: List<ItemPreparation>? = null
)
