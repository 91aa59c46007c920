/*
 * Assembles the vaccine booking screen from three composable factories (top bar, bottom pay bar
 * and body) and decides what the back action does. BookVaccinationSheet wraps the name, the brand
 * and the two click lambdas in Ref.ObjectRef holders and hands everything to
 * BookVaccinationContainerScaffoldLambda. Each container function calls a factory that returns a
 * composable lambda and invokes it at once. The dialog flags, final price and timer flag are
 * MutableState objects shared with the caller, so a slot that receives one can raise a dialog or
 * change the price that the others see.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The booking Scaffold (top bar, pay bar, body). The click actions and the vaccine name and brand
 * are put in holders that all three slots share: the body writes them, the bars read them.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun BookVaccinationSheet(
    datePickerViewModel: DatePickerViewModel,
    viewModel: BookVaccinationViewModel?,
    orderDetail: State<VaccineOrderEntity?>,
    timerFinish: MutableState<Boolean>,
    openWarningLeaveCartClearTimer: MutableState<Boolean>,
    navController: NavController?,
    finalPrice: MutableState<BigDecimal>,
    paymentSuccessViewModel: PaymentSuccessViewModel?,
    vaccineName: String,
    vaccineBrand: String,
    openTimeOutDialog: MutableState<Boolean>,
    onConfirmClick: () -> Unit,
    openDialog: MutableState<Boolean>,
    onClick: () -> Unit,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    enabledSchedule: Boolean,
    multiplePermissionsStateCallBack: MultiplePermissionsState,
    coarseLocationGranted: Boolean,
    context: Context,
    allPermissionsRevoked: Boolean,
    openLoadingDialog: MutableState<Boolean>,
    vaccineId: String,
    loyaltyUiState: State<LoyaltyCalculatePointUiState>,
) {
    // Ref.ObjectRef is a plain mutable box from the Kotlin runtime; these boxes are built anew on
    // each recomposition of this function, so a value stored into one lasts only until the next
    // recomposition resets it to the parameter.
    val vaccineNameRef = Ref.ObjectRef<String>().apply { element = vaccineName }
    val vaccineBrandRef = Ref.ObjectRef<String>().apply { element = vaccineBrand }
    val onConfirmClickRef = Ref.ObjectRef<() -> Unit>().apply { element = onConfirmClick }
    val onClickRef = Ref.ObjectRef<() -> Unit>().apply { element = onClick }
    // The factory returns a composable lambda, and the trailing () invokes it within this same
    // composition.
    BookVaccinationContainerScaffoldLambda(
        datePickerViewModel, viewModel, orderDetail, timerFinish, openWarningLeaveCartClearTimer,
        navController, finalPrice, paymentSuccessViewModel, vaccineNameRef, vaccineBrandRef,
        openTimeOutDialog, onConfirmClickRef, openDialog, onClickRef, coroutineScope, modalSheetState,
        enabledSchedule, multiplePermissionsStateCallBack, coarseLocationGranted, context,
        allPermissionsRevoked, openLoadingDialog, vaccineId, loyaltyUiState
    )()
}

/**
 * Thin wrapper that forwards the order state, timer flag, leave-warning flag and nav controller to
 * BookVaccinationTopBar and invokes the returned lambda.
 */
@Composable
internal fun BookVaccinationContainerTopBar(
    datePickerViewModel: DatePickerViewModel,
    viewModel: BookVaccinationViewModel?,
    vaccineOrder: State<VaccineOrderEntity?>,
    timerFinish: MutableState<Boolean>,
    openWarningLeaveCartClearTimer: MutableState<Boolean>,
    navController: NavController?,
) {
    BookVaccinationTopBar(
        datePickerViewModel, viewModel, vaccineOrder, timerFinish, openWarningLeaveCartClearTimer,
        navController
    )()
}

