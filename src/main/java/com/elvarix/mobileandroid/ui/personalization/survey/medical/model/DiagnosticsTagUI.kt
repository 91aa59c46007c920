/*
 * UI model that mirrors a domain diagnostics item field for field, so it can hold the nullable
 * name and default flag as they arrive.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical.model

import com.elvarix.mobileandroid.domain.survey.model.DiagnosticsItem

data class DiagnosticsTagUI(
    val id: String,
    val name:String?,
    val category: String?,
    val categoryDefault: Boolean?,
) {
    companion object {
        fun mapFromDiagnosticItem(diagnosticsItem: DiagnosticsItem) = DiagnosticsTagUI(
            id = diagnosticsItem.id,
            name = diagnosticsItem.name,
            category = diagnosticsItem.category,
            categoryDefault = diagnosticsItem.categoryDefault
        )
    }
    /**
     * Copies all four fields back unchanged, so mapping from a domain item and back keeps its
     * values.
     */
    fun mapToDiagnosticItem() = DiagnosticsItem(
        id = id,
        name = name,
        category = category,
        categoryDefault = categoryDefault
    )
}
