/*
 * Shows the appointment step of booking a vaccine. The fragment hosts a ComposeView and asks the
 * activity-scoped view model to load the order once. BookVaccinationContainer builds the shared
 * state: location permission state, dialog and timer flags, the earn-points bottom sheet and back
 * handling. It passes that state to BookVaccinationSheet. The content composables draw the
 * progress bar, the vaccine card, a schedule row with an optional countdown, and payment details.
 * Flags such as timerFinish are MutableState objects created once in the container, so the sheet
 * and the back handler read and write the same values.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleCountDownInfo
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.vaccination.components.BookProgress
import com.elvarix.mobileandroid.ui.vaccination.components.BookProgressState
import com.elvarix.mobileandroid.ui.vaccination.components.BookVaccinationCard
import com.elvarix.mobileandroid.utils.ColorEnabledOrDisabled
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDateTime
import com.elvarix.mobileandroid.utils.toDateWithTimeZone
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.getCurrentDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.util.TimeZone
import kotlin.text.trimIndent
import com.elvarix.mobileandroid.core.base.BaseFragment


/**
 * Hilt entry point whose UI is built only in Compose from onCreateView. The three view models are
 * activity-scoped, so their state outlives this fragment and is shared with other screens in the
 * same activity.
 */
@AndroidEntryPoint(BaseFragment::class)
class BookVaccinationFragment : Hilt_BookVaccinationFragment() {

