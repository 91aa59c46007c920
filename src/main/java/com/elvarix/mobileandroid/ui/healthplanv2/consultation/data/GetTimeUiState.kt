/*
 * Tracks loading of consultation time slots: not started, loading, succeeded, or failed with a
 * Throwable.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.data

sealed class GetTimeUiState{
    object Init: GetTimeUiState()

    object Loading : GetTimeUiState()

    object Success : GetTimeUiState()

    class Error(exception: Throwable): GetTimeUiState()
}
