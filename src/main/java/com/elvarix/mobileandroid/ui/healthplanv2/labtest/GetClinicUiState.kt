/*
 * Models the states of a clinic lookup: not started, loading, loaded with a list of lab test
 * locations, or failed with an exception.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

sealed class GetClinicUiState {
    object Init : GetClinicUiState()
    object Loading: GetClinicUiState()
    class Success(val clinics: List<LabTestLocation>) : GetClinicUiState()
    class Error(exception: Throwable) : GetClinicUiState()
}
