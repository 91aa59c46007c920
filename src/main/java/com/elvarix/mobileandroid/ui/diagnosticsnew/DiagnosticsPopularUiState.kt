/*
 * Load state for the popular tests and panels list: Loading, Error without detail, or Success with
 * the listing entities.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

sealed interface DiagnosticsPopularUiState{
    data class Success(val data: List<TestAndPanelListingEntity>): DiagnosticsPopularUiState
    object Error : DiagnosticsPopularUiState
    object Loading: DiagnosticsPopularUiState
}
