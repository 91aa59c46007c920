/*
 * Builds the row models for the diagnostics screen. One method returns a fixed set of banner,
 * quick-access, phone-booking and referral rows. The other turns fetched risk-area and habit lists
 * into card sections. Each row carries an integer type code, and the factory keeps no state, so
 * its methods can be called in any order.
 */
package com.elvarix.mobileandroid.ui.diagnostics.factory

import com.elvarix.mobileandroid.design.browsetestcard.BrowseTestCardItem
import com.elvarix.mobileandroid.domain.habits.entity.HabitsEntity
import com.elvarix.mobileandroid.domain.riskareas.entity.RiskAreaEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelCategoryEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsBannerStatusItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsBookOverPhonesItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsHabitsItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsQuickAccessItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsRiskAreasItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsUseReferralCodeItem
import javax.inject.Inject

class DiagnosticsResultFactory @Inject constructor() {
    /**
     * Returns a new list of five rows in the order they are added; the type codes run 3, 1, 2, 4,
     * 5 rather than ascending.
     */
    fun getStaticItems(): List<DiagnosticsItem> {
        val staticItems = mutableListOf<DiagnosticsItem>()
        staticItems.add(DiagnosticsBannerStatusItem(type = 3))
        staticItems.add(DiagnosticsBannerStatusItem(type = 1))
        staticItems.add(DiagnosticsQuickAccessItem(type = 2))
        staticItems.add(DiagnosticsBookOverPhonesItem(type = 4))
        staticItems.add(DiagnosticsUseReferralCodeItem(type = 5))
        return staticItems
    }

    /**
     * If riskAreaResponse and habitResponse are both null or empty, the result is an empty list;
     * otherwise a risk-area section, when present, always comes before a habit section.
     */
    fun transform(
        testAndPanelCategoryResponse: List<TestAndPanelCategoryEntity>?,
        riskAreaResponse: List<RiskAreaEntity>?,
        habitResponse: List<HabitsEntity>?
    ): List<DiagnosticsItem> {
        val diagnosticsItems = mutableListOf<DiagnosticsItem>()

        // Each risk area becomes a card tagged with the filter "risk-area"; a null response falls
        // back to an empty list.
        val riskAreaItems: List<BrowseTestCardItem> = riskAreaResponse?.map {
            BrowseTestCardItem(
                imageUrl = it.image,
                name = it.name,
                id = it.id,
                filter = "risk-area"
            )
        } ?: listOf()
        // A section is added only for a non-empty list, so two risk areas give one row of type 8
        // holding two cards.
        if (riskAreaItems.isNotEmpty()) {
            diagnosticsItems.add(
                DiagnosticsRiskAreasItem(
                    type = 8,
                    riskAreas = riskAreaItems
                )
            )
        }

        // Uses the same mapping for habits, tagged "habit", and yields a type 7 row.
        val habitAreaItems: List<BrowseTestCardItem> = habitResponse?.map {
            BrowseTestCardItem(
                imageUrl = it.image,
                name = it.name,
                id = it.id,
                filter = "habit"
            )
        } ?: listOf()
        if (habitAreaItems.isNotEmpty()) {
            diagnosticsItems.add(
                DiagnosticsHabitsItem(
                    type = 7,
                    habits = habitAreaItems
                )
            )
        }
        return diagnosticsItems
    }
}
