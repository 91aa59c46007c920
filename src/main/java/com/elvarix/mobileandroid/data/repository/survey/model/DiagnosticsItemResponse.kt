/*
 * Carries one diagnosis in the shape Gson reads and writes, under the keys id, name, category and
 * categoryDefault. It converts field by field to the domain DiagnosticsItem, and the companion
 * converts back from it.
 */
package com.elvarix.mobileandroid.data.repository.survey.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.survey.model.DiagnosticsItem

class DiagnosticsItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("categoryDefault") val categoryDefault: Boolean?
) {
    fun toDiagnosticsItem(): DiagnosticsItem {
        return DiagnosticsItem(
            id = this.id,
            name = this.name,
            category = this.category,
            categoryDefault = this.categoryDefault
        )
    }

    companion object {
        /**
         * This is the inverse of toDiagnosticsItem, so a round trip keeps all four fields.
         */
        fun fromDiagnosticItem(item: DiagnosticsItem): DiagnosticsItemResponse {
            return DiagnosticsItemResponse(
                id = item.id,
                name = item.name,
                category = item.category,
                categoryDefault = item.categoryDefault
            )
        }
    }
}
