/*
 * Represents the diagnostics screen as loading, as a ready list of DiagnosticsItem rows, or as an
 * error.
 */
package com.elvarix.mobileandroid.ui.diagnostics

import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsItem

sealed class DiagnosticsUiState {
    object Loading : DiagnosticsUiState()
    class Success(
        val items: List<DiagnosticsItem>
    ) : DiagnosticsUiState()

    class Error(exception: Throwable) : DiagnosticsUiState()
}
