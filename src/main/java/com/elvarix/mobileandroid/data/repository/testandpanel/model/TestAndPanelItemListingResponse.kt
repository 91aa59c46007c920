/*
 * Gson model for one item in a test-and-panel listing. The type is read straight into the TestType
 * enum, and image, included-test count, categories and conditions may be absent.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Prices are BigDecimal, so amounts are parsed without floating-point rounding.
 */
@Keep
class TestAndPanelItemListingResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: TestType,
    @SerializedName("elvarix-id")
    val elvarixId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("original-price")
    val originalPrice: BigDecimal,
    @SerializedName("actual-price")
    val actualPrice: BigDecimal,
    @SerializedName("available-home-service")
    val availableHomeService: Boolean,
    @SerializedName("image")
    val image: String?,
    @SerializedName("panel-included-test-count")
    val panelIncludedTestCount: Int?,
    @SerializedName("description")
    val description: String,
    @SerializedName("benefit")
    val benefit: String,
    @SerializedName("categories")
    val categories: List<TestAndPanelCodeNameResponse>?,
    @SerializedName("conditions")
    val conditions: List<TestAndPanelCodeNameResponse>?
)
