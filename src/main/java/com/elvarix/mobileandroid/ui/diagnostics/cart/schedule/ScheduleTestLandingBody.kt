/*
 * Renders the schedule step of the lab-test cart as one Compose screen: a top bar, a scrolling
 * form, a pinned bottom bar with the confirm button, and overlay dialogs. Every input arrives
 * through the constructor. Most of it is Compose state, which the code reads with .value during
 * composition so that the screen recomposes when it changes. Buttons and dialogs write back into
 * shared MutableState holders such as openTimeOutDialog, openLoadingDialog,
 * openWarningLeaveCartClearTimer and tncSheetState, and those holders decide which dialogs appear
 * on the next composition. Navigation and cart changes go to the view models and the
 * NavController.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.CartProgress
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.cart.model.CartProgressState
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.referral_letter.entity.ReferralLetterUploadEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.ApplyPromoCode
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.CartBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.ScheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.utils.toCurrency

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class is a plain holder for state and callbacks, not a composable itself, so it keeps no
 * state of its own across recompositions. Callers must pass the same State objects that their view
 * models update, or the screen will not react to changes.
 */
class ScheduleTestLandingBody(
    private val isShowWarningClearCartTimer: Boolean,
    private val viewModel: ScheduleTestLandingViewModel,
    private val timerFinish: MutableState<Boolean>,
    private val openWarningLeaveCartClearTimer: MutableState<Boolean>,
    private val navController: NavController,
    private val referralLetterViewModel: DoctorReferralLetterViewModel,
    private val cartItemInfo: CartItemInfo?,
    private val referralLetterUploadEntity: State<ReferralLetterUploadEntity>,
    private val multiplePermissionString: List<String>,
    private val openTimeOutDialog: MutableState<Boolean>,
    private val openLoadingDialog: MutableState<Boolean>,
    private val setReceiveResultAtBranchFlag: (Boolean) -> Unit,
    private val labTestServiceTypeState: State<LabTestServiceType>,
    private val selectedAddress: State<Address>,
    private val scheduleLabTestViewModel: ScheduleLabTestViewModel,
    private val receiveResultAtBranchFlag: State<Boolean>,
    private val loyaltyCalculatePoint: LoyaltyCalculatePointEntity?,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val tncSheetState: MutableState<TnCSheet>,
    private val loadingUiState: State<ScheduleTestLandingUiState>,
    private val uiState: State<ScheduleTestLandingUiState>,
) {
    /**
     * This is the only public entry point, and it must be called from a composable context.
     */
    @Composable
    fun Content() {
        ElvarixBackgroundColumn()
    }

    @Composable
    private fun ElvarixBackgroundColumn() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(com.galralin.patient.R.color.color_bg_add_to_cart)
                )
        ) {
            // Back handling builds a handler from the current flags and calls it straight away, so
            // each press reads the latest isShowWarningClearCartTimer and timer state.
            TopBar(
                title = stringResource(R.string.schedule_test_new),
                onBackClick = {
                    ClearAppointmentOrWarn(
                        isShowWarningClearCartTimer = isShowWarningClearCartTimer,
                        viewModel = viewModel,
                        timerFinishDelegate = timerFinish,
                        openWarningLeaveCartClearTimerDelegate = openWarningLeaveCartClearTimer,
                        navController = navController,
                        referralLetterViewModel = referralLetterViewModel
                    )()
                }
            )

            // weight(1f) gives the scroll area all the height left over, so the bottom Column
            // below stays pinned under the form instead of scrolling away with it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                // The when has no else branch, so adding a LabTestServiceType will fail to compile
                // here. For example, HomeService with a blank address such as "  " gives false and
                // disables scheduling, while Onsite always gives true.
                val isCtaEnable = when (labTestServiceTypeState.value) {
                    LabTestServiceType.Onsite -> true
                    LabTestServiceType.HomeService -> selectedAddress.value.addressDescription.isNotBlank()
                }

                // This loading dialog is driven by the flag that ScheduleItem sets through
                // setDialogLoading, not by loadingUiState.
                if (openLoadingDialog.value) {
                    ElvarixDialogLoading()
                }

                // While the timeout dialog is showing, each recomposition marks the timer as
                // finished and closes the leave-cart warning, so only one of the two dialogs is
                // shown at a time.
                if (openTimeOutDialog.value) {
                    timerFinish.value = true
                    if (openWarningLeaveCartClearTimer.value) {
                        openWarningLeaveCartClearTimer.value = false
                    }
                    // ChooseScheduleAction is given this Column's scope and returns a handler that
                    // is called on each dialog action. The handler receives openTimeOutDialog so
                    // it can close this dialog.
                    val onChooseSchedule: () -> Unit = {
                        ChooseScheduleAction(
                            columnScope = this@Column,
                            navController = navController,
                            viewModel = viewModel,
                            cartItemInfo = cartItemInfo,
                            labTestServiceTypeState = labTestServiceTypeState,
                            openTimeOutDialog = openTimeOutDialog
                        )()
                    }
                    // Dismiss and both buttons all run onChooseSchedule, so every
                    // way out of this dialog leads back to picking a schedule.
                    ElvarixAlertDialog(
                        title = stringResource(R.string.schedule_timeout_dialog_title),
                        subtitle = stringResource(R.string.schedule_timeout_dialog_description),
                        onDismissRequest = remember(onChooseSchedule) {
                            { onChooseSchedule() }
                        },
                        dismissButtonOnClick = remember(onChooseSchedule) {
                            { onChooseSchedule() }
                        },
                        confirmButtonLabel = stringResource(R.string.schedule_timeout_dialog_positive_button),
                        confirmButtonOnClick = remember(onChooseSchedule) {
                            { onChooseSchedule() }
                        },
                        dismissButtonLabel = ""
                    )
                }

                // The negative button clears the held appointment and goes to the cart screen.
                // Dismissing or pressing the positive button only closes the warning.
                if (openWarningLeaveCartClearTimer.value) {
                    ElvarixAlertDialog(
                        title = stringResource(R.string.schedule_warning_clear_cart_dialog_title),
                        subtitle = stringResource(R.string.schedule_warning_clear_cart_dialog_description),
                        onDismissRequest = remember(openWarningLeaveCartClearTimer) {
                            {
                                // Only the warning flag is reset here, and the held appointment
                                // stays in place.
                                openWarningLeaveCartClearTimer.value = false
                            }
                        },
                        dismissButtonOnClick = {
                            viewModel.clearAppointment()
                            openWarningLeaveCartClearTimer.value = false
                            navController.navigate(R.id.addToCartFragment, null, navOptions {
                                // Inclusive pop removes any existing cart entry, so the new cart
                                // screen replaces it instead of stacking a second copy.
                                popUpTo(R.id.addToCartFragment) { inclusive = true }
                            })
                        },
                        confirmButtonLabel = stringResource(R.string.schedule_warning_clear_cart_dialog_positive_button),
                        confirmButtonOnClick = remember(openWarningLeaveCartClearTimer) {
                            {
                                openWarningLeaveCartClearTimer.value = false
                            }
                        },
                        dismissButtonLabel = stringResource(R.string.schedule_warning_clear_cart_dialog_negative_button)
                    )
                }

                // The progress indicator is fixed at the Schedule step, and its title matches the
                // top bar.
                CartProgress(
                    progressState = CartProgressState.Schedule,
                    toolbarTitle = R.string.schedule_test_new
                )

                // If the cart info is null, home service is treated as available. Switching the
                // service type goes through the handler built from scheduleLabTestViewModel rather
                // than through the landing view model.
                ScheduleRadioControl(
                    model = viewModel,
                    type = labTestServiceTypeState.value,
                    onStateChange = ClearSelectedScheduleAction(scheduleLabTestViewModel),
                    isHomeServiceAvailable = cartItemInfo?.availableHomeService ?: true
                )

                // The address row appears only for home service. isCtaEnable reads the same
                // address text, so an empty row also disables scheduling.
                if (labTestServiceTypeState.value is LabTestServiceType.HomeService) {
                    AddressItem(
                        controller = navController,
                        address = selectedAddress.value.addressDescription
                    )
                }

                // The referral row shows the uploaded letter's fields from
                // referralLetterUploadEntity. The referral code comes separately from the cart
                // info and may be null.
                DoctorReferralItem(
                    controller = navController,
                    doctorName = referralLetterUploadEntity.value.doctorName,
                    speciality = referralLetterUploadEntity.value.specialty,
                    referralCode = cartItemInfo?.referralCode,
                    fileName = referralLetterUploadEntity.value.fileName,
                    referralTypeValue = referralLetterUploadEntity.value.referralType
                )

                // The callbacks are remembered with their state holder as the key, so
                // recompositions keep the same lambda instances. When the timer finishes, it opens
                // the timeout dialog, and each tick closes it again.
                ScheduleItem(
                    isHomeService = labTestServiceTypeState.value is LabTestServiceType.HomeService,
                    locationPermissionStringList = multiplePermissionString,
                    enabledSchedule = isCtaEnable,
                    info = cartItemInfo,
                    viewModel = viewModel,
                    onTimerFinish = remember(openTimeOutDialog) { { openTimeOutDialog.value = true } },
                    onTick = remember(openTimeOutDialog) {
                        {
                            openTimeOutDialog.value = false
                        }
                    },
                    setDialogLoading = remember(openLoadingDialog) {
                        { openLoadingDialog.value = it }
                    },
                    // A missing location fix navigates nowhere.
                    action = { isHomeService, latitude, longitude ->
                        if (latitude != null && longitude != null) {
                            // The builder returns a function, which is called at once with the
                            // service type and coordinates that ScheduleItem reported.
                            NavigateToScheduleLabTest(
                                navController = navController,
                                viewModel = viewModel,
                                cartItemInfo = cartItemInfo
                            )(isHomeService, latitude, longitude)
                        }
                    }
                )

                // The checkbox state is hoisted: it reads the flag and reports changes through
                // setReceiveResultAtBranchFlag without holding any state itself.
                NotesCheckboxItem(
                    checkedState = receiveResultAtBranchFlag.value,
                    setCheckedState = setReceiveResultAtBranchFlag
                )
                // With no cart info, the payment card and promo row are skipped entirely.
                cartItemInfo?.let {
                    val onApplyPromoCodeClicked = NavigateToPromoCode(navController)
                    // Removing a promo is left to the view model.
                    val onPromoCodeRemoveClicked = {
                        viewModel.removePromoCode()
                    }
                    // Parameter for the Payment Details card
                    val promoCode = it.promoCode
                    // promoAmount is a formatted resource string, so the check below depends
                    // mainly on whether a promo code is set.
                    val promoAmount =
                        stringResource(R.string.negative_test_price, it.promoAmount.toCurrency())
                    val isShowPromoCode =
                        !promoCode.isNullOrEmpty() && promoAmount.isNotEmpty()
                    // Tapping show only launches sheetState.show() on the given scope. The call
                    // suspends while the sheet animates, so it cannot run directly inside the
                    // click handler.
                    PaymentDetailsCard(
                        parameters = it.toCartPaymentParameter(),
                        dividerColor = R.color.color_divider_grey,
                        savingsHighlightColor = R.color.color_total_savings_background,
                        savingsTextColor = R.color.color_total_savings,
                        earnPoint = loyaltyCalculatePoint?.totalPoint,
                        onClickShow = {
                            coroutineScope.launch {
                                sheetState.show()
                            }
                        }
                    )
                    // isApplied receives the same flag that gates this block, so whenever the row
                    // is shown it is shown as applied.
                    if (isShowPromoCode) {
                        ApplyPromoCode(
                            promoCodeName = promoCode,
                            isApplied = isShowPromoCode,
                            promoCodeAmount = promoAmount,
                            onRemovedClicked = onPromoCodeRemoveClicked,
                            onApplyPromoCodeClicked = onApplyPromoCodeClicked
                        )
                    }
                }
            }
            // This Column sits outside the scroll area, so the total price and confirm button stay
            // visible while the form scrolls.
            Column {
                // A null cart info counts as having no date, clinic or referral code, because each
                // check is made null-safe with ?. and isNullOrBlank or isNullOrEmpty.
                val hasAppointmentDate = !cartItemInfo?.appointmentDate.isNullOrBlank()
                val hasAddress = selectedAddress.value.addressDescription.isNotBlank()
                // hasAddress is read whatever the service type, so a saved address alone meets the
                // location condition even for Onsite.
                val isClinicSelected =
                    labTestServiceTypeState.value == LabTestServiceType.Onsite &&
                        !cartItemInfo?.appointmentClinicId.isNullOrBlank()
                val hasReferralCode = !cartItemInfo?.referralCode.isNullOrEmpty()
                // Confirm needs a date, a location, no timeout dialog and no loading, plus either
                // a referral code or a referral type other than the default code. For example, a
                // date, Onsite with clinic id "C1", no referral code and a non-default referral
                // type enable it, while the same cart with the default referral type does not.
                val isButtonConfirmEnable = hasAppointmentDate &&
                    (hasAddress || isClinicSelected) &&
                    !openTimeOutDialog.value &&
                    !isLoadingDialog() &&
                    (hasReferralCode ||
                        referralLetterUploadEntity.value.referralType != DoctorsReferralState.DefaultState.code)
                // When cart info is null, the price shown falls back to zero.
                CartBottomSheet(
                    actualPrice = cartItemInfo?.amountFinal ?: BigDecimal(0),
                    progressState = CartProgressState.Schedule,
                    isHomeService = labTestServiceTypeState.value == LabTestServiceType.HomeService,
                    buttonEnabledState = isButtonConfirmEnable,
                    onClick = remember(tncSheetState) {
                        {
                            // Pressing confirm does not submit anything here. It only switches the
                            // terms sheet state to Agreement.
                            tncSheetState.value = TnCSheet.Agreement
                        }
                    }
                )
            }
            // Show a loading dialog while the loading state is active
            if (isLoadingDialog()) {
                // This check reads loadingUiState, separately from uiState, and the same check
                // also disables the confirm button.
                ElvarixDialogLoading()
            }

            // A generic error message is shown once each time uiState becomes Error.
            if (uiState.value is ScheduleTestLandingUiState.Error) {
                // The context is read during composition because LocalContext cannot be read
                // inside the effect's coroutine.
                val context = LocalContext.current
                // Keying the effect on the Error value means recompositions with an equal value do
                // not relaunch it, while a new, unequal Error shows the toast again.
                LaunchedEffect(uiState.value) {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.error_message),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Both DialogLoading and Loading count as loading, and any other state, including Error, does
     * not.
     */
    private fun isLoadingDialog(): Boolean {
        return (loadingUiState.value is ScheduleTestLandingUiState.DialogLoading) || (loadingUiState.value is ScheduleTestLandingUiState.Loading)
    }
}
