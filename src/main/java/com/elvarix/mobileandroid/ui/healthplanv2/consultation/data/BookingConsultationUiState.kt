/*
 * Tracks a consultation booking as one of four states: not started, loading, succeeded, or failed
 * with a Throwable.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.data

sealed class BookingConsultationUiState {
    object Init: BookingConsultationUiState()
    object Loading : BookingConsultationUiState()

    object Success: BookingConsultationUiState()

    class Error(exception: Throwable): BookingConsultationUiState()
}
