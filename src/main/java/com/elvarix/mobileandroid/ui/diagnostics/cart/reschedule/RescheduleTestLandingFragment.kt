/*
 * Hosts a Compose screen where a patient moves an existing lab-test order to a new date and time
 * slot, and for clinic visits to a new branch, then confirms the change in a bottom-sheet summary.
 * The fragment starts loading the order through activity-scoped view models. It hands them, with a
 * fragment-scoped date picker model, to RescheduleTestLandingScreen, which collects their flows
 * and keeps the picked times and branch in remembered state. Confirming calls retryReschedule, and
 * the resulting RescheduleLabTestUiState hides the sheet and then opens the fee summary, opens the
 * success screen or shows a retry dialog. Because the main view models outlive the fragment, back
 * navigation resets their UI state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModelFactory
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.orderdetail.labtest.RescheduleSummarySheetContent
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.getFormattedDateFromString
import com.elvarix.mobileandroid.R
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.utils.toCurrency
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DatePicker
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate
import java.time.LocalDate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItemRevamp
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleCountDownInfo
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.buildAnnotatedString
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.ui.orderdetail.components.BannerInfo
import androidx.compose.foundation.layout.IntrinsicSize
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleSemiBoldText
import com.galralin.patient.R as PatientR
import kotlin.text.trimIndent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Hilt entry point whose generated base class extends BaseFragment; the UI is a ComposeView built
 * in onCreateView rather than an inflated view binding.
 */
@AndroidEntryPoint(BaseFragment::class)
class RescheduleTestLandingFragment : Hilt_RescheduleTestLandingFragment() {

    /**
     * Argument keys for the reschedule flow. The navigation bundles in RescheduleTestLandingScreen
     * repeat the same text as literals instead of using these constants, so changing a value here
     * means changing those literals as well.
     */
    companion object {
        const val ORDER_ID = "OrderID"
        const val CLINIC_ID = "ClinicId"
        const val IS_HOME_SERVICE = "Is Home Service"
        const val HS_ADDRESS = "HS_ADDRESS"
        const val NEW_APPOINTMENT_DATE = "NewAppointmentDate"
        const val APPOINTMENT_DATE_TIME = "AppointmentDateTime"
        const val APPOINTMENT_DATE_TIME2 = "AppointmentDateTime2"
        const val NEW_APPOINTMENT_TIME = "NewAppointmentTime"
        const val NEW_APPOINTMENT_TIME2 = "NewAppointmentTime2"
        const val RESCHEDULE_ENTITY = "RESCHEDULE_ENTITY"
        const val NEW_PLACE = "NEW_PLACE"
        const val NEW_ADDRESS = "NEW_ADDRESS"

        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
    }

    /**
     * Scoped to the activity, so the order details and reschedule state it holds are shared with
     * other fragments of the flow and outlive this fragment's view.
     */
    private val viewModel: RescheduleTestLandingViewModel by activityViewModels()
    /**
     * Also activity-scoped; its orderDetails supplies the appointment datetimes, the order id, the
     * home-service address and the reschedule date window used throughout the screen.
     */
    private val rescheduleLabTestViewModel: RescheduleLabTestViewModel by activityViewModels()
    /**
     * Activity-scoped, so the success summary written into it just before navigating is held by
     * the same instance that later destinations in this activity obtain.
     */
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()
    /**
     * Scoped to this fragment only, so the picked date and its initial value are rebuilt whenever
     * the fragment is created; the factory receives two fixed flags.
     */
    private val datePickerViewModel: DatePickerViewModel by viewModels { DatePickerViewModelFactory(true, true) }

    /**
     * Starts loading the order named by the ORDER_ID argument; a missing argument is sent as an
     * empty id rather than skipped.
     */
    override fun initViewModel() {
        super.initViewModel()

        // Load order details
        val orderID = arguments?.getString(ORDER_ID) ?: ""
        viewModel.getOrderDetails(orderID)

        // Update permission count flag
        viewModel.updatePermissionCountFlag()
    }

    /**
     * Builds the screen as a ComposeView. resetStatus runs each time a view is created and before
     * the content is set, so any status left in the activity-scoped view model by an earlier visit
     * is cleared before the first composition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed instead of
            // on detach, so the remembered state survives the same view being detached and
            // reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Reset current status
            viewModel.resetStatus()

            setContent {
                // findNavController here is the View extension resolved on the ComposeView (the
                // receiver of apply), and it is looked up when the content composes.
                RescheduleTestLandingScreen(
                    context = context,
                    fragmentManager = childFragmentManager,
                    rescheduleTestLandingViewModel = viewModel,
                    rescheduleLabTestViewModel = rescheduleLabTestViewModel,
                    paymentSuccessViewModel = paymentSuccessViewModel,
                    datePickerViewModel = datePickerViewModel,
                    navController = findNavController()
                )
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * Clears the UI state of both activity-scoped view models before default back handling, so a
     * RescheduleSuccess or Error left from this visit does not drive navigation or the error
     * dialog the next time the screen composes.
     */
    override fun onBackPressed(): Boolean {
        viewModel.resetUiState()
        rescheduleLabTestViewModel.resetUiState()
        return super.onBackPressed()
    }
}

// Converts a backend appointment datetime into the given display format; empty input stays empty.
fun formatDateAppointment(date: String, dateFormat: String): String =
    if (date.isNotEmpty()) getFormattedDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss", dateFormat) else ""

/**
 * Root composable: collects the view model flows, derives display strings for the original
 * appointments, owns the picked times and branch, and reacts to the reschedule result. It hosts
 * the summary bottom sheet and places the main content underneath it.
 */
