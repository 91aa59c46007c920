/*
 * Gson model for a page of clinics with its total item count.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import com.google.gson.annotations.SerializedName

class PagedResponse(
    @SerializedName("total-items")
    val totalItems: Int,
    @SerializedName("clinics")
    val clinics: List<ClinicResponse>,
)
