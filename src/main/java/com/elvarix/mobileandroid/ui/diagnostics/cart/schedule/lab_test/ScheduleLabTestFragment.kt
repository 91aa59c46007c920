/*
 * Builds the lab-test scheduling screen: a fragment reads its navigation arguments, loads nearby
 * clinics into ScheduleLabTestViewModel, and hosts a Compose tree in a ComposeView.
 * ScheduleLabTest switches on two state flows. The clinic-list state picks a body, a loading
 * scaffold or an unavailable view. The appointment state shows progress, navigates back to the
 * landing screen, or reloads clinics and opens a fully-booked bottom sheet. The continue action
 * first asks DatePickerViewModel whether same-day booking is allowed and only then submits the
 * appointment. Small shared composables supply the header template, continue button, empty-state
 * views and timer info card.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import com.elvarix.mobileandroid.base.BaseFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.utils.getFormattedDate
import dagger.hilt.android.AndroidEntryPoint
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.SheetContentGeneralError
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ScheduleLabTestFragment : Hilt_ScheduleLabTestFragment<ViewBinding>() {
    /**
     * Scheduling state shared by the fragment callbacks and every composable below; scoped to this
     * fragment.
     */
    private val viewModel: ScheduleLabTestViewModel by viewModels()
    /**
     * The factory is needed to pass constructor values: selection does not start at the next day,
     * and home service comes from the arguments. A missing key or missing bundle gives false.
     */
    private val datePickerViewModel: DatePickerViewModel by viewModels {
        DatePickerViewModelFactory(
            isSelectedDateDayPlusOne = false,
            isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) ?: false
        )
    }

    /**
     * Keys of the argument bundle this screen reads; callers must put values under these exact
     * strings.
     */
    companion object {
        const val PROMO_CODE = "Promo_Code"
        const val SELECTED_CLINIC = "Selected_Clinic"
        const val SELECTED_DATE_TIME = "Selected_Date_Time"
        const val IS_HOME_SERVICE = "Is Home Service"
        const val LATITUDE = "Address_Latitude"
        const val LONGITUDE = "Address_Longitude"
        const val IS_TWO_VISIT_ENABLED = "is_two_visit_enabled"
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * Runs the first clinic load. The two-visit flag is set before getNearbyClinics so the view
     * model already knows it when results arrive. Reading initialSelectedDate also creates
     * datePickerViewModel through its factory if it does not exist yet.
     */
    override fun initViewModel() {
        super.initViewModel()
        val serviceType =
            if (arguments?.getBoolean(IS_HOME_SERVICE) == true) LabTestServiceType.HomeService else LabTestServiceType.Onsite
        // Bundle.getDouble returns 0.0 for a missing key, so the map defaults are used only when
        // the fragment has no arguments bundle at all.
        val latitude = arguments?.getDouble(LATITUDE) ?: MapFragment.DEFAULT_LATITUDE
        val longitude = arguments?.getDouble(LONGITUDE) ?: MapFragment.DEFAULT_LONGITUDE
        val isTwoVisitEnabled = arguments?.getBoolean(IS_TWO_VISIT_ENABLED) ?: false
        // An absent promo code is sent as an empty string, not null.
        val promoCode = arguments?.getString(PROMO_CODE) ?: ""
        
        Log.d(tag, "=== initViewModel ===")
        Log.d(tag, "serviceType: $serviceType")
        
        // Set two visit enabled flag in viewModel
        viewModel.setTwoVisitEnabled(isTwoVisitEnabled)
        
        viewModel.getNearbyClinics(
            visitDate = datePickerViewModel.initialSelectedDate,
            latitude = latitude,
            longitude = longitude,
            promoCode = promoCode,
            serviceType = serviceType
        )
    }

    /**
     * Restores the saved lab id before the Compose tree is built, so the first composition can
     * already read savedLabIdState.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restore the previously saved lab id, if any
        viewModel.restoreSavedLabId()
        
        return ComposeView(requireContext()).apply {
            // Ties the composition's lifetime to the view tree lifecycle rather than to the view's
            // window attachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            val isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) ?: false
            // Both JSON values fall back to an empty string. A blank selectedDateTime later makes
            // ScheduleLabTest ignore selectedClinic and pick the first clinic.
            val selectedClinicJson = arguments?.getString(SELECTED_CLINIC) ?: ""
            val selectedDateTimeJson = arguments?.getString(SELECTED_DATE_TIME) ?: ""
            val serviceType =
                if (arguments?.getBoolean(IS_HOME_SERVICE) == true) LabTestServiceType.HomeService
                else LabTestServiceType.Onsite
            val latitude = arguments?.getDouble(LATITUDE) ?: MapFragment.DEFAULT_LATITUDE
            val longitude = arguments?.getDouble(LONGITUDE) ?: MapFragment.DEFAULT_LONGITUDE
            val promoCode = arguments?.getString(PROMO_CODE) ?: ""

            setContent {
                val navController = findNavController()
                ScheduleLabTest(
                    fragmentManager = childFragmentManager,
                    selectedDateTime = selectedDateTimeJson,
                    selectedClinic = selectedClinicJson,
                    isHomeService = isHomeService,
                    serviceType = serviceType,
                    latitude = latitude,
                    longitude = longitude,
                    promoCode = promoCode,
                    model = viewModel,
                    datePickerViewModel = datePickerViewModel,
                    navController = navController,
                    popBack = {
                        findNavController().navigate(R.id.action_scheduleTestFragment_to_scheduleTestLandingFragment)
                    },
                    onContinue = {
                        viewModel.selectedLabTestLocation.value?.let { labTestLocation ->
                            // Check same-day booking eligibility before proceeding
                            datePickerViewModel.checkSameDayBookingBranchEligibility(
                                isHomeService = isHomeService,
                                onEligible = { proceedAppointment(labTestLocation = labTestLocation) },
                                onNotEligible = {
                                    val bundle = ElvarixErrorDialog.getBundle(
                                        alertImageRes = R.drawable.ic_warning,
                                        alertTitle = getString(R.string.timeslot_home_service_unavailable_title),
                                        alertDescription = getString(R.string.timeslot_home_service_unavailable_description),
                                        alertButtonText = getString(R.string.timeslot_home_service_unavailable_button)
                                    )
                                    ElvarixErrorDialog.newInstance(
                                        bundle = bundle,
                                        onClickButton = {
                                            datePickerViewModel.resetSelectedDate()
                                        }
                                    ).show(childFragmentManager, "")
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Submits the selected lab with the first visit date. The second visit date is sent only for
     * home service; onsite bookings send an empty string. Both dates use the same ISO-like
     * pattern, in which Z is a quoted literal and not a zone offset.
     */
    private fun proceedAppointment(labTestLocation: LabTestLocation) {
        val isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) == true
        
        viewModel.setAppointment(
            clinicId = labTestLocation.labId,
            appointmentDate = getFormattedDate(viewModel.selectedDateState.value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            appointmentDateSecond = if (isHomeService) getFormattedDate(viewModel.selectedSecondDateState.value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") else "",
            isHardCopy = false
        )
    }
}

/**
 * Root composable: collects view model flows lifecycle-aware and keeps screen-local selection
 * flags in remember. These flags survive recomposition but reset when the composition is disposed.
 */
@Composable
fun ScheduleLabTest(
    fragmentManager: FragmentManager,
    selectedDateTime: String,
    selectedClinic: String,
    isHomeService: Boolean,
    serviceType: LabTestServiceType,
    latitude: Double,
    longitude: Double,
    promoCode: String,
    model: ScheduleLabTestViewModel = viewModel(),
    datePickerViewModel: DatePickerViewModel,
    navController: NavController,
    popBack: () -> Unit,
    onContinue: () -> Unit,
) {
    val uiState by model.uiState.collectAsStateLifecycleAware()

    // Holds the clinic chosen on this screen. It stays null until the first Success, which fills
    // it once.
    val selectedLocation = remember { mutableStateOf<LabTestLocation?>(null) }
    val savedLabId = model.savedLabIdState.collectAsStateLifecycleAware().value
    val selectedDate = datePickerViewModel.selectedDate.collectAsStateLifecycleAware().value
    val setAppointmentUiState by model.setAppointmentUiState.collectAsStateLifecycleAware()
    val isSecondVisit by model.isTwoVisitEnabled.collectAsStateLifecycleAware()
    val hasSelectedSlot = remember {
        mutableStateOf(false)
    }

    val hasSecondSelectedSlot = remember {
        mutableStateOf(false)
    }

    val selectedSlot by model.selectedSlotState.collectAsStateLifecycleAware()
    val selectedSecondSlot by model.selectedSecondSlotState.collectAsStateLifecycleAware()
    val searchKeyword = remember { mutableStateOf("") }
    // Set when the error state reloads the clinics and cleared on the next Success, so a failing
    // reload is not repeated each time the error state comes back.
    val reloadedOnError = remember { mutableStateOf(false) }

    // With skipHalfExpanded and the change filter refusing HalfExpanded, the sheet only moves
    // between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val coroutineScope = rememberCoroutineScope()

    // The sheet content is the fully-booked notice; the FullyBooked branch below shows it, and its
    // button only hides it again.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        sheetContent = {
            SheetContentGeneralError(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                image = R.drawable.ic_warning,
                title = UiText.DynamicString(stringResource(id = R.string.lab_test_error_fully_booked_title)),
                description = UiText.DynamicString(stringResource(id = R.string.lab_test_error_fully_booked_description)),
                buttonText = UiText.DynamicString(stringResource(id = R.string.lab_test_error_fully_booked_button_text)),
                onClickAction = {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
            )
        }
    ) {
        when (uiState) {
            is ScheduleLabTestUiState.Success -> {
                // Smart cast is not available on a delegated property, so the explicit cast is
                // needed.
                val clinics = (uiState as ScheduleLabTestUiState.Success).clinics
                // A successful load re-arms the one-shot error reload in the else branch.
                reloadedOnError.value = false
                // Only the first Success chooses a clinic, and later reloads keep the user's
                // choice. For example, if selectedClinic is "Lab A", one clinic has that labName
                // and selectedDateTime is non-blank, then Lab A is chosen. If there is no match or
                // the date is blank, the first clinic is chosen, which is null for an empty list.
                if (selectedLocation.value == null) {
                    val findClinic = clinics.find {
                        it.labName == selectedClinic
                    }
                    selectedLocation.value =
                        if (findClinic == null || selectedDateTime.isBlank()) clinics.firstOrNull()
                        else findClinic
                    Log.d("ScheduleLabTest", "selectedClinic: $selectedClinic")
                }
                Log.d("ScheduleLabTest", "selectedLocation: ${selectedLocation.value}")
                ScheduleLabTestTemplate(
                    headerText = stringResource(id = R.string.schedule_test_new),
                    popBack = popBack,
                    content = {
                        ScheduleLabTestBody(
                            fragmentManager = fragmentManager,
                            selectedDateFromPicker = selectedDate,
                            model = model,
                            clinics = clinics,
                            latitude = latitude,
                            longitude = longitude,
                            promoCode = promoCode,
                            serviceType = serviceType,
                            isHomeService = isHomeService,
                            onContinue = onContinue,
                            isSecondVisit = isSecondVisit,
                            selectedLocation = selectedLocation,
                            datePickerViewModel = datePickerViewModel,
                            hasSelectedSlot = hasSelectedSlot,
                            hasSecondSelectedSlot = hasSecondSelectedSlot,
                            searchKeyword = searchKeyword,
                            savedLabId,
                            selectedSlot,
                            selectedSecondSlot,
                            source = "ScheduleLabTest"
                        )
                    }
                )
            }

            is ScheduleLabTestUiState.Loading -> {
                ScheduleLabTestTemplate(
                    headerText = stringResource(id = R.string.schedule_test_new),
                    popBack = popBack,
                    content = {
                        ScheduleLabTestScaffoldLambda(
                            datePickerViewModel = datePickerViewModel,
                            fragmentManager = fragmentManager,
                            selectedDateFromPicker = selectedDate,
                            viewModel = model,
                            latitude = latitude,
                            longitude = longitude,
                            promoCode = promoCode,
                            serviceType = serviceType
                        )()
                    }
                )
            }

            else -> {
                ScheduleLabTestTemplate(
                    headerText = stringResource(id = R.string.schedule_test_new),
                    popBack = popBack,
                    content = {
                        UnavailableText()
                        UnavailableSchedule()
                        LaunchedEffect(Unit) {
                            if (!reloadedOnError.value) {
                                reloadedOnError.value = true
                                model.getNearbyClinics(
                                    datePickerViewModel.selectedDate.value,
                                    latitude,
                                    longitude,
                                    promoCode,
                                    serviceType
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    // The appointment-state views are emitted after the bottom sheet, in the same parent.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        when (setAppointmentUiState) {
            SetAppointmentUiState.Init -> {}
            SetAppointmentUiState.Loading -> {
                ScheduleLabTestTemplate(
                    headerText = stringResource(id = R.string.schedule_test_new),
                    popBack = popBack,
                    content = {
                        CircularProgressIndicator()
                    }
                )
            }

            is SetAppointmentUiState.Success -> {
                // The state is reset before navigating, directly during composition rather than
                // inside an effect.
                model.resetAppointmentUiState()
                navController.navigate(R.id.action_scheduleTestFragment_to_scheduleTestLandingFragment)
            }

            is SetAppointmentUiState.Error -> {}
            is SetAppointmentUiState.FullyBooked -> {
                // Runs once on entering FullyBooked. It clears the appointment state, reloads
                // clinics for the currently selected date so booked slots refresh, then expands
                // the sheet. show suspends, so it goes in the coroutine scope.
                LaunchedEffect(Unit) {
                coroutineScope.launch {
                    model.resetAppointmentUiState()
                    model.getNearbyClinics(
                        datePickerViewModel.selectedDate.value,
                        latitude,
                        longitude,
                        promoCode,
                        serviceType
                    )
                    sheetState.show()
                }
                }
            }
        }
    }

}

/**
 * Shared frame for every state: theme, full-size background and a top bar whose back action is
 * popBack, with the state-specific content below it.
 */
@Composable
private fun ScheduleLabTestTemplate(
    headerText: String,
    popBack: () -> Unit,
    content: @Composable () -> Unit
) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart))
        ) {
            TopBar(
                title = headerText,
                onBackClick = popBack
            )
            content()
        }
    }
}

/**
 * When hasLabAvailable is false the button is not drawn at all; isEnabled only controls whether a
 * drawn button can be tapped.
 */
@Composable
internal fun ContinueButton(
    isEnabled: Boolean,
    hasLabAvailable: Boolean,
    onContinue: () -> Unit
) {
    if (hasLabAvailable) {
        FullButtonBottomSheet(
            buttonText = stringResource(id = R.string.continue_label),
            isEnabled = isEnabled,
            onClick = onContinue
        )
    }
}

@Composable
internal fun UnavailableText() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        ElvarixBodyTextCenteredGray(
            text = stringResource(id = R.string.unavailable),
            fontSize = 16.sp
        )
        ElvarixBodyTextCenteredGray(
            modifier = Modifier.padding(horizontal = 64.dp),
            text = stringResource(id = R.string.no_available_lab_test)
        )
    }
}

/**
 * The message defaults to the home-visit text. Callers pass another string resource for other
 * cases.
 */
@Composable
internal fun UnavailableSchedule(
    @StringRes message: Int = R.string.no_available_lab_test_home_visit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.bg_not_found),
            contentDescription = null
        )
        ElvarixBodyContentTextRegular(
            modifier = Modifier
                .padding(48.dp, 16.dp, 48.dp, 0.dp)
                .fillMaxWidth(),
            text = stringResource(id = message),
            fontSize = 14.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Card for the lab-test timer info. The background comes after both paddings, so the white fill
 * covers only the area inside them.
 */
@Composable
fun ScheduleLabelInfo() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .padding(bottom = 12.dp)
        .background(Color.White)

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(size = 8.dp),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(R.color.schedule_timer_count_down_border_color)
        )
    ) {
        TimerLabTestInformation()
    }
}