@Composable
private fun RescheduleTestLandingScreen(
    context: Context,
    fragmentManager: FragmentManager,
    rescheduleTestLandingViewModel: RescheduleTestLandingViewModel,
    rescheduleLabTestViewModel: RescheduleLabTestViewModel,
    paymentSuccessViewModel: PaymentSuccessViewModel,
    datePickerViewModel: DatePickerViewModel,
    navController: NavController?
) {
    // uiState supplies the order details, uiRescheduleState is the reschedule result that drives
    // navigation and the error dialog, and rescheduleSummaryState decides whether the sheet is
    // open.
    val rescheduleTestLandingUiState by
    rescheduleTestLandingViewModel.uiState.collectAsStateLifecycleAware()
    // Prefers the details carried by a Success state; in any other state it falls back to the view
    // model's originalOrderDetails.
    val orderDetails =
        if (rescheduleTestLandingUiState is RescheduleTestLandingUiState.Success)
            (rescheduleTestLandingUiState as RescheduleTestLandingUiState.Success).orderDetails
        else rescheduleTestLandingViewModel.originalOrderDetails
    val uiTimeState by
    rescheduleTestLandingViewModel.uiTimeState.collectAsStateLifecycleAware()
    val rescheduleLabTestUiState by
    rescheduleTestLandingViewModel.uiRescheduleState.collectAsStateLifecycleAware()
    val rescheduleSummaryUiState by
    rescheduleTestLandingViewModel.rescheduleSummaryState.collectAsStateLifecycleAware()
    val rescheduleTypeState by
    rescheduleTestLandingViewModel.testScheduleState.collectAsStateLifecycleAware()
    // The branch selected in RescheduleLabTestViewModel, passed to the content wrapped in
    // rememberUpdatedState.
    val selectedLabLocationState by
    rescheduleLabTestViewModel.selectedLabTestLocation.collectAsStateLifecycleAware()
    val forPayment by
    rescheduleTestLandingViewModel.forPayment.collectAsStateLifecycleAware()
    val cartItemInfo by
    rescheduleTestLandingViewModel.cartItemInfo.collectAsStateLifecycleAware()
    // Starts false; handed to the content as a MutableState so it can be set there once a date is
    // chosen.
    val isSelectedDate = remember { mutableStateOf(false) }
    // The date held by the fragment-scoped picker model; it feeds selectedAppointmentDate and the
    // date written into the success summary.
    val rescheduleDate = datePickerViewModel.selectedDate.collectAsStateLifecycleAware().value
    // Any service type other than HomeService, including null, counts as not home service here.
    val isHomeService =
        rescheduleTypeState is LabTestServiceType.HomeService
    // The from and to times of the chosen slot, both empty at first. They are handed to the
    // content as MutableState, so values written there reach the summary sheet, both retry calls
    // and the navigation bundles here.
    val rescheduleTimeFrom = remember { mutableStateOf("") }
    val rescheduleTimeTo = remember { mutableStateOf("") }
    // Starts as LabTestLocation.DEFAULT; its labName and labAddress fill the summary's branch
    // section and, for clinic visits, the success summary.
    val selectedLabLocation = remember { mutableStateOf(LabTestLocation.DEFAULT) }
    val isLoading by rescheduleTestLandingViewModel.isLoadingReschedule
        .collectAsStateLifecycleAware()
    // Mirrors the Error branch of the reschedule result below; the dialog's buttons also clear it
    // directly.
    val showErrorDialog = remember { mutableStateOf(false) }
    // Missing order details give empty strings here, which formatDateAppointment returns
    // unchanged.
    val originalAppointmentDatetime = rescheduleLabTestViewModel.orderDetails.value?.appointmentDatetime.orEmpty()
    val compareAppointmentDatetime = rescheduleLabTestViewModel.orderDetails.value?.appointmentDatetime2.orEmpty()
    // A second visit exists only when the second datetime is set and differs from the first; equal
    // datetimes are treated as a single visit.
    val isHaveComparedAppointment = compareAppointmentDatetime.isNotEmpty()
        && compareAppointmentDatetime != originalAppointmentDatetime
    val isEmptyDataTime = remember { mutableStateOf(false) }
    // Empty when the details are missing; used in both navigation bundles and both retry calls.
    val orderId = rescheduleLabTestViewModel.orderDetails.value?.orderId.orEmpty()

    val appointmentDate =
        formatDateAppointment(originalAppointmentDatetime, "dd MMM yyyy")
    // The time part is rendered in 24-hour HH:mm, so lowercasing leaves the digits as they are.
    val appointmentTime =
        formatDateAppointment(
            originalAppointmentDatetime,
            "HH:mm"
        ).lowercase()
    val appointmentDate2 =
        formatDateAppointment(compareAppointmentDatetime, "dd MMM yyyy")
    val appointmentTime2 =
        formatDateAppointment(
            compareAppointmentDatetime,
            "HH:mm"
        ).lowercase()
    // With an empty original datetime both parts are empty and the text becomes ", "; trimIndent
    // leaves this one-line text unchanged.
    val originalDateTime =
        "$appointmentDate, $appointmentTime"
            .trimIndent()
    // Unlike originalDateTime, an empty second datetime yields an empty string instead of ", ".
    val comparedDateTime = if (compareAppointmentDatetime.isEmpty()) "" else
        "$appointmentDate2, $appointmentTime2"
            .trimIndent()
    // Scope tied to this composition; it runs the sheet animations and the dialog's retry call.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden; confirmValueChange accepts every requested change and the half-expanded stop
    // is skipped, so the sheet moves only between hidden and fully expanded.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { visibilityState ->
                return@rememberModalBottomSheetState true
            },
            skipHalfExpanded = true
        )
    // Shared with the summary sheet's scroll container so the sheet effect below can return it to
    // the top before each opening.
    val scrollState = rememberScrollState()
    // The picked date is rendered in the backend datetime pattern and then reformatted to dd MMM
    // yyyy; this is the date shown in the summary and sent by both retry calls.
    val selectedAppointmentDate =
        formatDateAppointment(
            getFormattedDate(
                rescheduleDate,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ),
            "dd MMM yyyy"
        )

    // Closes the summary sheet when the reschedule ends in success or in error; keyed on the
    // state, so it runs once for each new result.
    LaunchedEffect(rescheduleLabTestUiState) {
        if (rescheduleLabTestUiState is RescheduleLabTestUiState.RescheduleSuccess ||
            rescheduleLabTestUiState is RescheduleLabTestUiState.Error
        ) {
            coroutineScope.launch { modalSheetState.hide() }
        }
    }
    // The navigation and the summary set-up below run in an effect keyed on the state, so a
    // RescheduleSuccess triggers them once rather than on every recomposition.
    when (rescheduleLabTestUiState) {
        is RescheduleLabTestUiState.RescheduleSuccess -> {
            // Set during composition, so a success that follows an error takes the dialog down.
            showErrorDialog.value = false
            LaunchedEffect(rescheduleLabTestUiState) {
            // The server response; its rescheduleFeeRequired flag picks the destination below, and
            // the whole object is passed on when a fee applies.
            val newRescheduleResponse =
                (rescheduleLabTestUiState as RescheduleLabTestUiState.RescheduleSuccess)
                    .rescheduleEntity
            // Recomputed from rescheduleDate inside the effect, producing the same dd MMM yyyy
            // text as selectedAppointmentDate.
            val newAppointmentDate =
                formatDateAppointment(
                    getFormattedDate(
                        date = rescheduleDate,
                        format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    "dd MMM yyyy"
                )
            val homeServiceAddressName =
                rescheduleLabTestViewModel.orderDetails.value?.homeServiceAddressName.orEmpty()
            val homeServiceAddress =
                rescheduleLabTestViewModel.orderDetails.value?.homeServiceAddress.orEmpty()

            // The fee route exists only for home service: a required fee there opens the
            // reschedule summary, while a clinic visit or a fee-free change goes straight to the
            // success screen. Example: fee required but on-site service still takes the else
            // branch.
            if (newRescheduleResponse.rescheduleFeeRequired && isHomeService) {
                // The second original datetime is sent only for a two-visit order, otherwise an
                // empty string. NEW_PLACE and NEW_ADDRESS carry the order's home-service address
                // name and address, not the selected branch.
                val bundle = bundleOf(
                    "Is Home Service" to true,
                    "OrderID" to orderId,
                    "AppointmentDateTime" to originalAppointmentDatetime,
                    "AppointmentDateTime2" to if (isHaveComparedAppointment) compareAppointmentDatetime else "",
                    "NewAppointmentDate" to newAppointmentDate,
                    "NewAppointmentTime" to rescheduleTimeFrom.value,
                    "NewAppointmentTime2" to rescheduleTimeTo.value,
                    "NEW_PLACE" to homeServiceAddressName,
                    "NEW_ADDRESS" to homeServiceAddress
                )
                // Added after bundleOf under the RESCHEDULE_ENTITY key; the entity goes in as a
                // Parcelable.
                bundle.putParcelable(
                    "RESCHEDULE_ENTITY", newRescheduleResponse
                )
                // navController is nullable; when it is null the navigation is skipped and the
                // screen stays as it is.
                navController?.navigate(
                    R.id.rescheduleSummaryLabTestFragment,
                    bundle
                )
            } else {
                // Only the order id travels in the bundle; the rest of the success content is
                // passed through PaymentSuccessViewModel.
                val bundle = bundleOf(
                    "OrderID" to orderId
                )

                // Subtitle for the single summary row: home service uses the reschedule booking
                // subtitle, and any other type uses the visit-success subtitle.
                val cartSummaryText = if (isHomeService)
                    context.getString(R.string.payment_success_reschedule_booking_subtitle)
                else
                    context.getString(R.string.order_reschedule_home_service_to_visit_success_sub_title)

                // A one-row list that carries only the subtitle text, with zero amounts and an
                // empty sub-item list.
                val cartSummary = listOf(
                    CartItemEntity(
                        "",
                        "",
                        cartSummaryText,
                        "",
                        BigDecimal(0),
                        BigDecimal(0),
                        BigDecimal(0),
                        0,
                        emptyList()
                    )
                )

                // These locals reuse the outer names but hold the slot's from and to times; they
                // become selectedTimeslot and selectedTimeslotTwo.
                val appointmentDate = rescheduleTimeFrom.value
                val appointmentTime = rescheduleTimeTo.value
                val locationName = selectedLabLocation.value.labName
                // Home service shows the order's home-service address, while a clinic visit shows
                // the picked branch address; selectedClinic is the picked branch name in both
                // cases.
                val locationAddress =
                    if (isHomeService) rescheduleLabTestViewModel.orderDetails.value?.homeServiceAddress
                        .orEmpty() else selectedLabLocation.value.labAddress

                // Written before navigate, so the activity-scoped model already holds the summary
                // when the destination is created; totalAmount is the sum of priceActual over the
                // one-row list.
                paymentSuccessViewModel.setPaymentSuccessSummary(
                    PaymentSuccessSummary(
                        selectedDate = newAppointmentDate,
                        selectedTimeslot = appointmentDate,
                        selectedTimeslotTwo = appointmentTime,
                        selectedClinic = locationName,
                        address = locationAddress,
                        forReschedule = true,
                        isHomeService = isHomeService,
                        isSecondVisit = isHaveComparedAppointment,
                        testItems = cartSummary,
                        totalAmount = cartSummary.sumOf { it.priceActual }
                    )
                )

                navController?.navigate(
                    R.id.paymentSuccessFragment,
                    bundle
                )
            }
            }
        }

        is RescheduleLabTestUiState.Error -> {
            // Raised during composition for as long as the state stays Error.
            showErrorDialog.value = true
        }

        else -> {
            // Any other state, including loading, takes the dialog down.
            showErrorDialog.value = false
        }
    }
    // Keyed on the requested sheet content: HIDE closes the sheet, and any other value scrolls the
    // summary to the top and then opens it, in that order so it does not open part-way down.
    LaunchedEffect(rescheduleSummaryUiState.sheetContent) {
        when (rescheduleSummaryUiState.sheetContent) {
            RescheduleSummarySheetContent.HIDE -> {
                coroutineScope.launch { modalSheetState.hide() }
            }

            else -> {
                coroutineScope.launch {
                    scrollState.animateScrollTo(0)
                    modalSheetState.show()
                }
            }
        }
    }
    // Try again sends the same request as the sheet's confirm button, built from the current
    // picked date, times and order id; Close only hides the dialog and calls resetErrorView.
    if (showErrorDialog.value) {
        ElvarixDialog(
            title = stringResource(id = R.string.reschedule_failed_title),
            subtitle = stringResource(id = R.string.reschedule_failed_description),
            confirmButtonLabel = stringResource(id = R.string.try_again),
            confirmButtonOnClick = {
                showErrorDialog.value = false
                coroutineScope.launch {
                    // Launched in the remembered scope, so the click handler returns straight
                    // away.
                    rescheduleTestLandingViewModel.retryReschedule(
                        appointmentDate = selectedAppointmentDate,
                        orderId = orderId,
                        isHomeService = isHomeService,
                        isRescheduleCombine = isHaveComparedAppointment,
                        appointmentDate2From = rescheduleTimeFrom.value,
                        appointmentDate2To = rescheduleTimeTo.value,
                        context = context
                    )
                }
            },
            dismissButtonLabel = stringResource(id = R.string.title_close),
            dismissButtonOnClick = {
                showErrorDialog.value = false
                rescheduleTestLandingViewModel.resetErrorView()
            }
        )
    }
    // The sheet is given 0.8 as its maxPercentHeightOfScreen; when it reports a dismissal,
    // onEventRescheduleSheet(isShow = false) keeps the view model's sheet state in step.
    ElvarixBottomSheet(
        modalSheetState = modalSheetState,
        maxPercentHeightOfScreen = 0.8,
        onDismiss = {
            rescheduleTestLandingViewModel.onEventRescheduleSheet(isShow = false)
        },
        sheetContent = {
            OrderLabTestSummaryComponent(
                scrollState = scrollState,
                newServiceType = if (isHomeService) R.string.home_service else R.string.visit_branch,
                newPlace = selectedLabLocation.value.labName,
                newAddress = selectedLabLocation.value.labAddress,
                isSecondVisit = isHaveComparedAppointment,
                initialAppointment = originalDateTime,
                initialAppointment2 = comparedDateTime,
                newAppointment = selectedAppointmentDate,
                newScheduleTime1 = rescheduleTimeFrom.value,
                newScheduleTime2 = rescheduleTimeTo.value,
                onClickConfirm = {
                    rescheduleTestLandingViewModel.retryReschedule(
                        appointmentDate = selectedAppointmentDate,
                        orderId = orderId,
                        isHomeService = isHomeService,
                        isRescheduleCombine = isHaveComparedAppointment,
                        appointmentDate2From = rescheduleTimeFrom.value,
                        appointmentDate2To = rescheduleTimeTo.value,
                        context = context
                    )
                },
                onCloseDialog = {
                    rescheduleTestLandingViewModel.resetErrorView()
                }
            )
        }
    ) {
        MaterialTheme {
            // The arguments are positional, so their order must match the content's parameter
            // list. The call returns a composable function that the trailing () invokes at once.
            // Collected values go through rememberUpdatedState, so the content receives State
            // objects that hold the latest value.
            RescheduleTestLandingScreenContent(
                fragmentManager,
                rescheduleTestLandingViewModel,
                rescheduleLabTestViewModel,
                datePickerViewModel,
                isHaveComparedAppointment,
                originalDateTime,
                comparedDateTime,
                rescheduleDate,
                isHomeService,
                selectedAppointmentDate,
                appointmentDate,
                appointmentTime,
                appointmentTime2,
                rescheduleTimeFrom,
                rescheduleTimeTo,
                selectedLabLocation,
                isEmptyDataTime,
                rememberUpdatedState(isLoading),
                navController,
                rememberUpdatedState(rescheduleTypeState),
                rememberUpdatedState(forPayment),
                isSelectedDate,
                rememberUpdatedState(cartItemInfo),
                rememberUpdatedState(uiTimeState),
                orderDetails,
                rememberUpdatedState(selectedLabLocationState)
            )()
        }
    }
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun getFlag(state: MutableState<Boolean>) = state.value
private fun getLabel(state: MutableState<String>) = state.value
private fun getCode(state: MutableState<String>) = state.value
private fun getLocation(state: MutableState<LabTestLocation>) = state.value
private fun getOtherFlag(state: MutableState<Boolean>) = state.value
private fun setOtherFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Builds the payment card model from the reschedule cart amounts: three breakdown rows (original
 * amount, tax and discount, in that order), then the final total and the savings. Each amount goes
 * through toCurrency and a price string, and the discount uses the negative price string.
 */
@Composable
private fun getPaymentDetailParams(reschedule: CartItemInfo): PaymentDetailsParams {
    val totalOnly = stringResource(R.string.payment_details_total_only)
    val totalOnlyValue = stringResource(R.string.test_price, reschedule.amountOriginal.toCurrency())
    val taxes = stringResource(R.string.payment_details_taxes)
    val taxesValue = stringResource(R.string.test_price, reschedule.amountTax.toCurrency())
    val discountPriceLabel = stringResource(R.string.payment_details_discount_price)
    val discountPriceValue = stringResource(R.string.negative_test_price, reschedule.amountDiscount.toCurrency())

    return PaymentDetailsParams(
        paymentDetailsHeader = stringResource(R.string.payment_details_label_reschedule),
        paymentBreakdown = listOf(
            Pair(totalOnly, totalOnlyValue),
            Pair(taxes, taxesValue),
            Pair(discountPriceLabel, discountPriceValue)
        ),
        finalAmountField = stringResource(R.string.payment_details_total_payment),
        savingsField = stringResource(R.string.payment_details_savings),
        finalAmountValue = stringResource(R.string.test_price, reschedule.amountFinal.toCurrency()),
        savingsValue = stringResource(R.string.test_price, reschedule.amountSaving.toCurrency()),
    )
}

/**
 * Two radio buttons for on-site and home service. The selection follows type, so a null type
 * leaves both unselected; while forPayment is true only the home-service button stays enabled.
 */
@Composable
private fun ScheduleRadioControl(
    model: RescheduleTestLandingViewModel,
    type: LabTestServiceType?,
    forPayment: Boolean = false,
    onStateChange: () -> Unit = {}
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is the function returned by SetOnsiteScheduleState for this model and
                // callback, built anew on each composition.
                ElvarixRadioButton(
                    text = stringResource(id = R.string.on_site),
                    selected = type is LabTestServiceType.Onsite,
                    onClick = SetOnsiteScheduleState(model, onStateChange),
                    enabled = !forPayment
                )
                // Home service stays selectable even while forPayment disables the on-site option.
                ElvarixRadioButton(
                    text = stringResource(id = R.string.home_service),
                    selected = type is LabTestServiceType.HomeService,
                    onClick = SetHomeServiceScheduleState(model, onStateChange),
                    enabled = true,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    )
}

// Header section of the reschedule screen: the service type choice, the initial schedule,
// the new schedule date picker and the payment details.
@Composable
internal fun HeaderSection(
    fragmentManager: FragmentManager,
    viewModel: RescheduleTestLandingViewModel,
    rescheduleLabTestViewModel: RescheduleLabTestViewModel,
    datePickerViewModel: DatePickerViewModel,
    onSelectDate: (Date) -> Unit,
    labTestServiceTypeState: LabTestServiceType,
    forPaymentFlag: Boolean,
    isSecondVisit: Boolean,
    scheduleTime1: String,
    scheduleTime2: String,
    selectedDatePicker: Date,
    isSelectedDate: Boolean,
    cartItemInfo: CartItemInfo?
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixCardTitleText(
            text = stringResource(R.string.order_detail_service_type),
            modifier = Modifier
                .padding(bottom = 8.dp)
        )
        // The radio control receives this callback as its state-change hook; it clears the
        // selected schedule held in RescheduleLabTestViewModel.
        ScheduleRadioControl(
            viewModel,
            labTestServiceTypeState,
            forPaymentFlag,
            {
                rescheduleLabTestViewModel.clearSelectedSchedule()
            }
        )
        ElvarixCardTitleText(
            text = stringResource(R.string.order_reschedule_home_service_title_initial_schedule),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
        )
        // The first-sample and second-sample labels appear only for two-visit orders. Both rows
        // split the width with weight 1f, so each label lines up above its time.
        if (isSecondVisit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ElvarixCardBodyText(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.order_reschedule_home_service_label_first_sample)
                )

                // Second Header
                ElvarixCardBodyText(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.order_reschedule_home_service_label_second_sample)
                )
            }
        }

        // The original appointment text; a second column joins it only for two-visit orders.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ElvarixBodyContentText(
                text = scheduleTime1,
                modifier = Modifier
                    .weight(1f),
                fontSize = 14.sp,
                textColor = com.galralin.patient.R.color.primary_black
            )
            if (isSecondVisit) {
                ElvarixBodyContentText(
                    text = scheduleTime2,
                    modifier = Modifier
                        .weight(1f),
                    fontSize = 14.sp,
                    textColor = com.galralin.patient.R.color.primary_black
                )
            }

        }
        ElvarixCardTitleText(
            text = stringResource(R.string.order_reschedule_home_service_title_new_schedule),
            modifier = Modifier.padding(
                top = 16.dp
            )
        )

        Log.d("selectedDatePicker", selectedDatePicker.toString())

        // The reschedule window from the order details; each bound is converted to a Date and back
        // to a LocalDate before it reaches the picker.
        val rescheduleStartDate: LocalDate? =
            rescheduleLabTestViewModel.orderDetails.value?.rescheduleStartDate
        val rescheduleLimitDate: LocalDate? =
            rescheduleLabTestViewModel.orderDetails.value?.rescheduleLimitDate

        // The picker shows a selection only after a date has been picked. Without a start date the
        // earliest allowed date is the picker model's initialSelectedDate, and without a limit
        // date maxDateLimit is null.
        DatePicker(
            fragmentManager = fragmentManager,
            selectedDate = if (isSelectedDate) selectedDatePicker else null,
            maxDateLimit = if (rescheduleLimitDate != null) rescheduleLimitDate.toDate().toLocalDate() else null,
            minDateLimit = if (rescheduleStartDate != null) rescheduleStartDate.toDate().toLocalDate()
            else datePickerViewModel.initialSelectedDate.toLocalDate(),
            formatDate = "dd MMM yyyy",
            onDateSelected = { onSelectDate(it) }
        )
        // The effect exists only while forPaymentFlag is true and is keyed on it, so getCart runs
        // once each time the flag turns true rather than on every recomposition.
        if (forPaymentFlag) {
            LaunchedEffect(forPaymentFlag) {
                viewModel.getCart()
            }
        }
        // The payment card appears only once cartItemInfo is non-null.
        cartItemInfo?.let {
            PaymentDetailsCard(
                getPaymentDetailParams(it),
                R.color.color_divider_grey,
                R.color.color_total_savings_background,
                R.color.color_total_savings,
                onClickShow = {

                })
        }
    }
}

