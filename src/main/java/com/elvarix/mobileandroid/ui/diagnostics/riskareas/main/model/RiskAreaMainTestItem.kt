/*
 * Row carrying test items; its constructor passes type code 3 and its id to RiskAreaItem.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model

import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestSuperItem

data class RiskAreaMainTestItem(
    val id: Int,
    val testItems: List<RiskAreaTestSuperItem>
): RiskAreaItem(3, id)
