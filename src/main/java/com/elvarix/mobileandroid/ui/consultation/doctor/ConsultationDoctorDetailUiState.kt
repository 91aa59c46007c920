/*
 * Models the doctor detail screen as exactly one of three states: still loading, a loaded
 * consultant, or an error carrying its exception.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity

sealed class ConsultationDoctorDetailUiState {
    object Loading : ConsultationDoctorDetailUiState()
    class Success(val consultantEntity: ConsultantEntity) : ConsultationDoctorDetailUiState()
    class Error(val exception: ElvarixException) : ConsultationDoctorDetailUiState()
}
