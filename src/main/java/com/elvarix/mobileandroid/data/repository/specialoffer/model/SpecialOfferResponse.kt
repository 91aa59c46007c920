/*
 * Gson reads one special offer item from the server's JSON into this data class. The
 * SerializedName keys map the snake_case fields to camelCase properties.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so ids and the period and published dates stay unparsed
 * text, and a key missing from the JSON leaves its property null.
 */
data class SpecialOfferResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("period_end_date")
    val periodEndDate: String?,
    @SerializedName("period_start_date")
    val periodStartDate: String?,
    @SerializedName("published_end_date")
    val publishedEndDate: String?,
    @SerializedName("published_start_date")
    val publishedStartDate: String?,
    @SerializedName("row_id")
    val rowId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
)
