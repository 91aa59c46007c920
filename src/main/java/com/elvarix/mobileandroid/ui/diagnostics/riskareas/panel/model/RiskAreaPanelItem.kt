/*
 * Holds the data for one panel row in a risk area listing, with prices as BigDecimal, counts and
 * percentage as Int, and a test type from the listing entity.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.model

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import java.math.BigDecimal

data class RiskAreaPanelItem(
    val id: Int,
    val testId: String,
    val title: String,
    val urlImage: String,
    val price: BigDecimal,
    val strikeThroughPrice: BigDecimal,
    val quantityTest: Int,
    val percentage: Int,
    val color: Int,
    val testType: TestAndPanelListingEntity.TestType,
    val elvarixId: String
)
