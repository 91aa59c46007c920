/*
 * Models the screen's states as a sealed hierarchy: a loading and success pair for the category
 * tabs, a loading and success pair for the result list, and an error.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelCategoryEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedResultItem

sealed class TestRecommendedUiState {
    object LoadingTabs : TestRecommendedUiState()
    class SuccessCategories(
        val categories: List<TestAndPanelCategoryEntity>
    ) : TestRecommendedUiState()

    object LoadingResult : TestRecommendedUiState()
    /**
     * Because this is a data class, two states with equal fields compare equal. type defaults to
     * null and activeCartIdList to an empty list.
     */
    data class SuccessList(
        val results: List<TestRecommendedResultItem>,
        val type: TestAndPanelListingEntity.TestType? = null,
        val activeCartIdList: List<String> = emptyList()
    ) : TestRecommendedUiState()

    /**
     * The exception is a plain constructor parameter, not a property, so it cannot be read back
     * from the state.
     */
    class Error(exception: Throwable) : TestRecommendedUiState()
}
