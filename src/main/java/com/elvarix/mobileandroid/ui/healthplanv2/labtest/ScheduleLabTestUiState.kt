/*
 * Models the screen's lab-test loading lifecycle: idle, loading, a loaded health-plan entity, or
 * an error.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestEntity

sealed class ScheduleLabTestUiState {
    object Init : ScheduleLabTestUiState()

    object Loading : ScheduleLabTestUiState()

    /**
     * Only Success carries data.
     */
    class Success(val data: GetHealthPlanLabTestEntity) : ScheduleLabTestUiState()

    class Error(exception: Throwable) : ScheduleLabTestUiState()
}
