/*
 * Load state for a diagnostics item: Loading, Error with no detail, or Success holding a
 * SingleListAndPanelList.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import com.elvarix.mobileandroid.domain.testandpanel.entity.SingleListAndPanelList

sealed interface DiagnosticsItemUiState{
    data class Success(val data: SingleListAndPanelList): DiagnosticsItemUiState
    object Error : DiagnosticsItemUiState
    object Loading: DiagnosticsItemUiState
}
