/*
 * Resets the view model's UI state first, then pops the back stack when a NavController exists.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import androidx.navigation.NavController

class ScheduleLabTestResetAndBack(
    private val viewModel: ScheduleLabTestPlanViewModel,
    private val navController: NavController?,
) : () -> Unit {

    override fun invoke() {
        viewModel.resetUiState()
        navController?.popBackStack()
    }
}