/**
 * Decides whether a slot on selectedDate starts at least four hours after nowDateTime. Both are
 * parsed with the pattern yyyy-MM-dd HH:mm, so timeSlot must be HH:mm. Example: with now at 10:00
 * on the same day, a 14:00 slot passes and a 13:59 slot fails. An empty selectedDate returns false
 * without parsing.
 */
private val isTimeSlot4HoursAhead: (String, String, String) -> Boolean = { nowDateTime, selectedDate, timeSlot ->
    var timeSlot4HoursAheadCheck = false

    if (selectedDate.isNotEmpty()) {
        // A new formatter on each call; the pattern has no zone, so both texts are read in the
        // device's default time zone.
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.forLanguageTag("id-ID"))

        val cal4HoursAfterNowDateTime = Calendar.getInstance()
        // A nowDateTime that cannot be parsed falls back to the device clock instead of failing.
        cal4HoursAfterNowDateTime.time =
            runCatching { dateTimeFormat.parse(nowDateTime) }.getOrNull() ?: Date()
        cal4HoursAfterNowDateTime.add(Calendar.HOUR_OF_DAY, 4)

        // A date or slot that cannot be parsed gives null, which makes the result false.
        val timeSlotDateTime =
            runCatching { dateTimeFormat.parse("$selectedDate $timeSlot") }.getOrNull()

        // A slot counts only when it starts no earlier than four hours from now
        timeSlot4HoursAheadCheck =
            timeSlotDateTime != null && !timeSlotDateTime.before(cal4HoursAfterNowDateTime.time)
    }
    timeSlot4HoursAheadCheck
}