/**
 * Takes the name and brand as holders rather than strings, so it reads the element current when it
 * runs instead of a copy fixed at call time.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
internal fun BookVaccinationContainerBottomBar(
    vaccineOrder: State<VaccineOrderEntity?>,
    finalPrice: MutableState<BigDecimal>,
    viewModel: BookVaccinationViewModel?,
    paymentSuccessViewModel: PaymentSuccessViewModel?,
    vaccineName: Ref.ObjectRef<String>,
    vaccineBrand: Ref.ObjectRef<String>,
    datePickerViewModel: DatePickerViewModel,
    navController: NavController?,
) {
    BookingSheetContent(
        vaccineOrder, finalPrice, viewModel, paymentSuccessViewModel, vaccineName, vaccineBrand,
        datePickerViewModel, navController
    )()
}

/**
 * Forwards every shared state, holder and permission flag to BookVaccinationBodyContent; the nav
 * controller arrives here under the name rootNavController.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun BookVaccinationContainerContent(
    viewModel: BookVaccinationViewModel?,
    openTimeOutDialog: MutableState<Boolean>,
    openWarningLeaveCartClearTimer: MutableState<Boolean>,
    onConfirmClick: Ref.ObjectRef<() -> Unit>,
    openDialog: MutableState<Boolean>,
    onClick: Ref.ObjectRef<() -> Unit>,
    vaccineName: Ref.ObjectRef<String>,
    vaccineBrand: Ref.ObjectRef<String>,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    finalPrice: MutableState<BigDecimal>,
    enabledSchedule: Boolean,
    multiplePermissionsStateCallBack: MultiplePermissionsState,
    coarseLocationGranted: Boolean,
    context: Context,
    allPermissionsRevoked: Boolean,
    openLoadingDialog: MutableState<Boolean>,
    vaccineId: String,
    rootNavController: NavController?,
    vaccineOrder: State<VaccineOrderEntity?>,
    loyaltyUiState: State<LoyaltyCalculatePointUiState>,
    timerFinish: MutableState<Boolean>,
    datePickerViewModel: DatePickerViewModel,
    innerPadding: PaddingValues,
) {
    // Unlike the bar factories, the returned lambda takes an argument: the inner padding handed in
    // by the caller.
    BookVaccinationBodyContent(
        viewModel, openTimeOutDialog, openWarningLeaveCartClearTimer, onConfirmClick, openDialog,
        onClick, vaccineName, vaccineBrand, coroutineScope, modalSheetState, finalPrice,
        enabledSchedule, multiplePermissionsStateCallBack, coarseLocationGranted, context,
        allPermissionsRevoked, openLoadingDialog, vaccineId, rootNavController, vaccineOrder,
        loyaltyUiState, timerFinish, datePickerViewModel
    )(innerPadding)
}

/**
 * Back from the booking screen: while the first booked slot has a date-time and its timer still
 * runs, the leave warning opens; otherwise the picker is reset, the appointment cleared, and the
 * screen left once the clear finishes.
 */
internal fun BookVaccinationContainerHandleBackAction(
    datePickerViewModel: DatePickerViewModel,
    viewModel: BookVaccinationViewModel?,
    orderDetail: State<VaccineOrderEntity?>,
    timerFinish: State<Boolean>,
    openWarningLeaveCartClearTimer: MutableState<Boolean>,
    navController: NavController?,
) {
    // Worked cases: a first slot with its date-time set and timerFinish false opens the warning; a
    // finished timer, a blank or null date-time, or a null order all fall through to the else
    // branch.
    if (orderDetail.value?.appointmentBookingDates?.get(0)
            ?.appointmentDateTime.isNullOrBlank().not() &&
        timerFinish.value.not()
    ) {
        // This only sets the flag; nothing is cleared here and the screen stays put.
        openWarningLeaveCartClearTimer.value = true
    } else {
        // The picker is reset before the clear is even requested, so the reset takes effect
        // whatever the clear later does.
        datePickerViewModel.setDatePickerToDefault()
        // With a null view model nothing is cleared and no navigation happens; only the picker
        // reset above takes effect.
        viewModel?.clearAppointment {
            // Popping inside the callback makes leaving wait until clearAppointment calls back.
            navController?.popBackStack()
        }
    }
}
