/*
 * Load state for recommended tests and panels; besides Loading, Error and Success it has
 * ErrorNotLogin, a failure case kept separate from Error.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

sealed interface DiagnosticsRecommendedUiState{
    data class Success(val data:List<TestAndPanelListingEntity>): DiagnosticsRecommendedUiState
    object Error : DiagnosticsRecommendedUiState
    object Loading: DiagnosticsRecommendedUiState
    object ErrorNotLogin: DiagnosticsRecommendedUiState
}
