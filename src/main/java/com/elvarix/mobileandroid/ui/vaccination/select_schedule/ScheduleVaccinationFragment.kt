/*
 * Shows the vaccine scheduling screen and keeps its clinic list in step with the chosen date. The
 * fragment reads the vaccine id, coordinates and order id from its arguments and asks
 * ScheduleVaccinationViewModel for nearby clinics, first for a default date and then for each date
 * that DatePickerViewModel emits. The composable renders whatever uiState holds: a spinner while
 * loading, the date picker with the clinic list and Continue button, an error view with retry, or,
 * on appointment success, a hand-off of the order to BookVaccinationViewModel followed by a pop
 * back. All three view models are activity-scoped, so the selected date and appointment state live
 * longer than this fragment.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationViewModel
import com.elvarix.mobileandroid.utils.lifeCycleAwareLaunch
import com.elvarix.mobileandroid.utils.toDate
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Date
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DatePicker
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.vaccination.components.InClinicTimeZoneLabel
import com.elvarix.mobileandroid.ui.vaccination.components.VaccineErrorView
import com.elvarix.mobileandroid.ui.vaccination.components.VaccineScheduleItem
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toLocalDate
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.core.base.BaseFragment


/**
 * Hilt generates Hilt_ScheduleVaccinationFragment as a subclass of BaseFragment, and this class
 * extends it, so injection and the BaseFragment hooks such as initViewModel both come through that
 * generated parent.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScheduleVaccinationFragment : Hilt_ScheduleVaccinationFragment() {
    /**
     * Argument keys. LATITUDE and LONGITUDE are read with getDouble, and VACCINE_ID and ORDER_ID
     * are read with getString.
     */
    companion object {
        const val VACCINE_ID = "Vaccine_Id"
        const val LATITUDE = "Address_Latitude"
        const val LONGITUDE = "Address_Longitude"
        const val ORDER_ID = "Order_Id"
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * activityViewModels returns the instance owned by the host activity, so the uiState and
     * selected appointment here are the same objects any other fragment of that activity sees.
     */
    val viewModel: ScheduleVaccinationViewModel by activityViewModels<ScheduleVaccinationViewModel>()

    private val bookingViewModel: BookVaccinationViewModel by activityViewModels<BookVaccinationViewModel>()
    val datePickerViewModel: DatePickerViewModel by activityViewModels<DatePickerViewModel>()

    /**
     * Evaluated once, when the fragment is constructed, as two days after today. For example, a
     * fragment created on a Monday uses Wednesday. The same value is the first date fetched and
     * the earliest date the picker allows.
     */
    private val defaultDate = LocalDate.now().plusDays(2).toDate()

    /**
     * Returns a ComposeView instead of an inflated binding. With
     * DisposeOnViewTreeLifecycleDestroyed the composition is torn down when the fragment's view
     * lifecycle ends, not merely when the view is detached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A missing ORDER_ID becomes an empty string, and that value reaches
                // setVaccineAppointmentFromSavedState when Continue is tapped.
                val orderId = arguments?.getString(ORDER_ID) ?: ""
                // Retry reads datePickerViewModel.selectedDate.value. An error shown after the
                // user picked a later date therefore retries that later date, not defaultDate.
                ScheduleVaccinationScreen(
                    fragmentManager = childFragmentManager,
                    minDate = defaultDate,
                    viewModel = viewModel,
                    bookingViewModel = bookingViewModel,
                    navController = findNavController(),
                    datePickerViewModel = datePickerViewModel,
                    onContinue = {
                        viewModel.setVaccineAppointmentFromSavedState(orderId)
                    },
                    onClickTryAgain = {
                        getNearbyClinics(datePickerViewModel.selectedDate.value)
                    },
                    popBack = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }

    /**
     * Fetches once with defaultDate, then collects selectedDate in a lifecycle-aware launch. Each
     * emitted date triggers another fetch through getNearbyClinics.
     */
    override fun initViewModel() {
        super.initViewModel()
        getNearbyClinics(defaultDate)
        lifeCycleAwareLaunch{
            datePickerViewModel.selectedDate.collect{
                getNearbyClinics(it)
            }
        }
    }

    /**
     * Rereads the arguments on every call. getDouble returns 0.0 for a missing key, so the
     * MapFragment defaults apply only when the fragment has no arguments bundle at all.
     */
    fun getNearbyClinics(date: Date) {
        val vaccineId = arguments?.getString(VACCINE_ID) ?: ""
        val latitude = arguments?.getDouble(LATITUDE) ?: MapFragment.DEFAULT_LATITUDE
        val longitude = arguments?.getDouble(LONGITUDE) ?: MapFragment.DEFAULT_LONGITUDE
        // The previous slot and clinic are cleared before the fetch, so a choice made for another
        // date does not carry over into the new results.
        viewModel.clearSelectedSchedule()
        viewModel.getNearbyClinics(date, latitude, longitude, vaccineId)
    }

}

