/*
 * Builds the schedule step of the lab-test checkout. The fragment collects state from its view
 * models, and the screen derives the cart, the service type, the address and the referral letter
 * from that state. The screen drives a modal terms-and-conditions sheet through one TnCSheet
 * state. When that state reaches Agreed, it stores a PaymentSuccessSummary in the activity-scoped
 * view model and then navigates to payment options with a PaymentOptionsExtra. Picking a schedule
 * goes through navigateToScheduleLabTestPage with a string-keyed bundle. An address picked
 * elsewhere returns through this back stack entry's saved state handle and is passed to the view
 * model.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import dagger.hilt.android.AndroidEntryPoint

import com.elvarix.mobileandroid.core.base.BaseFragment

import androidx.navigation.fragment.findNavController

import androidx.fragment.app.viewModels

import androidx.fragment.app.activityViewModels

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.CartTransactionType
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.ScheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.ui.payment.options.PaymentLabTestExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import java.math.BigDecimal
import kotlinx.coroutines.launch
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.elvarix.mobileandroid.design.cart.model.PaymentDetailsParams
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.elvarix.mobileandroid.utils.toCurrency
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import java.util.Locale
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.elvarix.mobileandroid.utils.ColorEnabledOrDisabled
import com.elvarix.mobileandroid.utils.currentDateTime
import com.elvarix.mobileandroid.utils.currentDateTimeInIso8601Pattern
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.isLocationEnable
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import com.elvarix.mobileandroid.utils.navigateToEnableLocation
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.toDateWithTimeZone
import java.util.TimeZone
import com.elvarix.mobileandroid.design.checkbox.ElvarixRowCheckbox
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.colorResource
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.galralin.patient.R
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.elvarix.mobileandroid.design.timer.ScheduleTimer
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.elvarix.mobileandroid.design.cart.CartProgress
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.cart.model.CartProgressState
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.referral_letter.entity.ReferralLetterUploadEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.ApplyPromoCode
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.CartBottomSheet


/**
 * Hosts ScheduleTestLandingScreen: the cart is loaded when the view models are set up, and the
 * payment summary and referral letter are shared with the other checkout screens of the activity.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScheduleTestLandingFragment : Hilt_ScheduleTestLandingFragment() {

    /**
     * viewModels() scopes these two view models to this fragment, so their state ends with it. The
     * two activityViewModels() below outlive it and are shared.
     */
    private val viewModel: ScheduleTestLandingViewModel by viewModels()
    private val scheduleLabTestViewModel: ScheduleLabTestViewModel by viewModels()
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()
    private val referralLetterViewModel: DoctorReferralLetterViewModel by activityViewModels()

    /**
     * The cart is requested first, and then updatePermissionCountFlag runs. Both calls happen once
     * per initViewModel call, before the Compose content reads the flows.
     */
    override fun initViewModel() {
        super.initViewModel()
        // Fills the view model's cart state, which the screen reads through uiState and the
        // fallback cartItemInfo property.
        viewModel.getCart()
        viewModel.updatePermissionCountFlag()
    }

    @Composable
    override fun ComposeContent() {
        // findNavController() is resolved on each composition of ComposeContent and passed down
        // for every navigation on the screen.
        ScheduleTestLandingScreen(
            viewModel = viewModel,
            scheduleLabTestViewModel = scheduleLabTestViewModel,
            paymentSuccessViewModel = paymentSuccessViewModel,
            referralLetterViewModel = referralLetterViewModel,
            navController = findNavController(),
        )
    }
}

/**
 * Wires view model flows into local state, handles back presses, and keys a LaunchedEffect on the
 * sheet state. When that state becomes Agreed, the effect builds the payment summary and the
 * payment options extra from the cart, then navigates. The content below only raises callbacks
 * that change this local state or navigate.
 */