/**
 * Same rule as isTimeSlot4HoursAhead with a two-hour margin: with now at 10:00, a 12:00 slot
 * passes and an 11:30 slot fails. Both predicates are passed to LabTestItemRevamp.
 */
private val isTimeSlot2HoursAhead: (String, String, String) -> Boolean = { nowDateTime, selectedDate, timeSlot ->
    var timeSlot2HoursAheadCheck = false

    if (selectedDate.isNotEmpty()) {
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.forLanguageTag("id-ID"))

        val cal2HoursAfterNowDateTime = Calendar.getInstance()
        cal2HoursAfterNowDateTime.time =
            runCatching { dateTimeFormat.parse(nowDateTime) }.getOrNull() ?: Date()
        cal2HoursAfterNowDateTime.add(Calendar.HOUR_OF_DAY, 2)

        val timeSlotDateTime =
            runCatching { dateTimeFormat.parse("$selectedDate $timeSlot") }.getOrNull()

        // A slot counts only when it starts no earlier than two hours from now
        timeSlot2HoursAheadCheck =
            timeSlotDateTime != null && !timeSlotDateTime.before(cal2HoursAfterNowDateTime.time)
    }
    timeSlot2HoursAheadCheck
}

/**
 * For a Success time state it lists the clinics and their slots for the picked date. It shows a
 * spinner while Loading and draws nothing for Error or Init. Choices go back through the
 * callbacks, and setEmptyData reports whether the empty view was shown.
 */