    /**
     * Holds the order detail and loyalty flows, plus the calls to load the order and to clear the
     * appointment.
     */
    private val viewModel by activityViewModels<BookVaccinationViewModel>()
    private val paymentSuccessViewModel by activityViewModels<PaymentSuccessViewModel>()
    /**
     * Shared with the date picker screen; it is reset to its default when the user leaves without
     * a running booking timer.
     */
    private val datePickerViewModel by activityViewModels<DatePickerViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The arguments are read again inside the composition, so a missing VACCINE_ID reaches the
        // container as an empty string rather than null.
        return ComposeView(requireContext()).apply {
            setContent {
                BookVaccinationContainer(
                    navController = findNavController(),
                    datePickerViewModel = datePickerViewModel,
                    viewModel = viewModel,
                    vaccineId = arguments?.getString(VACCINE_ID) ?: "",
                    paymentSuccessViewModel = paymentSuccessViewModel
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is only fetched when the shared state is still null. Returning to this
        // fragment while the activity lives keeps the existing order instead of loading it again.
        if (viewModel.orderDetailState.value == null) {
            arguments?.let {
                val id = it.getString(VACCINE_ID) ?: ""
                // getBoolean returns false when the key is absent, so a missing eligibility flag
                // loads the order as not eligible.
                val isVaccineEligible = it.getBoolean(VACCINE_ELIGIBLE)
                viewModel.getVaccineOrderUseCase(vaccineId = id, vaccinationEligible = isVaccineEligible)
            }
        }
        // Runs on every view creation, whether or not the order was just requested.
        viewModel.updatePermissionCountFlag()
    }

    /**
     * Argument keys read in both onCreateView and onViewCreated; callers must put the id and
     * eligibility flag under these names.
     */
    companion object {
        const val VACCINE_ID = "VACCINE_ID"
        const val VACCINE_ELIGIBLE = "VACCINE_ELIGIBLE"
    }
}

/**
 * Owns every piece of screen-level state and hands it to BookVaccinationSheet. The remember-ed
 * flags survive recomposition, and the sheet mutates them to open dialogs or mark the timer
 * finished.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun BookVaccinationContainer(
    navController: NavController?,
    datePickerViewModel: DatePickerViewModel,
    viewModel: BookVaccinationViewModel?,
    vaccineId: String,
    paymentSuccessViewModel: PaymentSuccessViewModel?,
) {
    // Both coarse and fine location are requested together through one accompanist permission
    // state.
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    val openDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val multiplePermissionsStateCallBack = rememberMultiplePermissionsState(
        permissions = permissions
    )
    // True only when the count of revoked permissions equals the count requested. With coarse
    // granted and fine denied, 1 of 2 are revoked, so this is false and coarseLocationGranted
    // becomes true. Granting either permission is therefore enough.
    val allPermissionsRevoked =
        multiplePermissionsStateCallBack.permissions.size == multiplePermissionsStateCallBack.revokedPermissions.size
    val coarseLocationGranted = !allPermissionsRevoked

    val openTimeOutDialog = remember { mutableStateOf(false) }
    val openWarningLeaveCartClearTimer = remember { mutableStateOf(false) }
    // Set once the booking countdown ends; the back handler reads it to decide whether leaving
    // needs a warning.
    val timerFinish = remember { mutableStateOf(false) }

    val openLoadingDialog = remember { mutableStateOf(false) }
    // Collected with lifecycle awareness, so updates stop while the host lifecycle is below its
    // active state.
    val orderDetail = collectAsStateLifecycleAware(
        flow = (viewModel?.orderDetailState)!!
    )

    // Starts at zero and is handed to the sheet, which owns updating the price shown for payment.
    val finalPrice = remember { mutableStateOf(BigDecimal.ZERO) }
    val loyaltyUiState =
        collectAsStateLifecycleAware(flow = viewModel?.loyaltyUiState!!)
    var onClick: () -> Unit = {}
    var onConfirmClick: () -> Unit = {}
    var vaccineName = ""
    var vaccineBrand = ""

    val coroutineScope = rememberCoroutineScope()
    // Starts hidden and skips the half-expanded stop, so it moves straight between hidden and
    // fully expanded. confirmValueChange returns true for every change, so no transition is
    // vetoed.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = {
            true
        }
    )

    // Warns before leaving while an appointment is booked and its timer still runs
    fun handleBackAction() {
        // A booked slot is detected from the first booking date's appointmentDateTime being
        // non-blank. A slot whose timer is still running shows the warning dialog instead of
        // leaving.
        if (orderDetail.value?.appointmentBookingDates?.get(0)
                ?.appointmentDateTime.isNullOrBlank().not() &&
            timerFinish.value.not()
        ) {
            openWarningLeaveCartClearTimer.value = true
        } else {
            // Without a running booking, the shared date picker is reset first. popBackStack runs
            // only from clearAppointment's callback, so navigation waits for the view model to
            // finish clearing.
            datePickerViewModel.setDatePickerToDefault()
            viewModel?.clearAppointment {
                navController?.popBackStack()
            }
        }
    }

    // Intercepts the system back press so it goes through the same timer check as the screen's own
    // back action.
    BackHandler {
        handleBackAction()
    }

    MaterialTheme {
        // The sheet content is the earn-points explanation; the main body is the booking sheet.
        // Dismissing hides the sheet from a coroutine on the remembered scope.
        ElvarixBottomSheet(
            modalSheetState = modalSheetState,
            onDismiss = {
                coroutineScope.launch {
                    modalSheetState.hide()
                }
            },
            sheetContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.Center
                ) {
                    val bottomSheetTitleText =
                        stringResource(id = R.string.bottom_sheet_booking_title)
                    ElvarixCardTitleBoldText(text = bottomSheetTitleText)
                }
                Divider(color = Color(229, 229, 229), thickness = 0.5.dp)
                val leftMargin = 16.dp
                Spacer(modifier = Modifier.padding(top = leftMargin))
                BookVaccinationEarnPointContent(coroutineScope, modalSheetState).run { invoke() }
            }
        ) {
            // Receives the container's MutableState objects rather than their values, so writes
            // made inside the sheet are visible to handleBackAction and the dialogs.
            BookVaccinationSheet(
                datePickerViewModel = datePickerViewModel,
                viewModel = viewModel,
                orderDetail = orderDetail,
                timerFinish = timerFinish,
                openWarningLeaveCartClearTimer = openWarningLeaveCartClearTimer,
                navController = navController,
                finalPrice = finalPrice,
                paymentSuccessViewModel = paymentSuccessViewModel,
                vaccineName = vaccineName,
                vaccineBrand = vaccineBrand,
                openTimeOutDialog = openTimeOutDialog,
                onConfirmClick = onConfirmClick,
                openDialog = openDialog,
                onClick = onClick,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                enabledSchedule = true,
                multiplePermissionsStateCallBack = multiplePermissionsStateCallBack,
                coarseLocationGranted = coarseLocationGranted,
                context = context,
                allPermissionsRevoked = allPermissionsRevoked,
                openLoadingDialog = openLoadingDialog,
                vaccineId = vaccineId,
                loyaltyUiState = loyaltyUiState
            )
        }
    }
}
/**
 * Stacks the progress indicator, the vaccine card, the schedule row and, when present, the payment
 * card. The countdown callbacks drive the time-out dialog through setOpenTimeOutDialog.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BookVaccinationContent(
    vaccineCardModel: BookVaccineCardModel,
    appointmentModel: ScheduleAppointmentModel?,
    vaccinePaymentParams: PaymentDetailsParams?,
    setOpenTimeOutDialog: (Boolean) -> Unit,
    onScheduleClick: () -> Unit = {},
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    earnPoint: String,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        BookProgress(
            state = BookProgressState.Appointment
        )

        BookVaccinationCard(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            itemName = vaccineCardModel.itemName,
            itemActualPrice = vaccineCardModel.itemActualPrice,
            itemSubtitle = vaccineCardModel.itemSubtitle,
            itemOriginalPrice = vaccineCardModel.itemOriginalPrice,
            itemDosage = vaccineCardModel.itemDosage
        )

        // Keyed on the setter, so the same lambda instance is reused across recompositions until
        // the setter changes. Each tick keeps the time-out dialog closed.
        val onTick = remember(setOpenTimeOutDialog) {
            { _: Long ->
                setOpenTimeOutDialog(false)
            }
        }

        // When the countdown reaches its end, the time-out dialog is opened through the same
        // setter.
        val onTimerFinish = remember(setOpenTimeOutDialog) {
            {
                setOpenTimeOutDialog(true)
            }
        }
        ScheduleSection(
            enabledSchedule = true,
            appointmentModel = appointmentModel,
            onTick = onTick,
            onTimerFinish = onTimerFinish,
            onClick = onScheduleClick
        )
        // Without payment params the payment card is left out entirely, and the earn-points sheet
        // cannot be opened from this screen.
        vaccinePaymentParams?.let {
            PaymentDetailsCard(
                parameters = it,
                dividerColor = R.color.color_divider_grey,
                savingsHighlightColor = R.color.color_total_savings_background,
                savingsTextColor = R.color.color_total_savings,
                earnPoint = earnPoint,
                onClickShow = {
                    coroutineScope.launch {
                        // Runs inside a coroutine launched on the caller's scope, so opening the
                        // bottom sheet does not block the click handler.
                        showBookingSheet(modalSheetState)
                    }
                }
            )
        }
    }
}
/**
 * Chooses the schedule row's subtitle and countdown from the appointment model and forwards clicks
 * only while scheduling is enabled.
 */
@Composable
internal fun ScheduleSection(
    enabledSchedule: Boolean,
    appointmentModel: ScheduleAppointmentModel?,
    onTick: (Long) -> Unit = { },
    onTimerFinish: () -> Unit = { },
    onClick: () -> Unit = { },
) {
    // With no appointment model, the generic scheduling description is shown. getScheduleSubtitle
    // also falls back to that text when the model has no date.
    val scheduleSubtitle = appointmentModel?.let {
        getScheduleSubtitle(
            it.appointmentDateStr,
            it.appointmentClinicName,
            it.appointmentClinicAddress
        )
    } ?: stringResource(R.string.diagnostics_vaccination_purchasevaccine_schedule_desc)
    // timerDisplay is parsed as a UTC time without zone suffix. The current time is subtracted
    // from its epoch milliseconds, so a deadline 90 seconds ahead gives about 90000 if
    // getCurrentDateTime uses the same unit. The value is negative once the deadline has passed,
    // and null when there is no model or no timerDisplay.
    val timerVal = appointmentModel?.timerDisplay?.let {
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        val countDownTime = it.toDateWithTimeZone(
            pattern = "yyyy-MM-dd'T'HH:mm:ss",
            timeZone = utcTimeZone
        )
        countDownTime.time - getCurrentDateTime()
    }

    RowSurface(
        modifier = Modifier
            .padding(vertical = 16.dp),
        isEnabled = enabledSchedule,
        title = stringResource(R.string.diagnostics_vaccination_purchasevaccine_schedule_header),
        subtitle = scheduleSubtitle,
        timerValue = timerVal,
        onTick = onTick,
        onTimerFinish = onTimerFinish,
        onClick = remember(enabledSchedule, onClick) {
            {
                // The guard is inside the remembered lambda, which is keyed on enabledSchedule, so
                // a disabled row swallows clicks while still being clickable.
                if (enabledSchedule) {
                    onClick()
                }
            }
        }
    )
}
/**
 * A clickable, elevated card row with a title, arrow, subtitle and an optional countdown line
 * below them.
 */
@Composable
internal fun RowSurface(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    title: String,
    subtitle: String,
    timerValue: Long? = null,
    onTick: (Long) -> Unit,
    onTimerFinish: () -> Unit,
    onClick: () -> Unit = { }
) {
    // The caller's modifier is applied to both the Surface and the inner Column, so padding passed
    // in takes effect at both levels.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable(onClick = remember(onClick) {
                { onClick() }
            }),
        elevation = 3.dp
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The title is black when enabled and grey when disabled.
                ElvarixBodyTitleText(
                    text = title,
                    modifier = Modifier.padding(),
                    color = if (isEnabled) Color.Black else {
                        colorResource(id = R.color.sys_grey_4)
                    }
                )
                // The arrow tint is built with a fixed true, so it keeps the enabled colour even
                // when isEnabled is false.
                Image(
                        painterResource(id = R.drawable.ic_arrow),
                        contentDescription = "arrow",
                        modifier = Modifier.padding(top = 16.dp),
                        colorFilter = ColorEnabledOrDisabled(true, R.color.primary_black)
                )
            }

            // The subtitle colour also follows isEnabled, using two grey shades.
            ElvarixBodyContentText(
                text = subtitle,
                color = if (isEnabled) {
                    R.color.sys_grey_5
                } else {
                    R.color.sys_grey_4
                },
                modifier = Modifier.padding(top = 4.dp),
            )

            // The countdown appears only when a remaining time was computed. Inside apply, this is
            // that Long and is passed as the starting timer value.
            timerValue?.apply {
                ScheduleCountDownInfo(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_2)),
                    title = stringResource(R.string.diagnostics_vaccination_purchasevaccine_countdown),
                    backGroundColor = Color.White,
                    iconModifier = Modifier
                        .padding(end = 8.dp)
                        .width(24.dp)
                        .height(24.dp),
                    timerValue = this,
                    startIcon = R.drawable.ic_alert_circle,
                    onTick = onTick,
                    onTimerFinish = onTimerFinish
                )
            }
        }
    }
}
/**
 * Bottom bar that shows the formatted total and a rounded book button whose colours follow
 * isEnabled.
 */
