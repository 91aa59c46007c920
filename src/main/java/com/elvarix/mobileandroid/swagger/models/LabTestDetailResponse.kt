/*
 * Holds one lab test's full detail as decoded by Gson, with each SerializedName annotation mapping
 * a kebab-case JSON key to a Kotlin property. Every property is nullable and defaults to null, so
 * any key missing from the payload leaves its property null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Prices are BigDecimal, so decimal amounts stay exact, while the age bounds are plain Ints and
 * preparations arrive as plain strings.
 */
data class LabTestDetailResponse(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("elvarix-id")
    val elvarixId: String? = null,

    @SerializedName("original-price")
    val originalPrice: BigDecimal? = null,

    @SerializedName("actual-price")
    val actualPrice: BigDecimal? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("available-home-service")
    val availableHomeService: Boolean? = null,

    @SerializedName("benefit")
    val benefit: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("requirement-sex")
    val requirementSex: String? = null,

    @SerializedName("requirement-referral")
    val requirementReferral: String? = null,

    @SerializedName("requirement-age-max")
    val requirementAgeMax: Int? = null,

    @SerializedName("requirement-age-min")
    val requirementAgeMin: Int? = null,

    @SerializedName("included-tests")
    val includedTests: List<LabTestDetailIncludedTest>? = null,

    @SerializedName("preparations")
    val preparations: List<String>? = null
)
