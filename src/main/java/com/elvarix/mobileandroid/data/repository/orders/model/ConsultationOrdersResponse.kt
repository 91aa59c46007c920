/*
 * Wraps the orders response, holding consultations in two lists, upcomings and histories.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

/**
 * Either list is null, not empty, when its key is absent; the histories default matters only for
 * Kotlin-side construction.
 */
data class ConsultationOrdersResponse(
    @SerializedName("upcomings")
    val upcomings: List<ConsultationOrdersItemResponse>?,
    @SerializedName("histories")
    val histories: List<ConsultationOrdersItemResponse>? = null
)