@Composable
internal fun BodySection(
    modifier: Modifier,
    uiTimeState: RescheduleTimeUiState,
    datePickerViewModel: DatePickerViewModel,
    isSecondVisit: Boolean,
    isSelectedDate: Boolean,
    isHomeServiceType: Boolean,
    selectedDate: Date?,
    selectedTime: String,
    selectedTimeSecondVisit: String,
    newDate: String,
    initialDate: String,
    initialTime: String,
    initialTime2: String,
    onSlotSelected: (LabTestLocation, String) -> Unit,
    onSlotSelectedSecondVisit: (String?) -> Unit,
    onSelectItem: (LabTestLocation) -> Unit,
    onLoadingAction: () -> Unit,
    setEmptyData: (Boolean) -> Unit,
    selectedLocation: LabTestLocation? = null
) {
    Column(modifier = modifier) {
        when (uiTimeState) {
            is RescheduleTimeUiState.Success -> {

                val labLocations = uiTimeState.clinics

                // A null selectedDate gives null here and an empty date below, which makes every
                // slot check false.
                val filterDate = selectedDate?.toLocalDate()
                    ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) // selectedDate - user Chosen Date
                val filterTime = datePickerViewModel.nowDateTime // nowDateTime - Current DateTime Now

                // Any clinic with a time slot at least 4 hours ahead of the current time
                val isClinicFoundSecondVisitHS =
                    labLocations.any { labLocation ->

                        labLocation.availableTimeslots.any { timeSlot ->

                            isTimeSlot4HoursAhead(
                                filterTime,
                                filterDate ?: "",
                                timeSlot
                            )
                        }
                    }

                Column {
                    // Nothing under Success is drawn until a date has been picked.
                    if (isSelectedDate) {
                        val tabTitle =
                            stringResource(
                                if (isHomeServiceType) R.string.choose_branch_and_time
                                else R.string.choose_branch
                            )
                        ElvarixCardTitleText(text = tabTitle)

                        // The information banner appears only for a two-visit home-service order
                        // with at least one qualifying slot.
                        if (isHomeServiceType && isSecondVisit && isClinicFoundSecondVisitHS) {
                            ScheduleCountDownInfo(
                                modifier = Modifier.padding(vertical = 4.dp),
                                title = stringResource(R.string.order_reschedule_home_service_choose_branch_information),
                                backGroundColor = Color.White,
                                iconModifier = Modifier
                                    .padding(end = 8.dp)
                                    .width(24.dp)
                                    .height(24.dp)
                                    .rotate(180F),
                                timerValue = 1000000L,
                                startIcon = R.drawable.ic_alert_circle,
                                onTick = {},
                                onTimerFinish = {}
                            )
                        }
                        // The list needs clinics plus at least one slot four hours ahead, and this
                        // check applies to every service type, so a date whose slots all start
                        // sooner shows the empty view. setEmptyData runs during composition, on
                        // every recomposition of this branch.
                        if (labLocations.isNotEmpty() && isClinicFoundSecondVisitHS) {
                            setEmptyData(false)
                            // Emits one LabTestItemRevamp per clinic. Each item gets the same
                            // clinic as both first and second location and enters second-visit
                            // mode only once a first slot time is set. isSelected compares labId,
                            // so with no selectedLocation no item is selected.
                            labLocations.map { location ->
                                LabTestItemRevamp(
                                    labTestLocation = location,
                                    labTestLocationSecond = location,
                                    isSecondVisit = isSecondVisit && selectedTime.isNotEmpty(),
                                    isHomeService = isHomeServiceType,
                                    selectedLabName = selectedLocation?.labName,
                                    isSelected = location.labId == selectedLocation?.labId,
                                    nowDateTime = datePickerViewModel.nowDateTime,
                                    selectedDate = filterDate ?: "",
                                    selectedTime = selectedTime,
                                    selectedTimeSecondVisit = selectedTimeSecondVisit,
                                    newDate = newDate,
                                    initialDate = initialDate,
                                    initialTime = initialTime,
                                    initialTime2 = initialTime2,
                                    isTimeSlot4HoursAhead = isTimeSlot4HoursAhead,
                                    isTimeSlot2HoursAhead = isTimeSlot2HoursAhead,
                                    onSlotSelected = onSlotSelected,
                                    onSlotSelectedSecondVisit = onSlotSelectedSecondVisit,
                                    onSelect = onSelectItem,
                                )
                            }
                        } else {
                            setEmptyData(true)
                            NotFoundView(
                                description = UiText.StringResource(R.string.reschedule_search_empty_desc),
                            )
                        }
                    }
                }
            }

            is RescheduleTimeUiState.Loading -> {
                // Called during composition, so it fires on every recomposition while loading, not
                // just once.
                onLoadingAction()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = colorResource(com.galralin.patient.R.color.bg_dark_orange))
                }
            }

            is RescheduleTimeUiState.Error -> {}

            RescheduleTimeUiState.Init -> Unit
        }
    }
}

