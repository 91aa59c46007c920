/*
 * Lets a user move an existing vaccination order to another date and clinic. The fragment reads
 * the order id and the min and max reschedule dates from its arguments, seeds the date picker, and
 * asks the view model for nearby clinics at the device location for a date. The Compose screen
 * draws from the view model's UI state: a spinner while loading, the date section, clinic list and
 * continue button once clinics arrive, a retry view on error, and a hand-off to the payment
 * success screen after a reschedule. The picker's selected date is state shared by the fragment
 * callbacks and the screen, and every later clinic search reads it.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.toDate
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Date
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.ui.vaccination.components.VaccineErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.parseDateTimeIndonesia
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import com.elvarix.mobileandroid.core.base.BaseFragment


@AndroidEntryPoint(BaseFragment::class)
class RescheduleVaccinationFragment : Hilt_RescheduleVaccinationFragment(){

    private val viewModel: RescheduleVaccinationViewModel by viewModels()
    private val datePickerViewModel: DatePickerViewModel by viewModels()
    /**
     * Scoped to the activity, unlike the two above, so the success screen reached after a
     * reschedule can read the summary this screen writes into it.
     */
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()

    /**
     * Computed once, when the fragment is constructed, as two days after that day. It is used only
     * for the first clinic search, and only when no MIN_DATE argument was given.
     */
    private val defaultDate: Date = run {
        val now = LocalDate.now()
        val twoDaysAfter = now.plusDays(2)
        twoDaysAfter.toDate()
    }

    /**
     * Argument bundle keys. Every reader below turns a missing value into an empty string instead
     * of null.
     */
    companion object {
        const val ORDER_ID: String = "Order_Id"
        const val MIN_DATE: String = "Min_Date"
        const val MAX_DATE: String = "Max_Date"
    }

    /**
     * Connects user actions on the screen to fragment methods. Back pops the nav stack, continue
     * reschedules this order, and a clinic request searches again for the picker's current date.
     * That request does nothing while the picker has no date.
     */
    @Composable
    override fun ComposeContent() {
        val orderId = arguments?.getString(ORDER_ID) ?: ""
        val minDate = arguments?.getString(MIN_DATE) ?: ""
        val maxDate = arguments?.getString(MAX_DATE) ?: ""
        // Runs each time this composable recomposes and pushes the same strings again. It sits
        // before the screen call so the view model has the bounds before the screen collects
        // minMaxDates.
        viewModel.setMinMaxDateReschedule(minDate, maxDate)
        val navController = findNavController()
        RescheduleVaccinationScreen(
            fragmentManager = childFragmentManager,
            viewModel = viewModel,
            paymentSuccessViewModel = paymentSuccessViewModel,
            navController = navController,
            datePickerViewModel = datePickerViewModel,
            popBack = { findNavController().popBackStack() },
            onContinue = {viewModel.rescheduleVaccineAppointment(orderId)},
            onGetClinic = {
                val latestDateSelected = datePickerViewModel.selectedDate.value
                if (latestDateSelected != null) {
                    getNearbyClinics(latestDateSelected)
                }
            }
        )
    }

    /**
     * Starts the first clinic search when the view models are set up. The picker gets MIN_DATE
     * parsed with the yyyy-MM-dd pattern, and the search uses that date, or defaultDate when the
     * argument is missing or empty.
     */
    override fun initViewModel() {
        super.initViewModel()
        val minDate = arguments?.getString(MIN_DATE) ?: ""
        val date = minDate.toDate("yyyy-MM-dd")
        datePickerViewModel.setSelectedDate(date)
        getNearbyClinics(if(minDate.isEmpty()) defaultDate else date)
    }

    /**
     * Location lookup takes a callback, so the search starts only inside it. The order id is read
     * from the arguments at that moment, not when the method is called.
     */
    private fun getNearbyClinics(
        date: Date
    ){
        val context = requireContext()
        context.getCurrentLocationData {userLocation->
            val orderId = arguments?.getString(ORDER_ID) ?: ""
            // Falls back to a fixed point in central Jakarta when no location is available
            val lat = userLocation?.latitude ?: MapFragment.DEFAULT_LATITUDE
            val lng = userLocation?.longitude ?: MapFragment.DEFAULT_LONGITUDE
            // The previous appointment choice is cleared before each new search, so a slot picked
            // from an earlier clinic list never carries over into the new results.
            viewModel.clearSelectedSchedule()
            viewModel.getNearbyClinics(
                visitDate = date,
                latitude = lat,
                longitude = lng,
                orderId = orderId,
            )
        }
    }


}

