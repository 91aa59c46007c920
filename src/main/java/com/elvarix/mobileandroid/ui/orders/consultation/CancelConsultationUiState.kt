/*
 * Models a consultation cancellation's progress as a closed set of states: empty, loading, success
 * or error.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

sealed class CancelConsultationUiState {
    object Empty : CancelConsultationUiState()
    /**
     * The flag lets a completed request still report that the cancellation did not succeed.
     */
    class Success(val cancellationSuccessful: Boolean) : CancelConsultationUiState()
    object Loading : CancelConsultationUiState()
    class Error() : CancelConsultationUiState()
}
