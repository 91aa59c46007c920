/*
 * Wraps the state needed for leaving the vaccine booking screen in a no-argument callback for APIs
 * that expect () -> Unit. Each call forwards the six held values, unchanged and in constructor
 * order, to BookVaccinationContainerHandleBackAction.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel

class BookVaccinationBackAction (
    private val datePickerViewModel: DatePickerViewModel,
    private val viewModel: BookVaccinationViewModel?,
    private val orderDetailDelegate: State<VaccineOrderEntity?>,
    private val timerFinishDelegate: MutableState<Boolean>,
    private val openWarningLeaveCartClearTimerDelegate: MutableState<Boolean>,
    private val navController: NavController?,
) : Function0<Unit> {
    override fun invoke() {
        // The nullable view model and nav controller are passed through without a check, so null
        // handling is left to the callee.
        return BookVaccinationContainerHandleBackAction(
            datePickerViewModel,
            viewModel,
            orderDetailDelegate,
            timerFinishDelegate,
            openWarningLeaveCartClearTimerDelegate,
            navController
        )
    }
}
