/*
 * Loading, failed, or loaded-list screen state; covariant T lets both singletons serve any item
 * type.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

sealed interface DiagnosticsUiState<out T> {
    data class Success<T>(val data: List<T>) : DiagnosticsUiState<T>
    object Error : DiagnosticsUiState<Nothing>
    object Loading : DiagnosticsUiState<Nothing>
}
