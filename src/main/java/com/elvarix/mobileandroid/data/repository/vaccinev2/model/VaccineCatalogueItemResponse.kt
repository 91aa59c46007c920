/*
 * Describes one vaccine catalogue entry as Gson reads it from JSON. Every field is nullable, so a
 * missing key leaves null instead of failing, and defaults are applied later in toEntity.
 */
package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.google.gson.annotations.SerializedName

data class VaccineCatalogueItemResponse(
    @SerializedName("vaccineId")    val vaccineId: String?,
    @SerializedName("name")         val name: String?,
    @SerializedName("brand")        val brand: String?,
    @SerializedName("serviceId")    val serviceId: String?,
    @SerializedName("numOfDoses")   val numOfDoses: Int?,
    @SerializedName("originalAmount") val originalAmount: Int?,
    @SerializedName("actualAmount") val actualAmount: Int?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?
)
