/*
 * Draws the top bar of the vaccine purchase screen: a localised title and a white back button on a
 * transparent background, with the back click handled by BookVaccinationBackAction. The six
 * constructor values are held only to build that action and are passed in the order it expects.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.toolbar.TopBar_Id_Pb_0
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel

class BookVaccinationTopBar (
    private val datePickerViewModel: DatePickerViewModel,
    private val viewModel: BookVaccinationViewModel?,
    private val orderDetailDelegate: State<VaccineOrderEntity?>,
    private val timerFinishDelegate: MutableState<Boolean>,
    private val openWarningLeaveCartClearTimerDelegate: MutableState<Boolean>,
    private val navController: NavController?
) {
    /**
     * Each recomposition builds a new back action. It holds the State objects themselves, not
     * their current values, so any reads happen when the action runs.
     */
    @Composable
    operator fun invoke() {
        // The title is read from the app's own R, while the colours come from
        // com.galralin.patient.R, so both resource sets must be present.
        TopBar_Id_Pb_0(
            title = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_purchasevaccine_title),
            backButtonColor = com.galralin.patient.R.color.primary_white,
            backgroundColor = com.galralin.patient.R.color.bg_transparent,
            onBackButtonClick = BookVaccinationBackAction(
                datePickerViewModel,
                viewModel,
                orderDetailDelegate,
                timerFinishDelegate,
                openWarningLeaveCartClearTimerDelegate,
                navController
            )
        )
    }
}
