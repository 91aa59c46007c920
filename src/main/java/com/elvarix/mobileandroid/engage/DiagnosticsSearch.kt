/*
 * Describes a diagnostics search with optional filters and flattens them into a string map of five
 * keys.
 */
package com.elvarix.mobileandroid.engage

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

class DiagnosticsSearch(
    private val type: TestAndPanelListingEntity.TestType? = null,
    private val category: String = "",
    private val riskArea: String = "",
    private val habit: String = "",
    private val keyword: String = ""
) : BaseCustomEvent("DIAGNOSTICS_SEARCH") {
    /**
     * All five keys are always present, because a null type or an unset filter becomes an empty
     * string; a keyword-only search yields empty type, category, risk_area and habit.
     */
    override fun toMap(): Map<String, String> = mapOf(
        "type" to (type?.name ?: ""),
        "category" to category,
        "risk_area" to riskArea,
        "habit" to habit,
        "keyword" to keyword
    )
}