// Bottom shadow: a vertical gradient band from translucent black to transparent.
@Composable
fun BottomShadow(alpha:Float=0.10f,height:Dp=8.dp){
    // The gradient runs top to bottom, from black at the given alpha (0.10 by default) to
    // transparent, over the given height (8dp by default).
    Box(modifier=Modifier
        .fillMaxWidth()
        .height(height)
        .background(Brush.verticalGradient(colors=listOf(Color.Black.copy(alpha=alpha),Color.Transparent))))
}

// Summary of the rescheduled appointment, with a confirm button and a back button.
@Composable
fun OrderLabTestSummaryComponent(
    scrollState: ScrollState,
    newServiceType: Int = R.string.home_service,
    newPlace: String,
    newAddress: String,
    isSecondVisit: Boolean = false,
    initialAppointment: String,
    initialAppointment2: String,
    newAppointment: String,
    newScheduleTime1: String,
    newScheduleTime2: String,
    onClickConfirm: () -> Unit,
    onCloseDialog: () -> Unit
) {
    // The whole summary scrolls with the caller's scrollState, which RescheduleTestLandingScreen
    // resets to the top before opening the sheet.
    val verticalFullScroll = Modifier.verticalScroll(scrollState)

    val scrollView = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp)
        .then(verticalFullScroll)

    Column(
        modifier = scrollView,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixCardTitleText(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.reschedule_summary))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An annotated string with a single plain section, since BannerInfo takes an annotated
            // message.
            val note = buildAnnotatedString {
                append(stringResource(id = R.string.order_reschedule_home_service_note_confirmaton))
            }
            BannerInfo(message = note)
        }

        OrderLabTestSummaryChangeScheduleComponent(
            newServiceType = newServiceType,
            newPlace = newPlace,
            newAddress = newAddress,
            isSecondVisit = isSecondVisit,
            initialAppointment = initialAppointment,
            initialAppointment2 = initialAppointment2,
            newAppointment = newAppointment,
            newScheduleTime1 = newScheduleTime1,
            newScheduleTime2 = newScheduleTime2
        )
        // The confirm label is uppercased in code; in the screen, onClickConfirm sends the
        // reschedule request.
        ElvarixRoundedButtonWithColor(
            content = {
                ElvarixButtonText(
                    text = stringResource(id = R.string.confirm).uppercase(),
                    modifier = Modifier.padding(vertical = 1.dp)
                )
            },
            onClick = onClickConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp)
        )
        // Back only invokes onCloseDialog.
        ElvarixRoundedButtonWithOutline(
            content = stringResource(R.string.back).uppercase(),
            onClick = onCloseDialog,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            textSize = 12.sp
        )
    }
}

