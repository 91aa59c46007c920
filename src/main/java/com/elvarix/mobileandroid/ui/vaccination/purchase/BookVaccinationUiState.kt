/*
 * Closed set of booking screen states, so a `when` over them can be exhaustive.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity

sealed class BookVaccinationUiState {
    object Init: BookVaccinationUiState()
    object Loading: BookVaccinationUiState()
    object DialogLoading: BookVaccinationUiState()
    /**
     * Only state that carries data: the vaccine order the booking produced.
     */
    class Success(
        val vaccineOrder: VaccineOrderEntity
    ) : BookVaccinationUiState()
    class Error(exception: Throwable) : BookVaccinationUiState()
}
