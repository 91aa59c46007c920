/*
 * Models the clinic screen's states: a single shared Loading object, an Error that does not store
 * its exception, and a Success carrying clinics.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

sealed class ScheduleLabTestUiState {

  object Loading : ScheduleLabTestUiState()

  class Error(exception: Throwable) : ScheduleLabTestUiState()

  class Success(val clinics: List<LabTestLocation>) : ScheduleLabTestUiState()
}