@Composable
fun ScheduleTestLandingScreen(
    viewModel: ScheduleTestLandingViewModel,
    scheduleLabTestViewModel: ScheduleLabTestViewModel,
    paymentSuccessViewModel: PaymentSuccessViewModel,
    referralLetterViewModel: DoctorReferralLetterViewModel,
    navController: NavController,
) {
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    val loadingUiState by viewModel.loadingUiState.collectAsStateLifecycleAware()
    // A Success state carries the freshest cart. Any other state, such as loading or error, falls
    // back to the cart the view model already holds, so the rows keep showing it; this may be
    // null.
    val cartItemInfo = if (uiState is ScheduleTestLandingUiState.Success) {
        (uiState as ScheduleTestLandingUiState.Success).cartItemInfo
    } else {
        viewModel.cartItemInfo
    }

    // Decides between the Onsite and HomeService branches throughout the screen.
    val labTestServiceTypeState by viewModel.testScheduleState.collectAsStateLifecycleAware()
    val amountFinalState by viewModel.amountFinalState.collectAsStateLifecycleAware()
    val amountOriginalState by viewModel.amountOriginalState.collectAsStateLifecycleAware()
    val selectedAddress by viewModel.selectedAddress.collectAsStateLifecycleAware()
    // Coarse and fine location are requested together. ScheduleItem treats either one being
    // granted as enough to read the location.
    val multiplePermissionString = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Bound to the notes checkbox. The value is copied into PaymentLabTestExtra as
    // receiveResultAtClinicFlag when the user agrees.
    val receiveResultAtBranchFlag by viewModel.receiveResultAtBranchFlag.collectAsStateLifecycleAware()
    val setReceiveResultAtBranchFlag: (Boolean) -> Unit = {
        viewModel.setResultSentAtBranchFlag(flag = it)
    }
    // Kept as a State object rather than delegated, so each later read of .value picks up the
    // current referral letter from the activity-scoped view model.
    val referralLetterUploadEntity =
        referralLetterViewModel.referralLetterUploadEntity.collectAsStateLifecycleAware()
    val loyaltyUiState by viewModel.loyaltyUiState.collectAsStateLifecycleAware()
    // Only a Success state yields points; any other loyalty state gives null, and the payment card
    // then gets a null earnPoint.
    val loyaltyCalculatePoint = ((loyaltyUiState as? LoyaltyCalculatePointUiState.Success)?.data)
    val tncUrl = stringResource(R.string.term_and_condition_link_terms)
    val uriHandler = LocalUriHandler.current
    // These flags live in the composition. They control the timeout dialog, the loading dialog,
    // the leave warning and whether the home service countdown has ended.
    var openTimeOutDialog by remember { mutableStateOf(false) }
    var openLoadingDialog by remember { mutableStateOf(false) }
    var openWarningLeaveCartClearTimer by remember { mutableStateOf(false) }
    // Set to true when the countdown reports a finish. After that, back and the top bar skip the
    // leave warning and clear the appointment directly.
    var timerFinish by remember { mutableStateOf(false) }
    // Holds the consent time stamped when the agreement checkbox is checked. It stays empty if the
    // box was never checked, and it is sent as userConsentAtUtc.
    var currentDateTime by remember { mutableStateOf("") }
    // A countdown, and so the leave warning, applies only to home service with an appointment date
    // already set. For example, HomeService with a null date gives false.
    val isShowWarningClearCartTimer = labTestServiceTypeState is LabTestServiceType.HomeService
            && cartItemInfo?.appointmentDate != null

    // Registers the observer for an address picked on the address screen.
    SetAddressPickerCallback(navController, viewModel)

    // The system back button follows the same rule as the top bar's back button. It warns while a
    // home service timer is still running; otherwise it clears the appointment and pops only after
    // the view model calls back.
    BackHandler {
        if (isShowWarningClearCartTimer && !timerFinish) {
            openWarningLeaveCartClearTimer = true
        } else {
            viewModel.clearAppointment {
                navigateBack(navController)
            }
        }
    }
    // Used to show and hide the sheet from callbacks and effects, because those are suspend calls.
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet go straight between Hidden and Expanded, and the confirm
    // lambda accepts every state change.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true, confirmValueChange = { true })

    // Starts at Empty, so the sheet is hidden on first composition. Every sheet transition on this
    // screen is done by assigning this value.
    var tncSheetState by remember { mutableStateOf(TnCSheet.Empty) }

    // The effect restarts each time tncSheetState changes. Empty hides the sheet, Agreed checks
    // out, and any other value shows the sheet.
    LaunchedEffect(tncSheetState) {
        when (tncSheetState) {
            TnCSheet.Empty -> coroutineScope.launch {
                bottomSheetState.hide()
            }

            // A null cart skips the summary and the navigation, but the sheet is still hidden
            // below.
            TnCSheet.Agreed -> {
                cartItemInfo?.let { cart ->
                    val isHomeService = labTestServiceTypeState == LabTestServiceType.HomeService
                    // The appointment date is stored as a UTC ISO string, such as
                    // "yyyy-MM-dd'T'HH:mm:ss'Z'". The summary date is shown as "dd MMM yyyy".
                    val testDateVA = cart.appointmentDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'").toDisplayFormat("dd MMM yyyy")
                    // The summary uses a 12-hour "hh:mm a" time, while the schedule row shows
                    // "HH:mm". A branch visit has no time slot and sends an empty string.
                    val testTimeVA = if (isHomeService) {
                        cart.appointmentDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'").toDisplayFormat("hh:mm a")
                    } else {
                        ""
                    }
                    val appointmentDateSecond = cart.appointmentDateSecond
                    // A second time slot is sent only when two visits are enabled, the service is
                    // home service and a second date exists; otherwise it is null.
                    val testTimeVASecond =
                        if (viewModel.isTwoVisitEnabled.value && isHomeService && appointmentDateSecond != null) {
                            appointmentDateSecond.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'").toDisplayFormat("hh:mm a")
                        } else null
                    val isTwoVisitVA = viewModel.isTwoVisitEnabled.value
                    // Home service uses the chosen home address, while a branch visit uses the
                    // clinic address from the cart.
                    val clinicAddress = if (labTestServiceTypeState == LabTestServiceType.HomeService) {
                        selectedAddress.addressDescription
                    } else {
                        cart.appointmentClinicAddress
                    }
                    val testScheduleVA = labTestServiceTypeState == LabTestServiceType.HomeService
                    // True only when the chosen referral type is the hand-over-to-lab code. Every
                    // other type, including a referral code, gives false.
                    val isReferralLetterVA : Boolean = referralLetterUploadEntity.value.referralType == DoctorsReferralState.HandOverToLab.code
                    // Sums the actual price of every cart item starting from zero. For example,
                    // items of 150000 and 250000 give 400000. An empty cart gives 0. This total is
                    // separate from amountFinalState, which is used below.
                    val totalAmount: BigDecimal =  cart.cartItems.fold(
                        BigDecimal.valueOf(0),
                        { sum, it -> sum + it.priceActual}
                    )
                    // The summary is stored in the activity-scoped view model before navigating,
                    // so later screens in the activity can read it.
                    paymentSuccessViewModel.setPaymentSuccessSummary(
                        PaymentSuccessSummary(
                            selectedDate = testDateVA,
                            selectedTimeslot = testTimeVA,
                            selectedTimeslotTwo = testTimeVASecond,
                            selectedClinic = cart.appointmentClinicName,
                            address = clinicAddress,
                            labId = cart.appointmentClinicId,
                            forCreateOrder = true,
                            referralType = isReferralLetterVA,
                            isHomeService = testScheduleVA,
                            isSecondVisit = isTwoVisitVA,
                            testItems = cart.cartItems,
                            totalAmount = totalAmount
                        )
                    )

                    // The amounts go to payment options as strings built with
                    // BigDecimal.toString() on the values read now.
                    val amountFinalVA = amountFinalState.toString()
                    val amountOriginVA = amountOriginalState.toString()
                    val taxAmountVA = cart.amountTax.toString()
                    val discountAmountVA = cart.amountDiscount.toString()
                    val testScheduleResultVA =
                        labTestServiceTypeState == LabTestServiceType.HomeService
                    // Always an empty list here; no additional services are sent for lab tests.
                    val additionalServiceIdVA = listOf<String>()

                    // The appointment type is the simple class name of the chosen type object,
                    // such as HomeService or Onsite. When the cart has a referral code, the
                    // referral type is the constant CODE instead of the letter's type. For home
                    // service, the lab name and lab address both carry the home address
                    // description.
                    val labTestExtra = PaymentLabTestExtra(
                        receiveResultAtClinicFlag = receiveResultAtBranchFlag,
                        appointmentDate = cart.appointmentDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                        appointmentType = labTestServiceTypeState::class.java.simpleName,
                        appointmentClinicId = cart.appointmentClinicId,
                        referralType = if (cart.referralCode.isNotEmpty()) CODE else referralLetterUploadEntity.value.referralType,
                        transactionType = CartTransactionType.LabTest,
                        labName = if (labTestServiceTypeState == LabTestServiceType.HomeService) cart.homeServiceAddressDescription.orEmpty() else cart.appointmentClinicName,
                        labAddress = if (labTestServiceTypeState == LabTestServiceType.HomeService) cart.homeServiceAddressDescription.orEmpty() else cart.appointmentClinicAddress,
                        promoCode = cart.promoCode.orEmpty()
                    )

                    // The order id is empty and the order item list is empty at this step.
                    // userConsentAtUtc carries the time stamped by the agreement checkbox.
                    val paymentOptionsExtra = PaymentOptionsExtra(
                        orderId = "",
                        orderType = OrderType.LABTEST,
                        amountFinal = amountFinalVA,
                        amountOriginal = amountOriginVA,
                        taxAmount = taxAmountVA,
                        discountAmount = discountAmountVA,
                        isHomeService = testScheduleResultVA,
                        orderItems = listOf(),
                        paymentLabTestExtra = labTestExtra,
                        userConsentAtUtc = currentDateTime
                    )
                    // The navigation happens inside the effect, so it runs once each time the
                    // state turns Agreed, not on every recomposition.
                    navController.navigate(
                        ScheduleTestLandingFragmentDirections.actionScheduleTestLandingFragmentToPaymentOptionsFragment(
                            paymentOptionsExtra
                        )
                    )
                }
                // Hidden even when the cart was null. tncSheetState stays Agreed until a back
                // press or another state change resets it.
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }

            else -> coroutineScope.launch { bottomSheetState.show() }
        }
    }

    // Enabled only while a sheet state is active. Because it is composed after the first
    // BackHandler, it takes the back press first and closes the sheet instead of leaving the
    // screen.
    BackHandler(enabled = tncSheetState != TnCSheet.Empty) {
        if (tncSheetState != TnCSheet.Empty) {
            tncSheetState = TnCSheet.Empty
        } else {
            navController.popBackStack()
        }
    }

    // The sheet wraps the whole screen content, and its state drives what the sheet body shows.
    ElvarixBottomSheet(
        modalSheetState = bottomSheetState,
        onDismiss = {
            if (tncSheetState != TnCSheet.Agreed) {
                // Dismissing before agreement goes back to Empty, and the effect then hides the
                // sheet.
                tncSheetState = TnCSheet.Empty
            } else {
                // After agreement, the state is left as Agreed and the sheet is only hidden, so
                // the checkout effect is not restarted by a state change.
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
        },
        sheetContent = {
            when (tncSheetState) {
                // The first callback stamps the consent time only when the checkbox becomes
                // checked. The next one sets Agreed, which starts checkout through the effect.
                TnCSheet.Agreement -> {
                    if (labTestServiceTypeState == LabTestServiceType.HomeService) {
                        // The home service agreement also takes a cancel callback that returns the
                        // state to Empty.
                        ScheduleTestTnCAgreementSheetContent(
                            { if (it) currentDateTime = currentDateTimeInIso8601Pattern },
                            { tncSheetState = TnCSheet.Agreed },
                            { tncSheetState = TnCSheet.Empty },
                            { uriHandler.openUri(tncUrl) }
                        )
                    } else {
                        // The branch visit agreement has no cancel callback; leaving it goes
                        // through dismiss or back.
                        ScheduleTestVisitBranchTnCAgreementSheetContent(
                            { if (it) currentDateTime = currentDateTimeInIso8601Pattern },
                            { tncSheetState = TnCSheet.Agreed },
                            { uriHandler.openUri(tncUrl) }
                        )
                    }
                }

                // Used for the MCU description and the loyalty point info. Closing it returns the
                // state to Empty.
                TnCSheet.Content -> {
                    ScheduleTestTnCSheetContent({ tncSheetState = TnCSheet.Empty })
                }

                else -> Unit
            }
        },
        content = {
            MaterialTheme {
                // isHomeService is given the stricter flag of home service with a date, not the
                // plain service type. The raw type travels separately as testScheduleState.
                ScheduleTestLandingContent(
                    selectedAddress = selectedAddress,
                    uiState = uiState,
                    loadingUiState = loadingUiState,
                    isHomeService = isShowWarningClearCartTimer,
                    testScheduleState = labTestServiceTypeState,
                    cartItem = cartItemInfo,
                    loyaltyCalculatePoint = loyaltyCalculatePoint,
                    receiveResultAtBranchFlag = receiveResultAtBranchFlag,
                    onBackClick = {
                        if (isShowWarningClearCartTimer && !timerFinish) {
                            openWarningLeaveCartClearTimer = true
                        } else {
                            viewModel.clearAppointment {
                                navigateBack(navController)
                            }
                        }
                    },
                    onReceiveResultAtBranchFlagCheck = {
                        setReceiveResultAtBranchFlag(!receiveResultAtBranchFlag)
                    },
                    onMcuDescriptionClick = {
                        tncSheetState = TnCSheet.Content
                    },
                    onLoyaltyPointClick = {
                        tncSheetState = TnCSheet.Content
                    },
                    onHomeServiceClick = {
                        scheduleLabTestViewModel.clearSelectedSchedule()
                        navigateToScheduleLabTestPage(
                            navController = navController,
                            isHomeService = true,
                            latitude = selectedAddress.latitude,
                            longitude = selectedAddress.longitude,
                            isTwoVisitEnabled = false,
                            cartItemInfo = cartItemInfo
                        )
                    },
                    onVisitClick = { latitude, longitude ->
                        scheduleLabTestViewModel.clearSelectedSchedule()
                        navigateToScheduleLabTestPage(
                            navController = navController,
                            isHomeService = false,
                            latitude = latitude ?: selectedAddress.latitude,
                            longitude = longitude ?: selectedAddress.longitude,
                            isTwoVisitEnabled = false,
                            cartItemInfo = cartItemInfo
                        )
                    },
                    onTwoVisitClick = { latitude, longitude ->
                        scheduleLabTestViewModel.clearSelectedSchedule()
                        navigateToScheduleLabTestPage(
                            navController = navController,
                            isHomeService = false,
                            latitude = latitude ?: selectedAddress.latitude,
                            longitude = longitude ?: selectedAddress.longitude,
                            isTwoVisitEnabled = true,
                            cartItemInfo = cartItemInfo
                        )
                    },
                    multiplePermissionString = multiplePermissionString,
                    viewModel = viewModel,
                    navController = navController,
                    referralLetterUploadEntity = referralLetterUploadEntity.value,
                    openLoadingDialog = openLoadingDialog,
                    onLoadingDialogChange = { openLoadingDialog = it },
                    openTimeOutDialog = openTimeOutDialog,
                    onTimeOutDialogChange = {
                        openTimeOutDialog = it
                        // The timeout ends the timer and closes the leave warning, so the two
                        // dialogs never stack.
                        if (it) {
                            timerFinish = true
                            openWarningLeaveCartClearTimer = false
                        }
                    },
                    onConfirmClick = {
                        tncSheetState = TnCSheet.Agreement
                    },
                )

                // Drawn over the content while the leave warning is open. Dismissing it just
                // closes the warning.
                if (openWarningLeaveCartClearTimer) {
                    LeaveScheduleTestPageDialog(
                        onDismiss = {
                            openWarningLeaveCartClearTimer = false
                        },
                        onLeavePage = {
                            timerFinish = !timerFinish
                        }
                    )
                }
            }
        }
    )
}

/**
 * The schedule step of the lab-test cart: service type, address, referral letter, schedule,
 * notes, payment details with promo code, and the confirm bar. Choices go back to the caller
 * through the callbacks; the view model and nav controller serve the rows that act on their own.
 */
@Composable
fun ScheduleTestLandingContent(
    selectedAddress: Address,
    uiState: ScheduleTestLandingUiState,
    loadingUiState: ScheduleTestLandingUiState,
    isHomeService: Boolean,
    testScheduleState: LabTestServiceType,
    cartItem: CartItemInfo?,
    loyaltyCalculatePoint: LoyaltyCalculatePointEntity?,
    receiveResultAtBranchFlag: Boolean,
    onBackClick: () -> Unit,
    onReceiveResultAtBranchFlagCheck: () -> Unit,
    onMcuDescriptionClick: () -> Unit,
    onLoyaltyPointClick: () -> Unit,
    onHomeServiceClick: () -> Unit,
    onVisitClick: (Double?, Double?) -> Unit,
    onTwoVisitClick: (Double?, Double?) -> Unit,
    multiplePermissionString: List<String>,
    viewModel: ScheduleTestLandingViewModel,
    navController: NavController,
    referralLetterUploadEntity: ReferralLetterUploadEntity,
    openLoadingDialog: Boolean,
    onLoadingDialogChange: (Boolean) -> Unit,
    openTimeOutDialog: Boolean,
    onTimeOutDialogChange: (Boolean) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Read here to decide which schedule page a branch visit opens.
    val isTwoVisit by viewModel.isTwoVisitEnabled.collectAsStateLifecycleAware()
    // Home service opens its own schedule page; a branch visit opens the two-visit page when two
    // visits are enabled, with the phone's location when the schedule row fetched one, else the
    // selected address's.
    val onChooseSchedule: (Double?, Double?) -> Unit = { latitude, longitude ->
        if (testScheduleState is LabTestServiceType.HomeService) {
            onHomeServiceClick()
        } else if (isTwoVisit) {
            onTwoVisitClick(latitude, longitude)
        } else {
            onVisitClick(latitude, longitude)
        }
    }
    // Both the dialog-loading and plain loading states count as loading.
    val isLoading = loadingUiState is ScheduleTestLandingUiState.DialogLoading ||
        loadingUiState is ScheduleTestLandingUiState.Loading

    // The top bar and the bottom cart bar stay fixed, while the middle column scrolls and takes
    // the remaining height through weight(1f).
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.color_bg_add_to_cart))
    ) {
        TopBar(
            title = stringResource(R.string.schedule_test_new),
            onBackClick = onBackClick
        )

        // The rows are laid out in this order: progress, service type, address (home service
        // only), referral, schedule, notes, then payment and promo.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // Onsite bookings never need an address. Home service needs a non-blank address
            // description before the schedule row is enabled.
            val isCtaEnable = when (testScheduleState) {
                LabTestServiceType.Onsite -> true
                LabTestServiceType.HomeService -> selectedAddress.addressDescription.isNotBlank()
            }

            // This is the dialog shown while ScheduleItem fetches the phone's location.
            if (openLoadingDialog) {
                ElvarixDialogLoading()
            }

            // Every way out of the timeout dialog leads back to picking a schedule.
            if (openTimeOutDialog) {
                // Passes null coordinates, so a branch visit falls back to the selected address's
                // latitude and longitude through the ?: in the caller's lambdas.
                val chooseSchedule: () -> Unit = {
                    onTimeOutDialogChange(false)
                    onChooseSchedule(null, null)
                }
                ElvarixAlertDialog(
                    title = stringResource(R.string.schedule_timeout_dialog_title),
                    subtitle = stringResource(R.string.schedule_timeout_dialog_description),
                    onDismissRequest = chooseSchedule,
                    confirmButtonOnClick = chooseSchedule,
                    confirmButtonLabel = stringResource(R.string.schedule_timeout_dialog_positive_button),
                    dismissButtonOnClick = chooseSchedule,
                    dismissButtonLabel = ""
                )
            }

            // Marks the Schedule step in the cart progress indicator.
            CartProgress(
                progressState = CartProgressState.Schedule,
                toolbarTitle = R.string.schedule_test_new
            )

            // With no cart loaded, home service is treated as available.
            ScheduleRadioControl(
                model = viewModel,
                type = testScheduleState,
                isHomeServiceAvailable = cartItem?.availableHomeService ?: true
            )

            // The address row is shown only for home service. Its edits come back through
            // SetAddressPickerCallback.
            if (testScheduleState is LabTestServiceType.HomeService) {
                AddressItem(
                    controller = navController,
                    address = selectedAddress.addressDescription
                )
            }

            // The referral code comes from the cart, while the doctor, specialty, file name and
            // type come from the activity-scoped referral letter.
            DoctorReferralItem(
                controller = navController,
                doctorName = referralLetterUploadEntity.doctorName,
                speciality = referralLetterUploadEntity.specialty,
                referralCode = cartItem?.referralCode,
                fileName = referralLetterUploadEntity.fileName,
                referralTypeValue = referralLetterUploadEntity.referralType
            )

            // Each countdown tick closes the timeout dialog, and a finish opens it, which also
            // marks the timer finished in the caller. The row's first action argument is dropped,
            // and only the coordinates are forwarded.
            ScheduleItem(
                isHomeService = testScheduleState is LabTestServiceType.HomeService,
                locationPermissionStringList = multiplePermissionString,
                enabledSchedule = isCtaEnable,
                info = cartItem,
                viewModel = viewModel,
                onTick = { onTimeOutDialogChange(false) },
                onTimerFinish = { onTimeOutDialogChange(true) },
                setDialogLoading = onLoadingDialogChange,
                action = { _, latitude, longitude -> onChooseSchedule(latitude, longitude) }
            )

            // The checkbox's new value is ignored, and the current flag is toggled instead.
            NotesCheckboxItem(
                checkedState = receiveResultAtBranchFlag,
                setCheckedState = { onReceiveResultAtBranchFlagCheck() }
            )

            // The payment card and promo row appear only once a cart exists.
            cartItem?.let {
                PaymentDetailsCard(
                    parameters = it.toCartPaymentParameter(),
                    dividerColor = R.color.color_divider_grey,
                    savingsHighlightColor = R.color.color_total_savings_background,
                    savingsTextColor = R.color.color_total_savings,
                    earnPoint = loyaltyCalculatePoint?.totalPoint,
                    onClickShow = onLoyaltyPointClick
                )
                // A null or empty promo code shows the apply state. Otherwise the code name is
                // shown with its amount formatted as a negative price.
                val promoCode = it.promoCode
                ApplyPromoCode(
                    isApplied = !promoCode.isNullOrEmpty(),
                    promoCodeName = promoCode,
                    promoCodeAmount = stringResource(R.string.negative_test_price, it.promoAmount.toCurrency()),
                    onRemovedClicked = RemovePromoCode(viewModel),
                    onApplyPromoCodeClicked = NavigateToPromoCode(navController)
                )
            }
        }

        // A null cart makes every cart-based check false, because isNullOrBlank and isNullOrEmpty
        // are true on null.
        val hasAppointmentDate = !cartItem?.appointmentDate.isNullOrBlank()
        val hasAddress = selectedAddress.addressDescription.isNotBlank()
        // A clinic counts as selected only for Onsite with a non-blank clinic id. A non-blank
        // address also meets this condition.
        val isClinicSelected = testScheduleState == LabTestServiceType.Onsite &&
            !cartItem?.appointmentClinicId.isNullOrBlank()
        // A referral code on the cart alone satisfies the referral requirement, without a letter
        // type.
        val hasReferralCode = !cartItem?.referralCode.isNullOrEmpty()
        // Confirm needs a date, an address or clinic, no open timeout, no loading, and a referral
        // code or a chosen referral type.
        val isButtonConfirmEnable = hasAppointmentDate &&
            (hasAddress || isClinicSelected) &&
            !openTimeOutDialog &&
            !isLoading &&
            (hasReferralCode ||
                referralLetterUploadEntity.referralType != DoctorsReferralState.DefaultState.code)
        // With no cart info, the total shows as zero. Confirm opens the agreement sheet.
        CartBottomSheet(
            actualPrice = cartItem?.amountFinal ?: BigDecimal(0),
            progressState = CartProgressState.Schedule,
            isHomeService = isHomeService,
            buttonEnabledState = isButtonConfirmEnable,
            onClick = onConfirmClick
        )

        // Covers both the Loading and DialogLoading states of loadingUiState.
        if (isLoading) {
            ElvarixDialogLoading()
        }

        // Keyed on the error state, so the toast shows once for each new error value rather than
        // on every recomposition.
        if (uiState is ScheduleTestLandingUiState.Error) {
            val context = LocalContext.current
            LaunchedEffect(uiState) {
                Toast.makeText(context, context.getString(R.string.error_message), Toast.LENGTH_LONG).show()
            }
        }
    }
}