@Composable
internal fun BookingBottomSheet(
    isEnabled: Boolean,
    totalPrice: BigDecimal,
    onBookClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp),
        backgroundColor = colorResource(id = R.color.primary_white),
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
            ) {
                ElvarixContentSmallText(
                    text = stringResource(R.string.payment_details_paid),
                    fontSize = 12.sp,
                )

                // The total is converted with toCurrency and inserted into the price string
                // resource, so the resource's format decides the prefix and layout.
                ElvarixCardTitleBoldText(
                    text = stringResource(
                        R.string.diagnostics_vaccination_details_price,
                        totalPrice.toCurrency()
                    ),
                    modifier = Modifier.padding(end = 4.dp),
                )
            }

            // When enabled, the button is black with white text; when disabled, it is light grey
            // with darker grey text.
            val buttonColor = if (isEnabled) {
                ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.primary_black)
                )
            } else {
                ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.sys_grey_2)
                )
            }

            val textColor = if (isEnabled) {
                colorResource(id = R.color.primary_white)
            } else {
                colorResource(id = R.color.sys_grey_5)
            }

            // The click lambda is remembered against isEnabled and onBookClick. On each click it
            // builds its handler from BookingBottomSheetClickLambda with the current flag and
            // callback.
            Button(
                modifier = Modifier,
                onClick = remember(isEnabled, onBookClick) {
                    {
                        BookingBottomSheetClickLambda(isEnabled, onBookClick)()
                    }
                },
                shape = RoundedCornerShape(size = 25.dp),
                colors = buttonColor,
                content = { BookingBottomSheetButtonTextLambda(textColor)(this) }
            )
        }
    }
}
/**
 * Builds the four-line subtitle for a chosen appointment: date, time, clinic name and clinic
 * address.
 */
@Composable
private fun getScheduleSubtitle(
    date: String? = "",
    clinicName: String? = "",
    clinicAddress: String? = ""
): String {
    // A null or empty date means nothing has been scheduled yet, so the generic description is
    // returned before any parsing.
    if (date.isNullOrEmpty()) {
        return stringResource(R.string.diagnostics_vaccination_purchasevaccine_schedule_desc)
    }

    // Expects ISO text with milliseconds and a zone offset. The date part is taken through
    // toLocalDate so it can be formatted on its own, while the time is formatted as 24-hour HH:mm.
    val appDateTimeString = date.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSX")
    val appDateString = appDateTimeString?.toLocalDate()?.toDate()
    val timeString = appDateTimeString.toDisplayFormat("HH:mm")
    val dateString = appDateString.toDisplayFormat()

    // trimIndent strips the shared leading indentation and the blank first and last lines, leaving
    // exactly the four values separated by newlines.
    return """
            $dateString
            $timeString
            $clinicName
            $clinicAddress
        """.trimIndent()
}
/**
 * Renders an empty MaterialTheme, so this preview shows no screen content.
 */
@Composable
@Preview
internal fun BookVaccinationContentPreview() {
    MaterialTheme {
    }
}
