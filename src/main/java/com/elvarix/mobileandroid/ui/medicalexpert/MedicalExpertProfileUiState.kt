/*
 * Models the profile screen as Loading, Success or Error; the view model fills Success with either
 * doctorUI alone or profileUI plus specializationUiState, leaving the others null.
 */
package com.elvarix.mobileandroid.ui.medicalexpert

import com.elvarix.mobileandroid.domain.doctor.entity.DoctorDetailEntity
import com.elvarix.mobileandroid.ui.medicalexpert.model.MedicalExpertProfileUI

sealed interface MedicalExpertProfileUiState {
    object Loading : MedicalExpertProfileUiState
    data class Success(
        val doctorUI: DoctorDetailEntity? = null,
        val profileUI: MedicalExpertProfileUI? = null,
        val specializationUiState: SpecializationUiState? = null
    ) :
        MedicalExpertProfileUiState

    object Error : MedicalExpertProfileUiState
}
