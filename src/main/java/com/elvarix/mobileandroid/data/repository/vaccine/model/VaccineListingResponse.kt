/*
 * Describes one vaccine listing as read from JSON with the camelCase keys in the annotations, and
 * converts lists of these into domain listing entities, copying every field unchanged, including
 * null amounts.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineListingEntity
import java.math.BigDecimal

data class VaccineListingResponse(
    @SerializedName("vaccineId")
    var vaccineId: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("brand")
    val brand: String = "",

    @SerializedName("numOfDoses")
    val numOfDoses: Int = 0,

    @SerializedName("originalAmount")
    val originalAmount: BigDecimal? = null,

    @SerializedName("actualAmount")
    val actualAmount: BigDecimal? = null,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String = ""
)

/**
 * Maps element by element, so the result keeps the input's order and size, and an empty list gives
 * an empty list.
 */
fun List<VaccineListingResponse>.toEntity() : List<VaccineListingEntity> =
    map {
        VaccineListingEntity(
        vaccineId = it.vaccineId,
        name = it.name,
        brand = it.brand,
        numOfDoses = it.numOfDoses,
        originalAmount = it.originalAmount,
        actualAmount = it.actualAmount,
        thumbnailUrl = it.thumbnailUrl
        )
    }
