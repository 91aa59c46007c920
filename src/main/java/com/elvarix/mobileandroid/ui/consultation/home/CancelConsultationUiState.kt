/*
 * Result states of a cancel request; Success reports whether the cancellation went through, and
 * Error carries no detail.
 */
package com.elvarix.mobileandroid.ui.consultation.home

sealed class CancelConsultationUiState {
    object Loading : CancelConsultationUiState()
    class Success(val cancellationSuccessful: Boolean) : CancelConsultationUiState()
    class Error : CancelConsultationUiState()
    object Empty : CancelConsultationUiState()
}
