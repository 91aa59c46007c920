/*
 * Holds one how-it-works item read by Gson with every field nullable, and maps lists of them to
 * the domain HowItWork entity.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.common

import com.google.gson.annotations.SerializedName

data class HowItWork(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) {
    companion object {
        fun List<HowItWork>?.toMapEntities(): List<com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork> {
            // A null list becomes an empty list, and each null field becomes an empty string, so
            // the domain entity never receives null.
            return this?.map { item ->
                com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork(
                    type = com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork.Type(item.type ?: ""),
                    title = item.title ?: "",
                    description = item.description ?: ""
                )
            } ?: listOf()
        }
    }
}
