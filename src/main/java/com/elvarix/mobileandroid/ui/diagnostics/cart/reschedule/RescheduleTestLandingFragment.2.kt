package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.orderdetail.labtest.RescheduleSummarySheetContent
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.getFormattedDateFromString
import com.elvarix.mobileandroid.R
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.launch

/**
 * This takes the current time as "HH:mm" by splitting "dd MMM yyyy, HH:mm" at ", ". It is true
 * only when both dates are equal and compareTimeRanges from now to the selected time gives at
 * least 4.
 */
private val isTimeSlot4HoursAhead =
    { selectedAppointmentDate: String, selectedAppointmentTime: String, compareAppointmentTime: String ->
        val currentDate = Date()
        val currentDateTime =
            getFormattedDate(currentDate, "dd MMM yyyy, HH:mm", null)
        val timeFrom = currentDateTime.split(", ")[1]

        selectedAppointmentDate == compareAppointmentTime
                && compareTimeRanges(timeFrom, selectedAppointmentTime, false) >= 4
    }

/**
 * This matches isTimeSlot4HoursAhead except that the threshold is 2.
 */
private val isTimeSlot2HoursAhead =
    { selectedAppointmentDate: String, selectedAppointmentTime: String, compareAppointmentTime: String ->
        val currentDate = Date()
        val currentDateTime =
            getFormattedDate(currentDate, "dd MMM yyyy, HH:mm", null)
        val timeFrom = currentDateTime.split(", ")[1]

        selectedAppointmentDate == compareAppointmentTime
                && compareTimeRanges(timeFrom, selectedAppointmentTime, false) >= 2
    }

// Converts a backend appointment datetime into the given display format; empty input stays empty.
fun formatDateAppointment(date: String, dateFormat: String): String =
    if (date.isNotEmpty()) getFormattedDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss", dateFormat) else ""

