/*
 * Three screen states: loading, an error carrying a message, or success holding the loaded entity.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity

sealed class DiagnosticDetailsUiState {
    object Loading : DiagnosticDetailsUiState()
    data class Error(val message: String) : DiagnosticDetailsUiState()
    data class Success(val data: TestAndPanelDetailEntity) : DiagnosticDetailsUiState()
}