/**
 * Sent as referralType when the cart already holds a referral code.
 */
private const val CODE = "CODE"

/**
 * Pops one entry off the back stack. It is used after the view model has cleared the appointment.
 */
private fun navigateBack(navController: NavController) {
    navController.popBackStack()
}

/**
 * Opens the schedule picker with the coordinates, the two-visit flag, the promo code and any
 * current selection. The keys are plain strings, so the reading side must match their spelling
 * exactly.
 */
fun navigateToScheduleLabTestPage(navController: NavController, isHomeService: Boolean, latitude: Double, longitude: Double, isTwoVisitEnabled: Boolean, cartItemInfo: CartItemInfo?) {
    // The user counts as already scheduled when the cart has a non-empty appointment date. A null
    // cart counts as not scheduled.
    val isUserScheduled = cartItemInfo?.appointmentDate.isNullOrEmpty().not()
    val promoCode = cartItemInfo?.promoCode
    // The clinic name is sent only when a date exists; otherwise it is an empty string. The date
    // is sent as stored, or empty.
    val selectedClinic = if (isUserScheduled) cartItemInfo?.appointmentClinicName.orEmpty() else ""
    val selectedDateTime = cartItemInfo?.appointmentDate.orEmpty()
    // A null promo code is sent as an empty string, so every value in the bundle is non-null.
    navController.navigate(
        R.id.scheduleLabTestFragment,
        bundleOf(
            "Is Home Service" to isHomeService,
            "Address_Latitude" to latitude,
            "Address_Longitude" to longitude,
            "is_two_visit_enabled" to isTwoVisitEnabled,
            "Promo_Code" to promoCode.orEmpty(),
            "Selected_Clinic" to selectedClinic,
            "Selected_Date_Time" to selectedDateTime
        )
    )
}

