/*
 * Holds a Gson-read count of included services by type and sub-type, and maps lists of them to
 * domain entities.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.common

import com.google.gson.annotations.SerializedName

data class IncludedServiceCount(
    @SerializedName("type") val type: String?,
    @SerializedName("sub_type") val subType: String?,
    @SerializedName("count") val count: Int?
) {
    companion object {
        /**
         * The receiver list is not nullable, so a missing list has to be handled before this is
         * called.
         */
        fun List<IncludedServiceCount>.toMapEntities(): List<com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedServiceCount> {
            // Null type and subType become empty strings and a null count becomes 0.
            return this.map { item ->
                com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedServiceCount(
                    type = com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedServiceCount.Type(item.type ?: ""),
                    subType = item.subType ?: "",
                    count = item.count ?: 0
                )
            }
        }
    }
}
