/*
 * Lists the requests the generic test-and-panel list can raise. These cover choosing a category,
 * loading tests and panels by habit, risk area, search, recommendation or popularity, and loading
 * the habit and risk-area options themselves.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.model.CategoryTestPanel

sealed class TestPanelGenericEvent {

    /**
     * The name is nullable, so whoever handles this must cope with no selection.
     */
    data class OnSetSelectedCategory(val name: String?) : TestPanelGenericEvent()
    data class OnSetCategory(val selectedCategory: CategoryTestPanel) : TestPanelGenericEvent()

    data class OnFetchTestAndPanelHabit(val habitName: String?) : TestPanelGenericEvent()

    data class OnFetchTestAndPanelRiskArea(val riskAreaName: String?) : TestPanelGenericEvent()

    object OnFetchTestAndPanelSearch : TestPanelGenericEvent()

    object OnFetchTestAndPanelRecommended : TestPanelGenericEvent()

    object OnFetchRiskAreas : TestPanelGenericEvent()

    object OnFetchHabit : TestPanelGenericEvent()

    object OnFetchTestAndPanelPopular : TestPanelGenericEvent()

}
