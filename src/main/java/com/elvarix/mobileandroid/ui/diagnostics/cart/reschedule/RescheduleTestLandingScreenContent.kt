/*
 * Draws the reschedule landing screen as one full-size column: an optional loading dialog, a top
 * bar, a header, a shadow, a scrolling body, a continue button and, in the payment flow, a cart
 * sheet. The class keeps plain values and Compose state holders from its constructor. Calling it
 * reads those holders during composition, so the screen is rebuilt when they change. Child
 * sections get current values plus action objects that wrap the view models or mutable holders,
 * and user choices are written back through those. The continue button's enabled flag is worked
 * out here from the date, time, loading and service-type state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.model.CartProgressState
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.CartBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import java.math.BigDecimal
import java.util.Date

/**
 * The plain String, Date and Boolean parameters are fixed when the instance is built. Only the
 * State and MutableState parameters are read on each composition and can trigger recomposition.
 */
internal class RescheduleTestLandingScreenContent(
    val fragmentManager: FragmentManager,
    val viewModel: RescheduleTestLandingViewModel,
    val rescheduleLabTestViewModel: RescheduleLabTestViewModel,
    val datePickerViewModel: DatePickerViewModel,
    val isSecondVisit: Boolean,
    val scheduleTime1: String,
    val scheduleTime2: String,
    val selectedDatePicker: Date,
    val isHomeServiceType: Boolean,
    val newDate: String,
    val selectedDate1: String,
    val selectedTime1: String,
    val selectedTime2: String,
    val selectedTime: MutableState<String>,
    val selectedTimeSecondVisit: MutableState<String>,
    val labTestLocationSelected: MutableState<LabTestLocation>,
    val isEmptyDataTime: MutableState<Boolean>,
    val isLoadingReschedule: State<Boolean>,
    val navController: NavController?,
    val labTestServiceTypeState: State<LabTestServiceType>,
    val forPaymentFlag: State<Boolean>,
    val isSelectedDate: MutableState<Boolean>,
    val cartItemInfo: State<CartItemInfo?>,
    val uiTimeState: State<RescheduleTimeUiState>,
    val orderDetails: OrderDetailsEntity?,
    val selectedClinic: State<LabTestLocation?>
) {
    /**
     * Being an operator, the instance is called like a composable function. It must therefore run
     * inside composition.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            /* loading */
            if (isLoadingReschedule.value) {
                // The dialog is added on top of the normal content rather than replacing it. The
                // rest of the column is still composed while the reschedule call is loading.
                ElvarixDialogLoading()
            }

            // The back action is given both view models and the navigation controller, which may
            // be null here.
            TopBar(
                title = stringResource(R.string.reschedule_home_service_header),
                onBackClick = RescheduleResetAndGoHomeAction(viewModel, rescheduleLabTestViewModel, navController),
                elevation = 0.dp
            )

            // Header Section
            HeaderSection(
                fragmentManager,
                viewModel,
                rescheduleLabTestViewModel,
                datePickerViewModel,
                SelectRescheduleDateAction(
                    datePickerViewModel,
                    rescheduleLabTestViewModel,
                    viewModel,
                    isSelectedDate
                ),
                labTestServiceTypeState.value,
                forPaymentFlag.value,
                isSecondVisit,
                scheduleTime1,
                scheduleTime2,
                selectedDatePicker,
                isSelectedDate.value,
                cartItemInfo.value
            )

            BottomShadow(
                0.1F,
                8.dp,
            )

            // Input Select Date And Time SecondVisit
            BodySection(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(16.dp),
                uiTimeState.value,
                datePickerViewModel,
                isSecondVisit,
                isSelectedDate.value,
                isHomeServiceType,
                selectedDatePicker,
                selectedTime.value,
                selectedTimeSecondVisit.value,
                newDate,
                selectedDate1,
                selectedTime1,
                selectedTime2,
                remember(selectedTime) { SelectedTimeSlotAction(selectedTime) },
                remember(selectedTimeSecondVisit) { SecondVisitTimeAction(selectedTimeSecondVisit) },
                remember(labTestLocationSelected) { LabTestLocationAction(labTestLocationSelected) },
                remember(selectedTime, selectedTimeSecondVisit) {
                    // Keyed on both holders, this action is rebuilt only when either holder object
                    // is replaced. A change to a holder's value reuses the same instance, as with
                    // the other remembered actions.
                    ClearTimeSelectionAction(selectedTime, selectedTimeSecondVisit)
                },
                remember(isEmptyDataTime) { EmptyDataTimeAction(isEmptyDataTime) },
                labTestLocationSelected.value
            )

            // Button Continue
            val isLoadingValue = uiTimeState.value == RescheduleTimeUiState.Loading
            // The base rule needs three things: a date has been selected, the empty-time flag is
            // false, and the time slots are not in the Loading state.
            val isSuccessSimpleValid = isSelectedDate.value && !isEmptyDataTime.value && !isLoadingValue
            // Home service also needs a non-empty first-visit time.
            val isSuccessSimpleHomeValid = isSuccessSimpleValid && selectedTime.value.isNotEmpty()
            // A second visit also needs a non-empty second-visit time on top of the home rule.
            val isPhysicalClinicValidError = isSuccessSimpleHomeValid && selectedTimeSecondVisit.value.isNotEmpty()
            // Example: home service with a second visit, a date selected, data present, not
            // loading, first time set and second time empty. The button stays disabled until the
            // second time is chosen.
            val isEnableBtnContinue = if(isHomeServiceType && isSecondVisit){
                isPhysicalClinicValidError
            }else if(isHomeServiceType){
                isSuccessSimpleHomeValid
            }else{
                isSuccessSimpleValid
            }

            // This click action is created again on every composition, unlike the remembered body
            // actions.
            FullButtonBottomSheet(
                buttonText = stringResource(R.string.continue_label),
                isEnabled = isEnableBtnContinue,
                onClick = RescheduleSheetAction(viewModel),
            )

            // Cart bottom sheet, shown only in the payment flow
            Column {
                // The cart sheet is shown only when the payment flag is true. Otherwise the inner
                // column stays empty.
                if (forPaymentFlag.value) {
                    // The price falls back to zero when the cart info is null. The checkout action
                    // gets the clinic holder itself, not its current value.
                    CartBottomSheet(
                        actualPrice = cartItemInfo.value?.amountFinal ?: BigDecimal(0),
                        progressState = CartProgressState.Schedule,
                        onClick = CheckoutCartAction(
                            viewModel,
                            orderDetails,
                            selectedClinic
                        )
                    )
                }
            }

        }
    }
}