/**
 * OrderLabTestSummaryChangeScheduleComponent
 *
 * Shows the initial home-service schedule of an order next to its new schedule.
 *
 * @param newServiceType     The new service type choosen by client (clinic or home service).
 * @param newPlace           The new clinic place name choosen by client.
 * @param newAddress         The new clinic address choosen by client.
 * @param isSecondVisit      Indicates if this is the second visit booked.
 * @param initialAppointment The initial appointment of the first visit.
 * @param initialAppointment2  The initial appointment of the second visit.
 * @param newAppointment     The new appointment date for both visits.
 * @param newScheduleTime1   The new appointment time of the first visit.
 * @param newScheduleTime2   The new appointment time of the second visit.
 */
@Composable
private fun OrderLabTestSummaryChangeScheduleComponent(
    newServiceType: Int = R.string.home_service,
    newPlace: String,
    newAddress: String,
    isSecondVisit: Boolean = false,
    initialAppointment: String,
    initialAppointment2: String,
    newAppointment: String,
    newScheduleTime1: String,
    newScheduleTime2: String,
) {
   
   // trimIndent leaves these one-line texts unchanged; an empty time leaves the date followed by
   // ", ". Example: a date text plus 09:00 gives that date, then ", 09:00".
   val newAppointmentWithSchedule1 = """$newAppointment, $newScheduleTime1""".trimIndent()
   // A clinic reschedule shows only the date, with no time.
   val newAppointmentDateOnly = """$newAppointment""".trimIndent()
   val newAppointmentWithSchedule2 = """$newAppointment, $newScheduleTime2""".trimIndent()

   Column(
      modifier = Modifier.fillMaxWidth()
         .padding(horizontal = 16.dp)
   ) {
      ElvarixCardTitleSemiBoldText(
         text = stringResource(R.string.payment_success_home_service),
         modifier = Modifier.padding(top = 12.dp, bottom = 6.dp)
      )

      // IntrinsicSize.Max makes the row as tall as its tallest child, so the fillMaxHeight in
      // LineTracking spans the whole initial schedule block.
      Row(
         modifier = Modifier.height(IntrinsicSize.Max),
      ) {
         LineTracking()
         Column(
            modifier = Modifier.padding(start = 8.dp)
         ) {
            ElvarixCardTitleSemiBoldText(
               text = stringResource(R.string.order_reschedule_home_service_from_intial),
               modifier = Modifier.padding(bottom = 12.dp)
            )

            Column(
               modifier = Modifier.padding(bottom = 12.dp)
            ) {
               // The initial service type is always shown as the home-service string, whatever
               // newServiceType holds.
               ElvarixBodyContentTextInGray(
                  text = stringResource(R.string.order_detail_service_type)
               )
               ElvarixBodyContentText(
                  text = stringResource(R.string.home_service),
                  fontSize = 14.sp,
                  color = PatientR.color.primary_black
               )
            }

            Row(
               verticalAlignment = Alignment.CenterVertically,
               horizontalArrangement = Arrangement.spacedBy(16.dp),
               modifier = Modifier.background(color = Color.Transparent)
            ) {
               Column(
                  modifier = Modifier.padding(bottom = 12.dp).weight(1f)
               ) {
                  // The first column is labelled as the first sample for a two-visit order and as
                  // the single schedule otherwise.
                  ElvarixBodyContentTextInGray(
                     text = stringResource(if(isSecondVisit) {R.string.order_reschedule_home_service_label_first_sample} else R.string.schedule)
                  )
                  ElvarixBodyContentText(
                     text = initialAppointment,
                     fontSize = 14.sp,
                     color = PatientR.color.primary_black
                  )
               }
               if(isSecondVisit) {
                  Column(
                     modifier = Modifier.padding(bottom = 12.dp).weight(1f)
                  ) {
                     ElvarixBodyContentTextInGray(
                        text = stringResource(R.string.order_reschedule_home_service_label_second_sample)
                     )
                     ElvarixBodyContentText(
                        text = initialAppointment2,
                        fontSize = 14.sp,
                        color = PatientR.color.primary_black
                     )
                  }
               }
            }
            // Placed inside the timeline column, so it is the last line beside the LineTracking
            // marker.
            ElvarixCardTitleSemiBoldText(
               text = stringResource(R.string.order_reschedule_home_service_new_schedule),
               modifier = Modifier.padding(bottom = 12.dp)
            )
         }
      }

      Column(
         modifier = Modifier.padding(
            start = 16.dp,
            bottom = 12.dp
         )
      ) {
         ElvarixBodyContentTextInGray(
            text = stringResource(R.string.order_detail_service_type)
         )
         // The new service type is rendered from the resource id passed in.
         ElvarixBodyContentText(
            text = stringResource(newServiceType),
            fontSize = 14.sp,
            color = PatientR.color.primary_black
         )
      }
      // Resource ids are compared as Ints: any type other than R.string.home_service counts as a
      // branch visit and shows the branch name and address.
      if(newServiceType != R.string.home_service) {
         Column(
            modifier = Modifier.padding(
               start = 16.dp,
               bottom = 12.dp
            )
         ) {
            ElvarixBodyContentTextInGray(
               text = stringResource(R.string.title_elvarix_branch)
            )
            ElvarixBodyContentText(
               text = newPlace,
               fontSize = 14.sp,
               color = PatientR.color.primary_black
            )
            ElvarixBodyContentText(
               text = newAddress,
               fontSize = 14.sp,
               color = PatientR.color.primary_black
            )
         }
      }

      Row(
         verticalAlignment = Alignment.CenterVertically,
         horizontalArrangement = Arrangement.spacedBy(16.dp),
         modifier = Modifier.background(color = Color.Transparent)
            .padding(start = 16.dp)
      ) {
         Column(
            modifier = Modifier.padding(bottom = 12.dp).weight(1f)
         ) {
            // Example: visit_branch with isSecondVisit true gives the first-and-second-sample
            // label, and home_service with isSecondVisit false gives the plain schedule label.
            ElvarixBodyContentTextInGray(
               text = stringResource(
                  when {
                     // second visit as home service: this column holds only the first sample, the second gets its own
                     isSecondVisit && newServiceType == R.string.home_service -> {
                        R.string.order_reschedule_home_service_label_first_sample
                     }

                     // second visit at a clinic: both samples share one schedule
                     isSecondVisit -> {
                        R.string.order_reschedule_home_service_label_first_and_second_sample
                     }

                     else -> R.string.schedule
                  }
               )
            )
            // Home service shows the date with the first time; any other type shows the date only.
            ElvarixBodyContentText(
               text = if(newServiceType == R.string.home_service) newAppointmentWithSchedule1 else newAppointmentDateOnly,
               fontSize = 14.sp,
               color = PatientR.color.primary_black
            )
         }
         // The second column appears only for two-visit home-service orders and holds the date
         // with the second time.
         if(isSecondVisit && newServiceType == R.string.home_service) {
            Column(
               modifier = Modifier.padding(bottom = 12.dp)
                  .weight(1f)
            ) {
               ElvarixBodyContentTextInGray(
                  text = stringResource(R.string.order_reschedule_home_service_label_second_sample)
               )
               ElvarixBodyContentText(
                  text = newAppointmentWithSchedule2,
                  fontSize = 14.sp,
                  color = PatientR.color.primary_black
               )
            }
         }
      }
   }
}