/**
 * Listens for an Address that another screen writes to this back stack entry's saved state handle
 * under RESULT_ADDRESS, and hands it to the view model.
 */
@Composable
fun SetAddressPickerCallback(
    navController: NavController,
    viewModel: ScheduleTestLandingViewModel
) {
    // The effect restarts only when the lifecycle owner changes, not on every recomposition.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // The entry is read when the effect runs. With no current entry, nothing is observed.
        val currentBackstackEntry = navController.currentBackStackEntry
        val observable =
            currentBackstackEntry?.savedStateHandle?.getLiveData<Address>("RESULT_ADDRESS")
        // getLiveData creates the key if it is missing, so the observer can be attached before any
        // address has been set.
        if (observable != null) {
            val observer = Observer<Address> { address -> viewModel.setSelectedAddress(address) }
            // The observer is bound to the back stack entry's lifecycle, so LiveData stops
            // delivering once that entry is destroyed.
            observable.observe(currentBackstackEntry as LifecycleOwner, observer)
        }
        // No explicit removal; cleanup relies on the lifecycle binding above.
        onDispose {}
    }
}

/**
 * Composable because it resolves its labels and currency strings with stringResource, so it can
 * only be called during composition.
 */
@Composable
internal fun CartItemInfo.toCartPaymentParameter(): PaymentDetailsParams {
    val total = stringResource(R.string.payment_details_total)
    val tax = stringResource(R.string.payment_details_taxes)
    val discount = stringResource(R.string.payment_details_discount_price)
    val homeServiceFeeLabel = stringResource(R.string.payment_details_home_service_fee)
    val homeServiceTransportFeeLabel =
        stringResource(R.string.payment_details_home_service_transport_fee)
    // Total, discount and tax use the test price and negative price string formats around
    // toCurrency.
    val totalValue = stringResource(
        R.string.test_price, amountOriginal.toCurrency()
    )
    val discountValue = stringResource(
        R.string.negative_test_price, amountDiscount.toCurrency()
    )
    val taxValue = stringResource(
        R.string.test_price, amountTax.toCurrency()
    )
    // Home service fee rows are filled only for home service. A null fee is formatted as 0; other
    // service types get an empty string.
    val homeServiceFeeValue = if (serviceType == LabTestServiceType.HomeService) {
        stringResource(
            R.string.test_price, homeServiceFee?.toCurrency() ?: 0
        )
    } else ""
    val homeServiceTransportFeeValue = if (serviceType == LabTestServiceType.HomeService) {
        stringResource(
            R.string.test_price, homeServiceTransportFee?.toCurrency() ?: 0
        )
    } else ""

    // The breakdown is total and tax, plus discount when it is not zero. For home service, the
    // home service fee and the transport fee are inserted at positions 0 and 1, giving fee,
    // transport fee, total, tax, discount.
    return PaymentDetailsParams(
        paymentDetailsHeader = stringResource(R.string.payment_details_label),
        paymentBreakdown =
        if (amountDiscount.compareTo(BigDecimal(0)) == 0) {
            // compareTo ignores scale, so a discount of 0.00 counts as zero here, where equals
            // would not.
            listOf(
                total to totalValue, tax to taxValue
            )
        } else {
            listOf(
                total to totalValue, tax to taxValue, discount to discountValue
            )
        }
            .let {
                // Copied into a mutable list so the two home service rows can go at the front,
                // then turned back into a read-only list.
                if (serviceType == LabTestServiceType.HomeService) {
                    it.toMutableList().apply {
                        add(0, homeServiceFeeLabel to homeServiceFeeValue)
                        add(1, homeServiceTransportFeeLabel to homeServiceTransportFeeValue)
                    }.toList()
                } else it
            },
        finalAmountField = stringResource(R.string.payment_details_total_payment),
        savingsField = stringResource(R.string.payment_details_savings),
        finalAmountValue = stringResource(
            R.string.test_price, amountFinal.toCurrency()
        ),
        savingsValue = stringResource(
            R.string.test_price, amountSaving.toCurrency()
        ),
        hasDiscount = amountDiscount > BigDecimal(0)
    )
}

