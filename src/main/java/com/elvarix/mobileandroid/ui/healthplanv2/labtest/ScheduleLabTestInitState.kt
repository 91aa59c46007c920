/*
 * Resets the view model's schedule UI state to Init when invoked as a callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

class ScheduleLabTestInitState(
    private val viewModel: ScheduleLabTestPlanViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.setUIScheduleState(ScheduleLabTestUiState.Init)
    }
}
