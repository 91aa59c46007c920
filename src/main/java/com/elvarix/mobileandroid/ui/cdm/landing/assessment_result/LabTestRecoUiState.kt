/*
 * Models lab test recommendations as either loading or a loaded list of test items.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem

sealed interface LabTestRecoUiState {
    object Loading:LabTestRecoUiState
    data class Success(val data:List<LabTestItem>):LabTestRecoUiState
}