// A surface holding a row with the on-site and home-service radio choices.
@Composable
internal fun ScheduleRadioControl(
  model: ScheduleTestLandingViewModel,
  type: LabTestServiceType,
  isHomeServiceAvailable: Boolean,
  onStateChange: () -> Unit = {}
) {
  // Elevation and the white background make this row match the other row surfaces on the screen.
  Surface(
    modifier = Modifier
      .padding(top = 16.dp)
      .fillMaxWidth()
      .background(Color.White),
    elevation = 3.dp,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .background(Color.Transparent)
        .padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // On-site is always enabled. Its click handler is built from the model and onStateChange.
      ElvarixRadioButton(
        text = stringResource(R.string.on_site),
        isSelected = type is LabTestServiceType.Onsite,
        enabled = true,
        onClick = SelectOnsiteSchedule(model, onStateChange)
      )
      // Home service is enabled only when the cart reports it is available.
      ElvarixRadioButton(
        modifier = Modifier.padding(start = 16.dp),
        text = stringResource(R.string.home_service),
        isSelected = type is LabTestServiceType.HomeService,
        enabled = isHomeServiceAvailable,
        onClick = SelectHomeServiceSchedule(model, onStateChange)
      )
    }
  }
}

/**
 * Shows the home service address, or a placeholder while none is chosen, with an edit link.
 */
