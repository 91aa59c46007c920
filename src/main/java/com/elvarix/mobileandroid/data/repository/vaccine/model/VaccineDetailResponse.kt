/*
 * Gson model for one vaccine's detail: descriptive texts, dose count, two prices and a thumbnail
 * URL. Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can
 * use, and any key missing from the JSON keeps its empty or zero value.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The prices are BigDecimal, so decimal JSON numbers are held without floating-point rounding; the
 * "tnc" key fills termsAndConditions.
 */
class VaccineDetailResponse(
    @SerializedName("vaccineId")
    val vaccineId: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("brand")
    val brand: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("sideEffect")
    val sideEffect: String = "",

    @SerializedName("halalDescription")
    val halalDescription: String = "",

    @SerializedName("instruction")
    val instruction: String = "",

    @SerializedName("benefit")
    val benefit: String = "",

    @SerializedName("tnc")
    val termsAndConditions: String = "",

    @SerializedName("numOfDoses")
    val numOfDoses: Int = 0,

    @SerializedName("originalPrice")
    val originalAmount: BigDecimal = BigDecimal(0),

    @SerializedName("actualPrice")
    val actualAmount: BigDecimal = BigDecimal(0),

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String = ""
)