/**
 * Holds no data of its own apart from the continue flag. Everything else comes from the view
 * models passed in. With a null viewModel only the top bar is drawn. paymentSuccessViewModel falls
 * back to a Compose viewModel() lookup when the caller passes none.
 */
@Composable
fun RescheduleVaccinationScreen(
    fragmentManager: FragmentManager,
    viewModel: RescheduleVaccinationViewModel?,
    paymentSuccessViewModel: PaymentSuccessViewModel? = viewModel(),
    navController: NavController,
    datePickerViewModel: DatePickerViewModel,
    popBack: () -> Unit,
    onContinue: () -> Unit,
    onGetClinic: () -> Unit,
) {
    val appbarTitle =
        stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_reschedulevaccine_title)

    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TopBar(
                title = appbarTitle,
                onBackClick = popBack
            )

            if (viewModel != null) {
                val rescheduleVaccineUiState by viewModel.uiState.collectAsStateLifecycleAware()
                val minMaxRescheduleDates by viewModel.minMaxDates.collectAsStateLifecycleAware()
                val selectedAppointment by viewModel.selectedAppointment.collectAsStateLifecycleAware()
                // The picker follows the appointment's scheduleDate only when that date changes
                // to a value, not on every recomposition.
                LaunchedEffect(selectedAppointment.scheduleDate) {
                    // Copies the appointment's date into the picker so the date section and later
                    // clinic searches follow it.
                    selectedAppointment.scheduleDate?.let { datePickerViewModel.setSelectedDate(it) }
                }
                val selectedDate by datePickerViewModel.selectedDate.collectAsStateLifecycleAware()
                // Starts true and is set back to true on error and after success. The same
                // MutableState object goes to both the content and the bottom slot, so a change
                // made by either one is seen by the other.
                val dialogShown = remember { mutableStateOf(true) }

                // Fallback for a picker that has no date yet. The minimum reschedule date, when
                // present, is parsed and pushed into the picker. Once the picker's flow emits it,
                // selectedDate is non-null and this branch stops running. The expression's value
                // is discarded.
                selectedDate ?: minMaxRescheduleDates.minDate?.toDate()?.also {
                    datePickerViewModel.setSelectedDate(it)
                }

                // Any state not handled below falls into the empty else, which leaves only the top
                // bar on screen.
                when (rescheduleVaccineUiState) {
                    is RescheduleVaccineUiState.Loading -> Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CircularProgressIndicator(color = colorResource(id = com.galralin.patient.R.color.status_green))
                    }

                    is RescheduleVaccineUiState.GetClinicSuccess -> {
                        // The state is a delegated property, so Kotlin cannot smart-cast it and
                        // the subtype is cast explicitly. The same applies in the other branches.
                        val clinics = (rescheduleVaccineUiState as RescheduleVaccineUiState.GetClinicSuccess).clinics

                        // The date section sits in the Scaffold's top slot and gets onGetClinic,
                        // so changing the date there can start a new search that replaces these
                        // clinics.
                        Scaffold(
                            topBar = {
                                RescheduleDateSection(
                                    clinics,
                                    minMaxRescheduleDates,
                                    fragmentManager,
                                    selectedDate,
                                    datePickerViewModel,
                                    onGetClinic,
                                )
                            },
                            bottomBar = {
                                ContinueButtonSlot(selectedAppointment, clinics, dialogShown, onContinue)
                            },
                            content = RescheduleVaccinationContent(
                                vaccineLocations = clinics,
                                selectedSchedule = selectedAppointment,
                                viewModel = viewModel,
                                enableContinueButton = dialogShown,
                            ),
                        )
                    }

                    is RescheduleVaccineUiState.Error -> {
                        // Written during composition each time this branch composes, so the
                        // continue flag is back at its initial value before the user retries.
                        dialogShown.value = true
                        VaccineErrorView(e = (rescheduleVaccineUiState as RescheduleVaccineUiState.Error).exception, onClickTryAgain = onGetClinic)
                    }

                    is RescheduleVaccineUiState.RescheduleSuccess -> {
                        // The order must have at least one booking date and one order item.
                        // Otherwise first() throws NoSuchElementException and orderItems[0] throws
                        // IndexOutOfBoundsException.
                        val vaccineOrder = (rescheduleVaccineUiState as RescheduleVaccineUiState.RescheduleSuccess).vaccineOrder
                        // The appointment time is parsed with seconds, so append them when missing
                        val dateWithSeconds = if (vaccineOrder.appointmentBookingDates.first().appointmentDateTime.count { it == ':' } >= 2) {
                            vaccineOrder.appointmentBookingDates.first().appointmentDateTime
                        } else {
                            "${vaccineOrder.appointmentBookingDates.first().appointmentDateTime}:00"
                        }
                        // The same normalized string is formatted twice: once for the date with dd
                        // MMM yyyy and once for the time with HH:mm. The time is lowercased when
                        // put into the summary.
                        val scheduledDateRaw = dateWithSeconds.parseDateTimeIndonesia("dd MMM yyyy")

                        val scheduledTimeRaw = dateWithSeconds.parseDateTimeIndonesia("HH:mm")

                        var totalPrice = BigDecimal.valueOf(0)
                        val cartList = emptyList<CartItemEntity>()

                        cartList.forEach {
                            totalPrice = totalPrice.add(it.priceActual)
                        }

                        // With no PaymentSuccessViewModel the summary is skipped, but navigation
                        // below still happens. Both run in an effect keyed on the state, so a
                        // RescheduleSuccess triggers them once rather than on every recomposition.
                        LaunchedEffect(rescheduleVaccineUiState) {
                            if (paymentSuccessViewModel != null) {
                                // Marks the summary as a vaccine reschedule. Clinic, address and
                                // doctor come from the returned order, and vaccine name and brand
                                // come from its first order item.
                                paymentSuccessViewModel.setPaymentSuccessSummary(
                                    PaymentSuccessSummary(
                                        selectedDate = scheduledDateRaw,
                                        selectedTimeslot = scheduledTimeRaw.lowercase(),
                                        selectedClinic = vaccineOrder.appointmentClinicName,
                                        address = vaccineOrder.appointmentClinicAddress,
                                        forReschedule = true,
                                        forVaccine = true,
                                        vaccineName = vaccineOrder.orderItems[0].name,
                                        vaccineBrand = vaccineOrder.orderItems[0].brand,
                                        vaccineDoctor = vaccineOrder.appointmentDoctorName,
                                        testItems = cartList,
                                        totalAmount = totalPrice,
                                    )
                                )
                            }

                            // Resetting the state afterwards leaves that branch.
                            navController.navigate(com.elvarix.mobileandroid.R.id.paymentSuccessFragment)
                            // Restores the continue flag to its starting value before the state
                            // reset below.
                            dialogShown.value = true
                            viewModel.resetAppointmentUiState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Centered message for an empty clinic list: a header at 16sp over a gray description inset 64dp
 * on each side.
 */
@Composable
internal fun UnavailableText() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixBodyTextCenteredGray(
            text = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_reschedulevaccine_unavailableclinic_header),
            fontSize = 16.sp
        )
        ElvarixBodyTextCenteredGray(
            text = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_reschedulevaccine_unavailableclinic_desc),
            modifier = Modifier.padding(horizontal = 64.dp)
        )
    }
}