// Vertical tracker for the reschedule landing screen: a filled dot on top,
// a dashed line below it and an outlined ring marker at the bottom.

@Composable
private fun LineTracking() {
    // One colour for all three shapes.
    val color = colorResource(id = R.color.term_and_condition_color)
    // 8dp wide and as tall as the parent row allows; the top and bottom padding trims the track at
    // both ends.
    Column(
        modifier = Modifier
            .width(8.dp)
            .fillMaxHeight()
            .padding(top = 7.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A filled 8dp square with a 36dp corner radius; a radius larger than half the side draws
        // it as a circle.
        Canvas(modifier = Modifier
            .width(8.dp)
            .size(8.dp),
            onDraw = {
                drawRoundRect(
                    color = color,
                    size = Size(8.dp.toPx(), 8.dp.toPx()),
                    cornerRadius = CornerRadius(36.dp.toPx(), 36.dp.toPx())
                )
            })
        // 10px dashes with 10px gaps; a phase of 20 equals one full period, so the pattern starts
        // as it would with phase 0.
        val pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f), phase = 20f)
        // Draws at x=0 from the top to the bottom of the height this canvas is given.
        Canvas(modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .padding(start = 4.dp),
            onDraw = {
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    pathEffect = pathEffect
                )
            }
        )
        // An outlined ring: a 6dp square stroked 3px wide with round caps and the same large
        // radius, shifted 1dp from the start.
        Canvas(modifier = Modifier
            .width(8.dp)
            .size(8.dp)
            .padding(start = 1.dp),
            onDraw = {
                drawRoundRect(
                    color = color,
                    size = Size(6.dp.toPx(), 6.dp.toPx()),
                    style = Stroke(width = 3f, cap = StrokeCap.Round),
                    cornerRadius = CornerRadius(36.dp.toPx(), 36.dp.toPx())
                )
            }
        )
    }
}
