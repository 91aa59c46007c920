/*
 * Defines the four states of the order detail screen. Only Success and Error carry data: the
 * loaded order or the failure.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity

sealed class VaccinationOrderDetailUiState {
    object Loading : VaccinationOrderDetailUiState()
    class Success(val details: VaccineOrderEntity) : VaccinationOrderDetailUiState()
    class Error(val exception: ElvarixException) : VaccinationOrderDetailUiState()
    object LoginFromDeepLink : VaccinationOrderDetailUiState()
}