/**
 * Draws nothing at all when hasLabAvailable is false. Tapping the enabled button only opens a
 * confirmation dialog. onContinue runs only from the dialog's confirm button, which closes the
 * dialog first. The dismiss button and an outside dismiss request only close it.
 */
@Composable
internal fun ContinueButton(isEnabled: Boolean, hasLabAvailable: Boolean, onContinue: () -> Unit) {
    if (!hasLabAvailable) {
        return
    }
    // Remembered for this button's place in the composition and starts closed, so the dialog never
    // opens without a tap.
    val openDialog = remember { mutableStateOf(false) }
    if (openDialog.value) {
        ElvarixAlertDialog(
            title = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_reschedulevaccine_popalert_header),
            subtitle = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_reschedulevaccine_popalert_desc),
            onDismissRequest = { openDialog.value = false },
            confirmButtonOnClick = {
                openDialog.value = false
                onContinue()
            },
            dismissButtonLabel = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_reschedulevaccine_popalert_cta_primary),
            dismissButtonOnClick = { openDialog.value = false },
            confirmButtonLabel = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_reschedulevaccine_popalert_cta_secondary),
        )
    }
    // The click handler checks isEnabled again, so a tap that arrives while the button is disabled
    // does not open the dialog.
    FullButtonBottomSheet(
        buttonText = stringResource(id = com.elvarix.mobileandroid.R.string.continue_label),
        isEnabled = isEnabled,
        onClick = { if (isEnabled) openDialog.value = true }
    )
}

/**
 * Parses text in the strict yyyy-MM-dd pattern into a LocalDate. Text in any other shape makes
 * LocalDate.parse throw DateTimeParseException, which is not caught here.
 */
private fun String.toDate(): LocalDate {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return LocalDate.parse(this, formatter)
}