@Composable
internal fun AddressItem(
    controller: NavController,
    address: String?
) {
    // Both null and blank addresses fall back to the placeholder subtitle.
    val subtitleText = address?.takeIf { it.isNotBlank() } ?: stringResource(R.string.address_subtitle)

    // Both the whole row and the EDIT link open the address screen in the DIAGNOSTIC flow.
    val onEditClick = {
        controller.navigate(
            ScheduleTestLandingFragmentDirections.actionScheduleTestLandingFragmentToAddressFragment(
                AddressFlow.DIAGNOSTIC
            )
        )
    }

    // The EDIT label is upper-cased with Locale.US, so the result does not depend on the device
    // language.
    RowSurface(
        modifier = Modifier.padding(top = 16.dp),
        title = stringResource(R.string.home_service_address),
        subtitle = subtitleText,
        onClick = { onEditClick() },
        content = {
            ElvarixCardBodyTextWithLink(
                text = stringResource(R.string.edit).uppercase(Locale.US),
                onClick = { onEditClick() },
            )
        }
    )
}

/**
 * Shows the referral status. Once the cart holds a referral code, it shows that code and becomes
 * inert.
 */
@Composable
internal fun DoctorReferralItem(
    controller: NavController,
    doctorName: String,
    speciality: String,
    referralCode: String?,
    fileName: String,
    referralTypeValue: String?,
) {
    // Each known referral type gets its own subtitle. Any other value, including null and the
    // default state, gets the default prompt.
    val referralTypeMessage = when (referralTypeValue) {
        DoctorsReferralState.FillOutForm.code ->
            stringResource(R.string.upload_referral)
        DoctorsReferralState.HandOverToLab.code ->
            stringResource(R.string.doctors_referral_subtitle)
        DoctorsReferralState.ChatWithDoctor.code ->
            stringResource(R.string.e_referral_letter)
        else ->
            stringResource(R.string.doctors_referral_subtitle_default)
    }

    // The link and the tap action are offered only while the cart has no referral code.
    val showHyperlink = referralCode.isNullOrEmpty()
    val headline = stringResource(R.string.doctors_referral)
    // An existing referral code takes the place of the referral type message
    val formattedSubtitle = referralCode.takeIf { !it.isNullOrEmpty() } ?: referralTypeMessage
    // Navigates to the referral screen with the current type. With a null type, the tap does
    // nothing.
    val onButtonPress = {
        if (showHyperlink) {
            // The same navigation is repeated in the CHANGE link below, so both the row and the
            // link lead there.
            referralTypeValue?.let {
                controller.navigate(
                    ScheduleTestLandingFragmentDirections
                        .actionScheduleTestLandingFragmentToDoctorsReferralFragment(referralTypeValue)
                )
            }
        }
    }

    // Doctor name, specialty and file name lines appear only when they are non-empty.
    ReferralLetterRow(
        modifier = Modifier.padding(top = 16.dp),
        title = headline,
        subtitle = formattedSubtitle,
        doctorName = doctorName,
        speciality = speciality,
        fileName = fileName,
        onClick = onButtonPress,
        content = {
            if (showHyperlink) {
                // The default state shows an arrow to start the flow. Any chosen type shows a
                // CHANGE link instead.
                if (referralTypeValue == DoctorsReferralState.DefaultState.code) {
                    Image(
                        painter = painterResource(R.drawable.ic_arrow),
                        contentDescription = "arrow",
                    )
                } else {
                    // Upper-cased with Locale.US, like the EDIT link.
                    val referralTextValue = stringResource(R.string.change).uppercase(Locale.US)
                    ElvarixCardBodyTextWithLink(
                        text = referralTextValue,
                        onClick = {
                            referralTypeValue?.let { type ->
                                controller.navigate(
                                    ScheduleTestLandingFragmentDirections
                                        .actionScheduleTestLandingFragmentToDoctorsReferralFragment(type)
                                )
                            }
                        },
                    )
                }
            }
        }
    )
}

