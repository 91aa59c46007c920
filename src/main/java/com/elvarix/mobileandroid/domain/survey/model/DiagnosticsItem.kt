/*
 * Holds one diagnostics entry, where only the id is non-null.
 */
package com.elvarix.mobileandroid.domain.survey.model

class DiagnosticsItem(
    val id: String,
    val name: String?,
    val category: String?,
    val categoryDefault: Boolean?,
)
