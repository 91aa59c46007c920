/*
 * The category-level screen has three states: a list of vaccine categories, an error, or loading.
 * Error takes an exception only as a constructor parameter, so the exception cannot be read back
 * from the state.
 */
package com.elvarix.mobileandroid.ui.vaccination

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineCategoryEntity

sealed class VaccinationUiState {
    class Success(val categories: List<VaccineCategoryEntity>) : VaccinationUiState()
    class Error(exception: Throwable) : VaccinationUiState()
    object Loading: VaccinationUiState()
}
