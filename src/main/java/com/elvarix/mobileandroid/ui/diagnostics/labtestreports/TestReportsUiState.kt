/*
 * Five data-less singleton states form a closed set, so a when over them needs no else branch.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

sealed class TestReportsUiState {
    object Idle : TestReportsUiState()
    object Loading : TestReportsUiState()
    object Success : TestReportsUiState()
    object Error : TestReportsUiState()
    object Empty : TestReportsUiState()
}
