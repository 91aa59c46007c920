/*
 * Models the detail screen's three states. Only Success carries data, and Error's throwable is a
 * constructor parameter, not a property.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDetailEntity

sealed class VaccinationDetailUiState {
    object Loading: VaccinationDetailUiState()

    class Error(exception: Throwable) : VaccinationDetailUiState()

    class Success(
        val vaccineDetail: VaccineDetailEntity
    ) : VaccinationDetailUiState()
}
