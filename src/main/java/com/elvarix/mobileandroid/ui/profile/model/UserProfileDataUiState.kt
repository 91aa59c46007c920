/*
 * Profile load state; Success may hold a null PatientProfile, so readers must handle null.
 */
package com.elvarix.mobileandroid.ui.profile.model

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

sealed interface UserProfileDataUiState {
    object Idle : UserProfileDataUiState
    data class Success(val patientProfileData: PatientProfile?) : UserProfileDataUiState
    object Error : UserProfileDataUiState
}
