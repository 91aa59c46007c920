/*
 * Screen state for a specialization list: a possibly null list, or empty.
 */
package com.elvarix.mobileandroid.ui.medicalexpert

sealed interface SpecializationUiState {
    data class HasData(val specializationOrSkill: List<String>?) : SpecializationUiState
    object Empty : SpecializationUiState
}