/**
 * This screen collects the reschedule inputs, shows a confirmation sheet and, after the request,
 * routes to either the reschedule summary or the payment success screen.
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
    val rescheduleTestLandingUiState by
    rescheduleTestLandingViewModel.uiState.collectAsStateLifecycleAware()
    // Until the state is Success, the order details the screen started with are shown.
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
    val selectedLabLocationState by
    rescheduleLabTestViewModel.selectedLabTestLocation.collectAsStateLifecycleAware()
    val forPayment by
    rescheduleTestLandingViewModel.forPayment.collectAsStateLifecycleAware()
    val cartItemInfo by
    rescheduleTestLandingViewModel.cartItemInfo.collectAsStateLifecycleAware()
    val isSelectedDate = remember { mutableStateOf(false) }
    val rescheduleDate = datePickerViewModel.selectedDate.collectAsStateLifecycleAware().value
    val isHomeService =
        rescheduleTypeState is LabTestServiceType.HomeService
    // These states are held here and handed down, so the content writes the picked times. The
    // sheet, the retry call and the navigation bundles all read the same values.
    val rescheduleTimeFrom = remember { mutableStateOf("") }
    val rescheduleTimeTo = remember { mutableStateOf("") }
    val selectedLabLocation = remember { mutableStateOf(LabTestLocation.DEFAULT) }
    val isLoading by rescheduleTestLandingViewModel.isLoadingReschedule
        .collectAsStateLifecycleAware()
    val showErrorDialog = remember { mutableStateOf(false) }
    val originalAppointmentDatetime = rescheduleLabTestViewModel.orderDetails.value?.appointmentDatetime.orEmpty()
    val compareAppointmentDatetime = rescheduleLabTestViewModel.orderDetails.value?.appointmentDatetime2.orEmpty()
    // A second datetime identical to the first counts as no second appointment, so only a
    // distinct, non-empty one makes this a combined reschedule.
    val isHaveComparedAppointment = compareAppointmentDatetime.isNotEmpty()
        && compareAppointmentDatetime != originalAppointmentDatetime
    val isEmptyDataTime = remember { mutableStateOf(false) }
    val orderId = rescheduleLabTestViewModel.orderDetails.value?.orderId.orEmpty()

    val appointmentDate =
        formatDateAppointment(originalAppointmentDatetime, "dd MMM yyyy")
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
    val originalDateTime =
        "$appointmentDate, $appointmentTime"
            .trimIndent()
    // This stays empty when there is no second datetime. originalDateTime, by contrast, becomes ",
    // " when its source is empty.
    val comparedDateTime = if (compareAppointmentDatetime.isEmpty()) "" else
        "$appointmentDate2, $appointmentTime2"
            .trimIndent()
    val coroutineScope = rememberCoroutineScope()
    // Every visibility change is accepted. With half-expand skipped, the sheet moves only between
    // hidden and expanded.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { visibilityState ->
                return@rememberModalBottomSheetState true
            },
            skipHalfExpanded = true
        )
    val scrollState = rememberScrollState()
    // The picker date is round-tripped into the same "dd MMM yyyy" form as appointmentDate, so the
    // two can be compared and shown alike.
    val selectedAppointmentDate =
        formatDateAppointment(
            getFormattedDate(
                rescheduleDate,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ),
            "dd MMM yyyy"
        )

    // Hide the summary sheet once the request ends, on success or failure, so navigation or the
    // error dialog is not left under an open sheet.
    LaunchedEffect(rescheduleLabTestUiState) {
        if (rescheduleLabTestUiState is RescheduleLabTestUiState.RescheduleSuccess ||
            rescheduleLabTestUiState is RescheduleLabTestUiState.Error
        ) {
            coroutineScope.launch { modalSheetState.hide() }
        }
    }
    // This branch runs during composition rather than in an effect. While the state stays
    // RescheduleSuccess, each recomposition repeats the navigation and the summary set-up below.
    when (rescheduleLabTestUiState) {
        is RescheduleLabTestUiState.RescheduleSuccess -> {
            showErrorDialog.value = false
            val newRescheduleResponse =
                (rescheduleLabTestUiState as RescheduleLabTestUiState.RescheduleSuccess)
                    .rescheduleEntity
            val newAppointmentDate =
                formatDateAppointment(
                    getFormattedDate(
                        date = rescheduleDate,
                        dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    "dd MMM yyyy"
                )
            val homeServiceAddressName =
                rescheduleLabTestViewModel.orderDetails.value?.homeServiceAddressName.orEmpty()
            val homeServiceAddress =
                rescheduleLabTestViewModel.orderDetails.value?.homeServiceAddress.orEmpty()

            // A summary screen is used only when a fee is required and the service is home
            // service. A branch visit goes straight to the success screen even when a fee is
            // required.
            if (newRescheduleResponse.rescheduleFeeRequired && isHomeService) {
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
                bundle.putParcelable(
                    "RESCHEDULE_ENTITY", newRescheduleResponse
                )
                navController?.navigate(
                    R.id.rescheduleSummaryLabTestFragment,
                    bundle
                )
            } else {
                val bundle = bundleOf(
                    "OrderID" to orderId
                )

                // Home service gets the reschedule-booking subtitle. Otherwise the
                // home-service-to-visit subtitle is used.
                val cartSummaryText = if (isHomeService)
                    context.getString(R.string.payment_success_reschedule_booking_subtitle)
                else
                    context.getString(R.string.order_reschedule_home_service_to_visit_success_sub_title)

                // This is a single item that only carries the subtitle text. Every BigDecimal
                // argument is 0, so totalAmount is 0 whichever of them priceActual reads.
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

                // These shadow the outer appointmentDate and appointmentTime. They hold the picked
                // from and to times, which go into appointmentDateHour and appointmentDateHour2.
                val appointmentDate = rescheduleTimeFrom.value
                val appointmentTime = rescheduleTimeTo.value
                val locationName = selectedLabLocation.value.labName
                // For home service the address comes from the order, while the place name still
                // comes from selectedLabLocation.
                val locationAddress =
                    if (isHomeService) rescheduleLabTestViewModel.orderDetails.value?.homeServiceAddress
                        .orEmpty() else selectedLabLocation.value.labAddress

                paymentSuccessViewModel.setPaymentSuccessSummary(
                    PaymentSuccessSummary(
                        appointmentDate = newAppointmentDate,
                        appointmentDateHour = appointmentDate,
                        appointmentDateHour2 = appointmentTime,
                        place = locationName,
                        address = locationAddress,
                        isShowDetailInformationCombine = true,
                        isHomeService = isHomeService,
                        isHaveAppointmentDate2 = isHaveComparedAppointment,
                        cartItemSummary = cartSummary,
                        totalAmount = cartSummary.sumOf { it.priceActual }
                    )
                )

                navController?.navigate(
                    R.id.paymentSuccessFragment,
                    bundle
                )
            }
        }

        is RescheduleLabTestUiState.Error -> {
            // The dialog follows the state: only Error shows it, and any other state clears it.
            showErrorDialog.value = true
        }

        else -> {
            showErrorDialog.value = false
        }
    }
    // This is keyed on sheetContent. Any content other than HIDE scrolls back to the top before
    // showing, so a reopened sheet never keeps the old scroll position.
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
    // Retry resends the request built from the current date, times and order id. Close clears the
    // error in the view model as well as locally.
    if (showErrorDialog.value) {
        ElvarixDialog(
            title = stringResource(id = R.string.reschedule_failed_title),
            message = stringResource(id = R.string.reschedule_failed_description),
            positiveButtonText = stringResource(id = R.string.try_again),
            onPositiveButtonClick = {
                showErrorDialog.value = false
                coroutineScope.launch {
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
            negativeButtonText = stringResource(id = R.string.title_close),
            onNegativeButtonClick = {
                showErrorDialog.value = false
                rescheduleTestLandingViewModel.resetErrorView()
            },
            isCancelable = true
        )
    }
    // Dismissal is reported to the view model with show = false. Otherwise the sheet's visibility
    // is driven by the sheetContent effect above.
    ElvarixBottomSheet(
        sheetState = modalSheetState,
        height = 0.8,
        onDismiss = {
            rescheduleTestLandingViewModel.onEventRescheduleSheet(show = false)
        },
        sheetContent = {
            OrderLabTestSummaryComponent(
                scrollState = scrollState,
                rescheduleType = if (isHomeService) R.string.home_service else R.string.visit_branch,
                locationName = selectedLabLocation.value.labName,
                locationAddress = selectedLabLocation.value.labAddress,
                isHaveComparedAppointment = isHaveComparedAppointment,
                originalDateTime = originalDateTime,
                comparedDateTime = comparedDateTime,
                rescheduleDate = selectedAppointmentDate,
                rescheduleTimeFrom = rescheduleTimeFrom.value,
                rescheduleTimeTo = rescheduleTimeTo.value,
                onButtonConfirmationClick = {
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
                onSelectedRescheduleDate = {
                    rescheduleTestLandingViewModel.resetErrorView()
                }
            )
        }
    ) {
        MaterialTheme {
            RescheduleTestLandingContent(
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
                isLoading,
                navController,
                rescheduleTypeState,
                forPayment,
                isSelectedDate,
                cartItemInfo,
                uiTimeState,
                orderDetails,
                selectedLabLocationState
            )
        }
    }
}
