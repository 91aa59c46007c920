/*
 * Header row with a category label and a test type, passing type code 1 to RiskAreaItem.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

data class RiskAreaPanelHeaderItem(
    val id: Int,
    val category: String,
    val type: TestAndPanelListingEntity.TestType
): RiskAreaItem(1, id)