// One schedule row: appointment texts, location permission handling,
// the home service countdown and the location permission dialog.
@Composable
@OptIn(ExperimentalPermissionsApi::class)
internal fun ScheduleItem(
    isHomeService: Boolean,
    locationPermissionStringList: List<String>,
    enabledSchedule: Boolean,
    info: CartItemInfo?,
    viewModel: ScheduleTestLandingViewModel,
    onTick: (Long) -> Unit,
    onTimerFinish: () -> Unit,
    setDialogLoading: (Boolean) -> Unit,
    action: (Boolean, Double?, Double?) -> Unit = { _, _, _ -> }
) {
    // Controls the enable-location dialog, which opens when the device location service is off.
    var openDialog by remember { mutableStateOf(false) }

    val isTwoVisit by viewModel.isTwoVisitEnabled.collectAsStateLifecycleAware()
    val ctx = LocalContext.current
    // Tracks coarse and fine location together. The grant state is read when onClick runs.
    val permissionsState = rememberMultiplePermissionsState(locationPermissionStringList)
    // True when every requested permission is revoked. For example, with two requested and two
    // revoked it is true; with only coarse granted, 2 against 1 gives false.
    val isEmptyPermissionList =
        permissionsState.permissions.size == permissionsState.revokedPermissions.size
    // True when at least one of the location permissions is granted, so approximate location alone
    // is enough to continue.
    val isEmptyApproximateLocationPermission = !isEmptyPermissionList
    // Home service skips all location handling and uses the selected address's coordinates. A
    // branch visit needs a location first.
    val onClick = {
        if (isHomeService) {
            // For home service the coordinates come from the chosen address.
            action.invoke(
                true,
                viewModel.selectedAddress.value.latitude,
                viewModel.selectedAddress.value.longitude
            )
        } else {
            // A disabled branch row ignores taps entirely.
            if (enabledSchedule) {
                // With a permission granted and location services on, a loading dialog is shown,
                // and the dialog is closed in the callback before the action receives the
                // coordinates. A null location passes null coordinates, which the caller replaces
                // with the address's.
                if ((permissionsState.allPermissionsGranted || isEmptyApproximateLocationPermission) && ctx.isLocationEnable()) {

                    // The loading dialog is turned on before the request and turned off inside the
                    // callback.
                    setDialogLoading.invoke(true)
                    ctx.getCurrentLocationData { location ->
                        setDialogLoading.invoke(false)
                        action.invoke(false, location?.latitude, location?.longitude)
                    }
                    // A successful path resets the revoked count, so earlier refusals stop
                    // counting toward sending the user to settings.
                    viewModel.resetPermissionsRevokedCount()

                } else if (!ctx.isLocationEnable()) {
                    // Location services off takes priority over permission handling and opens the
                    // dialog that leads to the location settings.
                    openDialog = true
                } else if (permissionsState.shouldShowRationale || isEmptyPermissionList) {
                    // When a rationale applies, the system prompt is shown again. Otherwise each
                    // refusal is counted, and once the view model reports too many, the user is
                    // sent to the app settings instead.
                    if (permissionsState.shouldShowRationale) {
                        permissionsState.launchMultiplePermissionRequest()
                    } else {
                        // The count is updated before the check below reads
                        // permissionRevokedTooManyTimes.
                        viewModel.updatePermissionsRevokedCount()
                        if (viewModel.permissionRevokedTooManyTimes.value) {
                            ctx.navigateToDeviceSettings()
                        } else {
                            permissionsState.launchMultiplePermissionRequest()
                        }
                    }
                }
            }
        }
    }
    // With a date, home service shows the date and time, while a branch visit shows the date,
    // clinic name and clinic address on three lines. Without a date, a prompt is shown instead.
    val collapsedInfo = if (info?.appointmentDate?.isNotEmpty() == true) {
        val date = info.appointmentDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // The row uses a 24-hour "HH:mm" time, formatted in the default locale for the date part.
        val appointmentTime = if (isHomeService) date.toDisplayFormat("HH:mm") else ""
        if (isHomeService) {
            """
            ${date.toDisplayFormat("dd MMM yyyy", Locale.getDefault())}, $appointmentTime            
            """.trimIndent()
        } else {
            """
            ${date.toDisplayFormat("dd MMM yyyy", Locale.getDefault())}
            ${info.appointmentClinicName}
            ${info.appointmentClinicAddress}
            """.trimIndent()
        }
    } else {
        // The prompt asks for date and time for home service, or for date and branch for a visit.
        stringResource(id = if (isHomeService) R.string.choose_date_and_time else R.string.choose_date_and_branch)
    }

    // Text of the second visit, only shown when the first appointment date is set
    val scheduleDateSecond = if (info?.appointmentDate?.isNotEmpty() == true) {
        // A second visit is shown only after the first date is set. A null or blank second date
        // yields null.
        info.appointmentDateSecond?.let {
            // A blank second date returns null from the let, not a formatted string.
            if (it.isBlank()) return@let null
            val date = it.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val appointmentTime =
                if (isHomeService) date.toDisplayFormat("HH:mm") else ""
            "${date.toDisplayFormat("dd MMM yyyy", Locale.getDefault())}, $appointmentTime".trimIndent()
        }
    } else {
        null
    }

    // With two visits enabled, both dates must be present before the row counts as scheduled. With
    // one visit, only the first date is needed.
    val isNotEmptyAppointDate =  if (isTwoVisit) {
        info?.appointmentDate?.isNotEmpty() == true && info.appointmentDateSecond?.isNotEmpty() == true
    } else {
        info?.appointmentDate?.isNotEmpty() == true
    }
    // A scheduled row swaps its subtitle for the two-date slot and drops the trailing arrow. A
    // disabled row ignores taps here, because RowSurface itself stays clickable.
    RowSurface(
        modifier = Modifier.padding(top = 16.dp),
        isEnabled = enabledSchedule,
        title = stringResource(id = R.string.schedule),
        subtitle = collapsedInfo,
        onClick = { if (enabledSchedule) onClick.invoke() },
        isTwoScheduleHomeService = isNotEmptyAppointDate,
        twoScheduleHomeService = {
            TwoScheduleHomeService(collapsedInfo, scheduleDateSecond, isTwoVisit)
        },
        content = {
            if (isHomeService && enabledSchedule && !info?.appointmentCountDownTimer.isNullOrEmpty()) {
                // The countdown end is parsed as UTC, without a trailing Z, and only when the row
                // is home service, enabled and has a non-empty timer string, which is what makes
                // the !! calls hold.
                val ts = TimeZone.getTimeZone("UTC")
                // The !! calls are covered by the isNullOrEmpty check in the enclosing if.
                val end = info!!.appointmentCountDownTimer!!.toDateWithTimeZone(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    ts
                )
                // Remaining milliseconds equal the end time minus the imported currentDateTime
                // value. For example, an end 15 minutes ahead gives 900000.
                val millis: Long = end.time - currentDateTime
                ScheduleCountDownInfo(
                    title = stringResource(id = R.string.schedule_timer_description),
                    backGroundColor = Color.White,
                    iconModifier = Modifier
                        .padding(end = 8.dp)
                        .width(24.dp)
                        .height(24.dp),
                    timerValue = millis,
                    startIcon = R.drawable.ic_alert_circle,
                    onTick = onTick,
                    onTimerFinish = onTimerFinish
                )
            }
        },
        action = {
            if (!isNotEmptyAppointDate) {
                // The arrow is shown only while the row is not yet scheduled, and it is tinted by
                // the enabled state.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = "arrow",
                    colorFilter = ColorEnabledOrDisabled(
                        enabled = enabledSchedule,
                        color = com.galralin.patient.R.color.primary_black
                    )
                )
            }
        }
    )
    // Confirming opens the device location settings, and the trailing lambda mirrors the dialog's
    // open state back into openDialog.
    PermissionDialog(
        title = stringResource(R.string.permission_dialog_location),
        message = stringResource(R.string.permission_dialog_location_message),
        openDialog = openDialog,
        onConfirm = {
             ctx.navigateToEnableLocation()
        }
    ) {
        // Lets the dialog close itself by writing false here.
        openDialog = it
    }
}

/**
 * The notes row, with a checkbox below its description.
 */
