/*
 * Draws the scrollable body of the vaccine booking screen as a callable Compose object. It picks
 * its main content from the view model's UI state, then adds dialogs that are each driven by a
 * shared flag. The object keeps no state of its own. During composition it writes into holders
 * that the enclosing screen owns: the schedule action, the vaccine name and brand, the final price
 * and the timer-finished flag. On Success it builds the order card, the appointment and payment
 * models and the schedule action, and hands them to BookVaccinationContent. The loading, timeout,
 * leave-cart and location-permission dialogs are then checked in that order, whatever the UI state
 * is.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.PermissionDialog
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Every value used by invoke comes in through the constructor. Callers must give each new instance
 * the same MutableState and Ref holders as before, because the remember keys below and the
 * screen's reads depend on those exact instances.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class BookVaccinationBodyContent(
    private val viewModel: BookVaccinationViewModel?,
    private val openTimeOutDialog: MutableState<Boolean>,
    private val openWarningLeaveCartClearTimer: MutableState<Boolean>,
    // Shared with the enclosing screen, which reads the values set here.
    private val onConfirmClick: Ref.ObjectRef<() -> Unit>,
    private val openDialog: MutableState<Boolean>,
    private val onClick: Ref.ObjectRef<() -> Unit>,
    private val vaccineName: Ref.ObjectRef<String>,
    private val vaccineBrand: Ref.ObjectRef<String>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val finalPrice: MutableState<BigDecimal>,
    private val enabledSchedule: Boolean,
    private val multiplePermissionsState: MultiplePermissionsState,
    private val coarseLocationGranted: Boolean,
    private val context: Context,
    private val allPermissionsRevoked: Boolean,
    private val openLoadingDialog: MutableState<Boolean>,
    private val vaccineId: String,
    private val navController: NavController?,
    private val orderDetail: State<VaccineOrderEntity?>,
    private val loyaltyUiState: State<LoyaltyCalculatePointUiState>,
    private val timerFinish: MutableState<Boolean>,
    private val datePickerViewModel: DatePickerViewModel,
) {

    // Scaffold body: order summary plus the loading, timeout, leave-cart and location permission dialogs.
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only the bottom scaffold inset is applied as padding. The background colour comes from a
        // resource in another package's R class.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colorResource(com.galralin.patient.R.color.bg_color_gray))
                .padding(bottom = innerPadding.calculateBottomPadding())
        ) {
            // When viewModel is null, no order content is drawn, but the dialogs further down
            // still appear according to their flags.
            viewModel?.let { viewModel ->
                val uiStateValue by viewModel.uiState.collectAsStateLifecycleAware()
                // Binding the state to a typed val lets each branch smart-cast. States not listed
                // here fall through to the else branch and draw nothing.
                when (val state: BookVaccinationUiState = uiStateValue) {
                    is BookVaccinationUiState.Success -> {
                        val vaccineBookingOrder = state.vaccineOrder
                        // Set during composition from the order. It can be replaced straight away
                        // by the order detail's amount: an order of 100 with a detail of 90 leaves
                        // finalPrice at 90.
                        finalPrice.value = vaccineBookingOrder.amountFinal

                        // A new action is built on each recomposition in Success and stored in the
                        // shared holder. The timeout dialog's confirm button calls whatever this
                        // holder contains at the moment of the click.
                        onClick.element = ScheduleConfirmAction(
                            enabledSchedule = enabledSchedule,
                            multiplePermissionsState = multiplePermissionsState,
                            coarseLocationGranted = coarseLocationGranted,
                            context = context,
                            viewModel = viewModel,
                            onConfirmClick = onConfirmClick,
                            allPermissionsRevoked = allPermissionsRevoked,
                            openLoadingDialog = openLoadingDialog,
                            newOrder = vaccineBookingOrder,
                            vaccineId = vaccineId,
                            navController = navController,
                            openDialog = openDialog,
                        )

                        // Expects at least one order item. An empty orderItems list would throw
                        // here, and only the first item is shown.
                        val item = vaccineBookingOrder.orderItems[0]
                        // A null name or brand becomes an empty string. That string is what the
                        // screen reads back and what the card shows.
                        vaccineName.element = item.name ?: ""
                        vaccineBrand.element = item.brand ?: ""

                        // The dosage list has one entry. A null numOfDoses is treated as 0 for
                        // both the plural choice and the formatted number, so 3 doses picks the
                        // plural form for 3.
                        val vaccineCardModel = BookVaccineCardModel(
                            itemName = vaccineName.element,
                            itemActualPrice = item.actualAmount,
                            itemSubtitle = vaccineBrand.element,
                            itemOriginalPrice = item.originalAmount,
                            itemDosage = listOf(
                                pluralStringResource(
                                    R.plurals.diagnostics_vaccination_details_doses,
                                    item.numOfDoses ?: 0, item.numOfDoses ?: 0
                                )
                            )
                        )

                        // With no order detail this is null, and BookVaccinationContent gets null
                        // for both the appointment model and the payment parameters. Otherwise the
                        // Pair holds the appointment model first and the payment details second.
                        val scheduleAppointmentModel = orderDetail.value?.let { orderDetail ->

                            finalPrice.value = orderDetail.amountFinal
                            val paymentDetails = getVaccineBookingPaymentParameter(
                                price = orderDetail.amountOriginal,
                                discount = orderDetail.amountDiscount,
                                taxes = orderDetail.amountTax,
                                totalPayment = orderDetail.amountFinal,
                                totalSavings = orderDetail.amountSavings
                            )

                            // Only the first booking date is used, so appointmentBookingDates must
                            // not be empty.
                            val vaccineDateTime = orderDetail.appointmentBookingDates[0]
                            val dateTime = vaccineDateTime.appointmentDateTime
                            val clinicName = orderDetail.appointmentClinicName
                            val clinicAddress = orderDetail.appointmentClinicAddress
                            // The detail's countdown value is passed on unchanged as the timer
                            // display.
                            val endTime = orderDetail.appointmentCountDownTimer

                            ScheduleAppointmentModel(
                                appointmentDateStr = dateTime,
                                appointmentClinicName = clinicName,
                                appointmentClinicAddress = clinicAddress,
                                timerDisplay = endTime
                            ) to paymentDetails
                        }

                        val loyaltyData = loyaltyUiState.value
                        // Points are read only when the loyalty state is Success. In any other
                        // state this is null and earnPoint receives an empty string.
                        val totalPoint = (loyaltyData as? LoyaltyCalculatePointUiState.Success)?.data?.totalPoint

                        // Keyed on the holder instance, so the same callback object survives
                        // recompositions and is rebuilt only when a different MutableState is
                        // passed in.
                        val timeOutOnDismiss = remember(openTimeOutDialog) {
                            SetTimeOutDialogState(openTimeOutDialog)
                        }

                        BookVaccinationContent(
                            vaccineCardModel = vaccineCardModel,
                            appointmentModel = scheduleAppointmentModel?.first,
                            vaccinePaymentParams = scheduleAppointmentModel?.second,
                            setOpenTimeOutDialog = timeOutOnDismiss,
                            onScheduleClick = onClick.element,
                            coroutineScope = coroutineScope,
                            modalSheetState = modalSheetState,
                            earnPoint = totalPoint ?: "",
                        )
                    }

                    is BookVaccinationUiState.Loading -> {
                        // Fills the body and centres the spinner both ways while the order loads.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator()
                        }
                    }

                    is BookVaccinationUiState.Error -> {
                        // A fixed, untranslated label is shown for every error.
                        ElvarixBodyTitleText(text = "Error")
                    }

                    is BookVaccinationUiState.DialogLoading -> {
                        // Drawn in place of the order content. The openLoadingDialog flag below
                        // can show a second loading dialog at the same time.
                        ElvarixDialogLoading()
                    }
                    else -> {}
                }
            }

            // Depends only on the shared flag, not on the UI state.
            if (openLoadingDialog.value) {
                ElvarixDialogLoading()
            }

            // timerFinish is written during composition whenever this dialog is open. Clearing the
            // leave-cart flag here means the warning block further down reads false in the same
            // pass and is not drawn together with the timeout alert.
            if (openTimeOutDialog.value) {
                timerFinish.value = true
                if (openWarningLeaveCartClearTimer.value) {
                    openWarningLeaveCartClearTimer.value = false
                }

                val alertTitle =
                    stringResource(R.string.diagnostics_vaccination_schedulevaccine_expire_alert_title)
                val alertDescription =
                    stringResource(R.string.diagnostics_vaccination_schedulevaccine_expire_alert_message)
                val alertPositiveButton =
                    stringResource(R.string.diagnostics_vaccination_schedulevaccine_expire_alert_reschedule_button)
                val alertNegativeButton =
                    stringResource(R.string.diagnostics_vaccination_schedulevaccine_expire_alert_cancel_button)

                // Dismissing outside the buttons and pressing the cancel button use two separate
                // remembered handlers, each keyed on the same holder.
                val timeOutDismiss = remember(openTimeOutDialog) {
                    CloseTimeOutDialog(openTimeOutDialog)
                }

                // A new lambda on each recomposition. When clicked, it runs the current schedule
                // action first and then closes the dialog.
                val timeOutOnClick: () -> Unit = {
                    onClick.element()
                    openTimeOutDialog.value = false
                }

                val timeOutOnNegativeCallback = remember(openTimeOutDialog) {
                    HideTimeOutDialog(openTimeOutDialog)
                }

                ElvarixAlertDialog(
                    title = alertTitle,
                    subtitle = alertDescription,
                    onDismissRequest = timeOutDismiss,
                    confirmButtonOnClick = timeOutOnClick,
                    confirmButtonLabel = alertPositiveButton,
                    dismissButtonOnClick = timeOutOnNegativeCallback,
                    dismissButtonLabel = alertNegativeButton
                )
            }

            if (openWarningLeaveCartClearTimer.value) {
                val alertTitle =
                    stringResource(R.string.diagnostics_vaccination_schedulevaccine_back_button_alert_title)
                val alertDescription =
                    stringResource(R.string.diagnostics_vaccination_schedulevaccine_back_button_alert_desc)
                val alertPositiveButton =
                    stringResource(R.string.diagnostics_vaccination_schedulevaccine_back_button_alert_yes_button)
                val alertNegativeButton =
                    stringResource(R.string.diagnostics_vaccination_schedulevaccine_back_button_alert_no_button)

                // Outside-tap dismissal uses a different handler from the "no" button, which is
                // set up below.
                val leaveCartDismissNo = remember(openWarningLeaveCartClearTimer) {
                    DismissWarningLeaveCartDialog(openWarningLeaveCartClearTimer)
                }
                // A new ClearAppointmentAction is built on each click and run at once. It receives
                // the nullable viewModel as it stands.
                val leaveCartClick: () -> Unit = {
                    ClearAppointmentAction(
                        datePickerViewModel = datePickerViewModel,
                        viewModel = viewModel,
                        openWarningLeaveCartClearTimer = openWarningLeaveCartClearTimer,
                        navController = navController
                    )()
                }

                // Remembered per holder instance, like the other dialog callbacks, so
                // recompositions reuse one object.
                val leaveCartOnDismiss = remember(openWarningLeaveCartClearTimer) {
                    CancelWarningLeaveCartDialog(openWarningLeaveCartClearTimer)
                }

                ElvarixAlertDialog(
                    title = alertTitle,
                    subtitle = alertDescription,
                    onDismissRequest = leaveCartDismissNo,
                    confirmButtonOnClick = leaveCartClick,
                    confirmButtonLabel = alertPositiveButton,
                    dismissButtonOnClick = leaveCartOnDismiss,
                    dismissButtonLabel = alertNegativeButton
                )
            }

            // Always composed, and shown only while openDialog is true. onConfirm is read from the
            // Ref during composition, so a new value written to the Ref later takes effect only at
            // the next recomposition.
            PermissionDialog(
                title = stringResource(R.string.permission_dialog_location),
                message = stringResource(R.string.permission_dialog_location_message),
                openDialog = openDialog.value,
                onConfirm = onConfirmClick.element,
                setDialog = remember(openDialog) { SetOpenDialogState(openDialog) }
            )
        }
    }

}