/**
 * Renders the schedule screen from the view models passed in. When viewModel is null, only the
 * background and the top bar appear. minDate is converted to a LocalDate for the picker, and a
 * null value is passed through as null.
 */
@Composable
fun ScheduleVaccinationScreen(
    fragmentManager: FragmentManager,
    minDate: Date?,
    viewModel: ScheduleVaccinationViewModel?,
    bookingViewModel: BookVaccinationViewModel,
    navController: NavController,
    datePickerViewModel: DatePickerViewModel,
    popBack: () -> Unit,
    onContinue: () -> Unit,
    onClickTryAgain: () -> Unit,
) {
    val textHeader = stringResource(
        id = R.string.diagnostics_vaccination_schedulevaccine_title
    )

    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = PatientR.color.color_bg_add_to_cart))
        ) {
            TopBar(
                title = textHeader,
                onBackClick = popBack,
            )
            if (viewModel != null) {
                val uiState = viewModel.uiState.collectAsStateLifecycleAware()

                val selectedSchedule =
                    viewModel.selectedAppointment.collectAsStateLifecycleAware().value

                val selectedDate =
                    datePickerViewModel.selectedDate.collectAsStateLifecycleAware().value

                // Remembered only within this composition. It becomes false after a Continue tap
                // and true again when a slot is picked, when an error is shown or on appointment
                // success, which keeps Continue from firing twice while a request is in flight.
                var enableContinueButton by remember { mutableStateOf(true) }

                // Exactly one branch renders at a time. Any state not listed here draws nothing
                // under the top bar.
                when (val state = uiState.value) {
                    is ScheduleVaccineUiState.GetClinicSuccess -> {
                        val clinics = state.clinics

                        // Continue needs a time slot, a clinic location and the flag all set. With
                        // a slot chosen but clinicLocation still null, for example, the button
                        // stays disabled.
                        Scaffold(
                            topBar = {
                                Column(
                                    modifier = Modifier.padding(bottom = 12.dp)
                                ) {
                                    Card(
                                        Modifier.padding(top = 5.dp),
                                        backgroundColor = Color.White,
                                        elevation = 7.dp
                                    ) {
                                        DatePicker(
                                            fragmentManager = fragmentManager,
                                            selectedDate = selectedDate,
                                            minDateLimit = minDate?.toLocalDate(),
                                            fieldLabel = stringResource(R.string.diagnostics_vaccination_schedulevaccine_choosedate),
                                        ) {
                                            // Only updates the shared date. The fragment's
                                            // collector then clears the selection and refetches
                                            // clinics for that date.
                                            datePickerViewModel.setSelectedDate(it)
                                        }
                                    }
                                    // The time-zone note is shown only when at least one clinic
                                    // came back.
                                    if (clinics.isNotEmpty()) {
                                        InClinicTimeZoneLabel()
                                    }
                                }

                            },
                            bottomBar = {
                                val isButtonEnable =
                                    selectedSchedule.scheduleTimeSlot != null && selectedSchedule.clinicLocation != null && enableContinueButton
                                ContinueButton(
                                    isEnabled = isButtonEnable,
                                    hasLabAvailable = clinics.isNotEmpty(),
                                ) {
                                    // The flag is cleared before onContinue runs, so the
                                    // recomposition disables the button before the appointment
                                    // state changes.
                                    enableContinueButton = false
                                    onContinue()
                                }
                            }
                        ) { padding ->
                            if (clinics.isNotEmpty()) {
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(bottom = padding.calculateBottomPadding())
                                        .selectableGroup()
                                ) {
                                    items(
                                        clinics
                                    ) {
                                        // A row counts as selected when its labId equals the labId
                                        // of the stored clinic. With no clinic stored, the
                                        // comparison is against null and no row is highlighted.
                                        VaccineScheduleItem(
                                            vaccineLocation = it,
                                            isSelected = it.labId == selectedSchedule.clinicLocation?.labId,
                                        ) { timeSlot, clinic ->
                                            enableContinueButton = true
                                            // The slot and clinic are stored together, so the
                                            // bottom-bar check sees both set after a single tap.
                                            viewModel.setSelectedSchedule(
                                                slot = timeSlot,
                                                labTestLocation = clinic
                                            )
                                        }
                                    }
                                }
                            } else {
                                // An empty clinic list shows this message, and ContinueButton
                                // draws nothing because hasLabAvailable is false.
                                UnavailableText()

                            }
                        }
                    }
                    // A centered progress spinner fills the area below the top bar while clinics
                    // or the appointment are loading.
                    ScheduleVaccineUiState.Loading -> {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator(color = colorResource(id = PatientR.color.status_green))
                        }
                    }
                    is ScheduleVaccineUiState.SetAppointmentSuccess -> {
                        // These calls run once per success state in an effect. The order is
                        // handed to the booking view model first, then the appointment state is
                        // reset, and only then is the back stack popped, so the order is already
                        // set when this screen leaves.
                        LaunchedEffect(state) {
                            bookingViewModel.setOrderDetailsFromAppointment(state.vaccineOrder)
                            enableContinueButton = true
                            viewModel.resetAppointmentUiState()
                            navController.popBackStack()
                        }
                    }

                    is ScheduleVaccineUiState.Error -> {
                        // The flag is reset as the error renders, so Continue is usable again once
                        // a retry succeeds and a slot is picked.
                        enableContinueButton = true
                        // Delegates to the fragment's retry, which refetches clinics for the
                        // currently selected date.
                        VaccineErrorView(e = state.exception, onClickTryAgain = { onClickTryAgain() })
                    }

                    else -> {}
                }

            }
        }
    }
}

/**
 * Two centered gray lines, a 16sp header followed by a description with 64dp horizontal padding,
 * filling the space where the clinic list would be.
 */
@Composable
private fun UnavailableText() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixBodyTextCenteredGray(
            text = stringResource(id = R.string.diagnostics_vaccination_schedulevaccine_unavailableclinic_header),
            fontSize = 16.sp
        )
        ElvarixBodyTextCenteredGray(
            modifier = Modifier.padding(horizontal = 64.dp),
            text = stringResource(id = R.string.diagnostics_vaccination_schedulevaccine_unavailableclinic_desc),
        )
    }
}

/**
 * Wraps FullButtonBottomSheet with the Continue label. The enabled state and the click handler
 * come from the caller.
 */
@Composable
private fun ContinueButton(
    isEnabled: Boolean,
    hasLabAvailable: Boolean,
    onContinue: () -> Unit,
) {
    // With no clinics, the bottom bar stays empty instead of showing a disabled button.
    if (!hasLabAvailable) return
    FullButtonBottomSheet(
        buttonText = stringResource(id = R.string.diagnostics_vaccination_schedulevaccine_cta_continue),
        isEnabled = isEnabled,
        onClick = onContinue
    )
}