@Composable
internal fun NotesCheckboxItem(checkedState: Boolean, setCheckedState: (Boolean) -> Unit) {
    RowSurface(modifier = Modifier.padding(top=16.dp), title = stringResource(id = R.string.schedule_notes), subtitle = stringResource(R.string.schedule_notes_description)) {
        // The checkbox state is owned by the caller; this row only forwards changes.
        ElvarixRowCheckbox(
            stringResource(R.string.schedule_notes_checkbox),
            checkedState = checkedState,
            setCheckedState = setCheckedState,
            topPadding = 4.dp
        )
    }
}

// Tappable row with a title and an action, followed by either the subtitle
// or the two-schedule home service slot, and optional content below.
@Composable
internal fun RowSurface(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    title: String,
    subtitle: String,
    onClick: () -> Unit = {},
    isTwoScheduleHomeService: Boolean = false,
    twoScheduleHomeService: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
    action: @Composable () -> Unit = {}
) {
    // The surface stays clickable even when isEnabled is false, so callers that need a disabled
    // tap guard onClick themselves.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { onClick() },
        elevation = 3.dp
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .background(Color.Transparent)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // A disabled row greys both the title and the subtitle.
                ElvarixBodyTitleText(
                    value = title,
                    color = if (isEnabled) {
                        Color.Black
                    } else {
                        colorResource(R.color.sys_grey_4)
                    },
                    modifier = Modifier.padding()
                )
                action()
            }
            // When the two-schedule flag is set, the slot replaces the subtitle entirely rather
            // than adding to it.
            if (isTwoScheduleHomeService) {
                twoScheduleHomeService()
            } else {
                ElvarixBodyContentText(
                    value = subtitle, modifier = Modifier.padding(
                        top = 4.dp
                    ), color = if (isEnabled) {
                        R.color.sys_grey_5
                    } else {
                        R.color.sys_grey_4
                    }
                )
            }
            // Content, such as the countdown or the checkbox, is always placed after the subtitle
            // or the slot.
            content()
        }
    }
}

/**
 * Exibe a data da visita domiciliar; com duas visitas ativas e segunda data
 * preenchida, mostra as duas datas com seus rótulos.
 */
@Composable
fun TwoScheduleHomeService(
    scheduleDate: String,
    scheduleDateSecond: String?,
    isTwoVisitEnabled: Boolean
) {
    // The date column takes the free width through weight(1f), leaving the arrow at the end.
    Row(
        modifier = Modifier
            .padding(top = 4.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Sample labels and the second date appear only when two visits are enabled and the
            // second date is not blank; otherwise only the first date shows, without a label.
            if (!scheduleDateSecond.isNullOrBlank() && isTwoVisitEnabled) {
                ElvarixMediumText(
                    text = stringResource(R.string.order_reschedule_home_service_label_first_sample),
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_text_primary_dark),
                    fontWeight = FontWeight.SemiBold
                )
            }
            ElvarixMediumText(
                text = scheduleDate,
                fontSize = 12.sp,
                color = colorResource(R.color.color_text_primary_dark),
                fontWeight = FontWeight.Normal
            )
            if (!scheduleDateSecond.isNullOrBlank() && isTwoVisitEnabled) {
                ElvarixMediumText(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.order_reschedule_home_service_label_second_sample),
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_text_primary_dark),
                    fontWeight = FontWeight.SemiBold
                )
                ElvarixMediumText(
                    text = scheduleDateSecond,
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_text_primary_dark),
                    fontWeight = FontWeight.Normal
                )
            }
        }
        // The arrow is centred vertically against one or two dates.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = null,
            tint = colorResource(com.galralin.patient.R.color.sys_grey_5)
        )
    }
}

/**
 * A row like RowSurface, with optional doctor, specialty and file lines under the subtitle, then
 * content.
 */
@Composable
fun ReferralLetterRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    doctorName: String?,
    speciality: String?,
    fileName: String?,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    action: @Composable () -> Unit = {}
) {

    // The whole surface handles the tap, so the action and content areas share the same onClick.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .clickable {
                onClick()
            },
        elevation = 3.dp
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ElvarixBodyTitleText(
                    modifier = Modifier.padding(),
                    text = title
                )
                action()
            }
            ElvarixBodyContentText(
                modifier = Modifier.padding(top = 4.dp),
                text = subtitle
            )
            // Each detail line is drawn only when its value is non-null and non-empty, so missing
            // details leave no gap.
            if (!doctorName.isNullOrEmpty()) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(top = 4.dp),
                    text = doctorName,
                    color = R.color.primary_black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            if (!speciality.isNullOrEmpty()) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(top = 4.dp),
                    text = speciality,
                    color = R.color.primary_black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            if (!fileName.isNullOrEmpty()) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(top = 4.dp),
                    text = fileName,
                    color = R.color.primary_black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Content, such as the arrow or the CHANGE link, goes last under the detail lines.
            content()
        }
    }
}

/**
 * A preview with a 5000 ms timer, which is a five-second countdown.
 */
@Preview
@Composable
fun ScheduleCountDownInfoPreview() {
    // The margin and colour come from com.galralin.patient.R, while the text and icon come
    // from this module's R. Empty onTick and onFinish keep the preview free of side effects.
    ScheduleCountDownInfo(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p25)
        ),
        title = stringResource(id = R.string.schedule_timer_description),
        backGroundColor = colorResource(id = com.galralin.patient.R.color.bg_card_orange),
        iconModifier = Modifier
            .padding(end = 8.dp)
            .width(24.dp)
            .height(24.dp),
        timerValue = 5000,
        startIcon = R.drawable.ic_alert_circle,
        onTick = {},
        onTimerFinish = {}
    )
}

// Draws a titled countdown row with a start icon, an optional timer and an optional border.
@Composable
fun ScheduleCountDownInfo(
    modifier: Modifier = Modifier,
    title: String,
    backGroundColor: Color,
    iconModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    timerModifier: Modifier = Modifier,
    timerValue: Long,
    @DrawableRes startIcon: Int,
    onTick: (Long) -> Unit,
    onTimerFinish: () -> Unit,
    usedTime: Boolean = true,
    noBorder: Boolean = false
) {
    // A 1 dp border is drawn unless noBorder is set; null passes no border to the Surface.
    val border = if (noBorder) null else BorderStroke(1.dp, colorResource(id = R.color.schedule_timer_count_down_border_color))
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(backGroundColor),
        shape = RoundedCornerShape(8.dp),
        border = border
    ) {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Row(
                modifier = timerModifier.weight(1f),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified leaves the vector's own colours untinted.
                Icon(
                    modifier = iconModifier,
                    imageVector = ImageVector.vectorResource(id = startIcon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                ElvarixMediumText(
                    modifier = textModifier,
                    text = title, color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                    fontSize = 12.sp
                )
            }

            // With usedTime false, only the icon and title are shown, and onTick and onTimerFinish
            // are never called.
            if (usedTime) {
                ScheduleTimer(
                    modifier = timerModifier.wrapContentWidth(),
                    timeValueInMillis = timerValue,
                    onTick = onTick,
                    onTimerFinish = { onTimerFinish() }
                )
            }
        }
    }
}
