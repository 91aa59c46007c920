/*
 * Gson model for a lab test's details, mapping hyphenated JSON keys such as "actual-price" onto
 * camelCase properties through SerializedName. Prices and age limits are BigDecimal, included
 * tests nest as LabTestDetailIncludedTest entries, and preparations arrive as plain strings. Every
 * field is nullable and defaults to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LabTestDetail(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("elvarix-id")
    val elvarixId: String? = null,

    @SerializedName("original-price")
    val originalPrice: BigDecimal? = null,

    @SerializedName("actual-price")
    val actualPrice: BigDecimal? = null,

    @SerializedName("available-home-service")
    val availableHomeService: Boolean? = null,

    @SerializedName("benefit")
    val benefit: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("requirement-age-max")
    val requirementAgeMax: BigDecimal? = null,

    @SerializedName("requirement-age-min")
    val requirementAgeMin: BigDecimal? = null,

    @SerializedName("included-tests")
    val includedTests: List<LabTestDetailIncludedTest>? = null,

    @SerializedName("preparations")
    val preparations: List<String>? = null
)
