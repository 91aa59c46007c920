/*
 * Models the upcoming-consultation list as loading, empty, a failure, or a success carrying the
 * consultations.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity

sealed class UpcomingConsultationUiState {
    object Empty : UpcomingConsultationUiState()
    class Error(exception: Throwable) : UpcomingConsultationUiState()
    class Success(val orderResults: List<UpcomingConsultationEntity>) : UpcomingConsultationUiState()
    object Loading : UpcomingConsultationUiState()
}
