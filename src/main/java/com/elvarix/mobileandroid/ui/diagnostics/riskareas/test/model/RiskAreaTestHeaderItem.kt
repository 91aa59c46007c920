/*
 * Holds a header string plus the type and id passed to RiskAreaTestSuperItem.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model

data class RiskAreaTestHeaderItem(
    val type: Int,
    val id: Int,
    val header: String
): RiskAreaTestSuperItem(type, id)
