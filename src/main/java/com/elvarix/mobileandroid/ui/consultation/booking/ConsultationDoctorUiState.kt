/*
 * Three states of the doctor list load: Loading starts it, Success holds the doctors, Error a
 * possibly empty message.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationDoctorEntity

sealed interface ConsultationDoctorUiState {
    object Loading: ConsultationDoctorUiState
    data class Success(val doctorList: List<ConsultationDoctorEntity>): ConsultationDoctorUiState
    data class Error(val error: String): ConsultationDoctorUiState
}
