/*
 * Models lab test recommendations as either loading or a success that carries the list of items.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle

import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem

sealed interface LabTestRecoUiState {
    object Loading : LabTestRecoUiState
    data class Success(
        val data: List<LabTestItem>,
    ) : LabTestRecoUiState
}
