package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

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
import com.elvarix.mobileandroid.R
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
    // Until uiState is Success, the cart is read from the view model on each recomposition.
    val cartItemInfo = if (uiState is ScheduleTestLandingUiState.Success) {
        (uiState as ScheduleTestLandingUiState.Success).cartItemInfo
    } else {
        viewModel.getCartItemInfo()
    }

    val labTestServiceTypeState by viewModel.testScheduleState.collectAsStateLifecycleAware()
    val amountFinalState by viewModel.amountFinalState.collectAsStateLifecycleAware()
    val amountOriginalState by viewModel.amountOriginalState.collectAsStateLifecycleAware()
    val selectedAddress by viewModel.selectedAddress.collectAsStateLifecycleAware()
    val multiplePermissionString = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    val receiveResultAtBranchFlag by viewModel.receiveResultAtBranchFlag.collectAsStateLifecycleAware()
    val setReceiveResultAtBranchFlag: (Boolean) -> Unit = {
        viewModel.setResultSentAtBranchFlag(resultSentAtBranch = it)
    }
    val referralLetterUploadEntity =
        referralLetterViewModel.referralLetterUploadEntity.collectAsStateLifecycleAware()
    val loyaltyUiState by viewModel.loyaltyUiState.collectAsStateLifecycleAware()
    // Null unless the loyalty state is Success.
    val loyaltyCalculatePoint = ((loyaltyUiState as? LoyaltyCalculatePointUiState.Success)?.data)
    val tncUrl = stringResource(R.string.term_and_condition_link_terms)
    val uriHandler = LocalUriHandler.current
    var openTimeOutDialog by remember { mutableStateOf(false) }
    var openLoadingDialog by remember { mutableStateOf(false) }
    var openWarningLeaveCartClearTimer by remember { mutableStateOf(false) }
    var timerFinish by remember { mutableStateOf(false) }
    var currentDateTime by remember { mutableStateOf("") }
    // The leave warning applies only to home service with an appointment date already chosen.
    val isShowWarningClearCartTimer = labTestServiceTypeState is LabTestServiceType.HomeService
            && cartItemInfo?.appointmentDate != null

    SetAddressPickerCallback(navController, viewModel)

    BackHandler {
        if (isShowWarningClearCartTimer && !timerFinish) {
            openWarningLeaveCartClearTimer = true
        } else {
            // Navigation happens in the completion callback given to clearAppointment, not right
            // away.
            viewModel.clearAppointment {
                navigateBack(navController)
            }
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded moves the sheet straight between hidden and fully expanded.
    // confirmStateChange accepts every change, so a swipe can dismiss it.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true, confirmStateChange = { true })

    var tncSheetState by remember { mutableStateOf(TnCSheet.Empty) }

    // Keyed on tncSheetState, so it reruns on every sheet change. Empty hides the sheet, Agreed
    // builds the payment extras and navigates, and any other value shows the sheet.
    LaunchedEffect(tncSheetState) {
        when (tncSheetState) {
            TnCSheet.Empty -> coroutineScope.launch {
                bottomSheetState.hide()
            }

            TnCSheet.Agreed -> {
                // With no cart info nothing is built or navigated, but the sheet is still hidden
                // below.
                cartItemInfo?.let { cart ->
                    val isHomeService = labTestServiceTypeState == LabTestServiceType.HomeService
                    val testDateVA = cart.appointmentDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'").toDisplayFormat("dd MMM yyyy")
                    // The visit time is shown only for home service; branch visits get an empty
                    // string. "hh:mm a" is 12-hour, so 14:05 displays as 02:05 PM.
                    val testTimeVA = if (isHomeService) {
                        cart.appointmentDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'").toDisplayFormat("hh:mm a")
                    } else {
                        ""
                    }
                    val appointmentDateSecond = cart.appointmentDateSecond
                    // A second visit time is set only when two visits are enabled, the service is
                    // home service, and a second date exists; otherwise it is null.
                    val testTimeVASecond =
                        if (viewModel.isTwoVisitEnabled.value && isHomeService && appointmentDateSecond != null) {
                            appointmentDateSecond.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'").toDisplayFormat("hh:mm a")
                        } else null
                    val isTwoVisitVA = viewModel.isTwoVisitEnabled.value
                    // The summary takes the home-service address from selectedAddress, while the
                    // payment extra below uses the cart's homeServiceAddressDescription.
                    val clinicAddress = if (labTestServiceTypeState == LabTestServiceType.HomeService) {
                        selectedAddress.addressDescription
                    } else {
                        cart.appointmentClinicAddress
                    }
                    val testScheduleVA = labTestServiceTypeState == LabTestServiceType.HomeService
                    val isReferralLetterVA : Boolean = referralLetterUploadEntity.value.getReferralType() == DoctorsReferralState.HandOverToLab.getCode()
                    // Sums priceActual over the cart items from zero, so an empty cart gives 0;
                    // 100000 and 50000 give 150000. This total feeds only the success summary,
                    // while payment receives amountFinalState.
                    val totalAmount: BigDecimal =  cart.cartItems.fold(
                        BigDecimal.valueOf(0),
                        { sum, it -> sum + it.priceActual}
                    )
                    // The summary always marks the order as lab test and express, whatever the
                    // service type.
                    paymentSuccessViewModel.setPaymentSuccessSummary(
                        PaymentSuccessSummary(
                            visitDate = testDateVA,
                            visitTime = testTimeVA,
                            visitTimeSecond = testTimeVASecond,
                            clinicName = cart.appointmentClinicName,
                            clinicAddress = clinicAddress,
                            clinicId = cart.appointmentClinicId,
                            isLabTest = true,
                            isExpress = true,
                            isReferralLetter = isReferralLetterVA,
                            isHomeService = testScheduleVA,
                            isTwoVisitEnabled = isTwoVisitVA,
                            cartItemEntity = cart.cartItems,
                            totalAmount = totalAmount
                        )
                    )

                    // Amounts are passed to payment as strings via toString.
                    val amountFinalVA = amountFinalState.toString()
                    val amountOriginVA = amountOriginalState.toString()
                    val taxAmountVA = cart.amountTax.toString()
                    val discountAmountVA = cart.amountDiscount.toString()
                    val testScheduleResultVA =
                        labTestServiceTypeState == LabTestServiceType.HomeService
                    // No additional service ids are sent from this screen.
                    val additionalServiceIdVA = listOf<String>()

                    // serviceType is the runtime simple class name of the service-type state, so
                    // renaming a LabTestServiceType subtype changes the string sent to payment. A
                    // non-empty cart referral code sends the constant CODE instead of the code
                    // itself; otherwise the uploaded letter's referral type is sent.
                    val labTestExtra = PaymentLabTestExtra(
                        isResultSentAtBranch = receiveResultAtBranchFlag,
                        testDate = cart.appointmentDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                        serviceType = labTestServiceTypeState::class.java.simpleName,
                        clinicId = cart.appointmentClinicId,
                        referralCode = if (cart.referralCode.isNotEmpty()) CODE else referralLetterUploadEntity.value.getReferralType(),
                        transactionType = CartTransactionType.LabTest,
                        locationName = if (labTestServiceTypeState == LabTestServiceType.HomeService) cart.homeServiceAddressDescription.orEmpty() else cart.appointmentClinicName,
                        address = if (labTestServiceTypeState == LabTestServiceType.HomeService) cart.homeServiceAddressDescription.orEmpty() else cart.appointmentClinicAddress,
                        promoCode = cart.promoCode.orEmpty()
                    )

                    // clinicCode is always empty here. tncAgreedAt is the time string the
                    // agreement sheet reported, and it stays "" if none was reported.
                    val paymentOptionsExtra = PaymentOptionsExtra(
                        clinicCode = "",
                        orderType = OrderType.LABTEST,
                        amountTotal = amountFinalVA,
                        amountOrigin = amountOriginVA,
                        taxAmount = taxAmountVA,
                        discountAmount = discountAmountVA,
                        isHomeServiceEnabled = testScheduleResultVA,
                        additionalServiceIds = additionalServiceIdVA,
                        schedule = labTestExtra,
                        tncAgreedAt = currentDateTime
                    )
                    navController.navigate(
                        ScheduleTestLandingFragmentDirections.actionScheduleTestLandingFragmentToPaymentOptionsFragment(
                            paymentOptionsExtra
                        )
                    )
                }
                // Runs whether or not navigation happened, so reaching Agreed always hides the
                // sheet.
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }

            else -> coroutineScope.launch { bottomSheetState.show() }
        }
    }

    BackHandler {
        if (tncSheetState != TnCSheet.Empty) {
            tncSheetState = TnCSheet.Empty
        } else {
            navController.popBackStack()
        }
    }

    // While Agreed, dismissing hides the sheet directly, because assigning Agreed again would not
    // change the effect key. Any other state resets to Empty and lets the effect hide it.
    ElvarixBottomSheet(
        sheetState = bottomSheetState,
        onDismiss = {
            if (tncSheetState != TnCSheet.Agreed) {
                tncSheetState = TnCSheet.Empty
            } else {
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
        },
        sheetContent = {
            when (tncSheetState) {
                // The home-service agreement sheet takes a cancel callback that returns to Empty;
                // the branch-visit sheet has no cancel action.
                TnCSheet.Agreement -> {
                    if (labTestServiceTypeState == LabTestServiceType.HomeService) {
                        ScheduleTestTnCAgreementSheetContent(
                            { currentDateTime = it },
                            { tncSheetState = TnCSheet.Agreed },
                            { tncSheetState = TnCSheet.Empty },
                            { uriHandler.openUri(tncUrl) }
                        )
                    } else {
                        ScheduleTestVisitBranchTnCAgreementSheetContent(
                            { currentDateTime = it },
                            { tncSheetState = TnCSheet.Agreed },
                            { uriHandler.openUri(tncUrl) }
                        )
                    }
                }

                // Shared by the MCU description and loyalty point taps.
                TnCSheet.Content -> {
                    ScheduleTestTnCSheetContent({ tncSheetState = TnCSheet.Empty })
                }

                else -> Unit
            }
        },
        content = {
            MaterialTheme {
                // isHomeService receives isShowWarningClearCartTimer, so it is true only for home
                // service with an appointment date. Each schedule option clears the date, second
                // date, address and clinic in the schedule view model before navigating. Only
                // onTwoVisitClick passes isTwoVisitEnabled = true.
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
                        scheduleLabTestViewModel.setAppointmentDate(null)
                        scheduleLabTestViewModel.setAppointmentDateSecond(null)
                        scheduleLabTestViewModel.setAppointmentDestAddress(null)
                        scheduleLabTestViewModel.setAppointmentClinicEntity(null)
                        scheduleLabTestViewModel.setAppointmentClinicNameId(0)
                        navigateToScheduleLabTestPage(
                            navController = navController,
                            isHomeService = true,
                            latitude = selectedAddress.latitude,
                            longitude = selectedAddress.longitude,
                            isTwoVisitEnabled = false,
                            cartItemInfo = cartItemInfo
                        )
                    },
                    onVisitClick = {
                        scheduleLabTestViewModel.setAppointmentDate(null)
                        scheduleLabTestViewModel.setAppointmentDateSecond(null)
                        scheduleLabTestViewModel.setAppointmentDestAddress(null)
                        scheduleLabTestViewModel.setAppointmentClinicEntity(null)
                        scheduleLabTestViewModel.setAppointmentClinicNameId(0)
                        navigateToScheduleLabTestPage(
                            navController = navController,
                            isHomeService = false,
                            latitude = selectedAddress.latitude,
                            longitude = selectedAddress.longitude,
                            isTwoVisitEnabled = false,
                            cartItemInfo = cartItemInfo
                        )
                    },
                    onTwoVisitClick = {
                        scheduleLabTestViewModel.setAppointmentDate(null)
                        scheduleLabTestViewModel.setAppointmentDateSecond(null)
                        scheduleLabTestViewModel.setAppointmentDestAddress(null)
                        scheduleLabTestViewModel.setAppointmentClinicEntity(null)
                        scheduleLabTestViewModel.setAppointmentClinicNameId(0)
                        navigateToScheduleLabTestPage(
                            navController = navController,
                            isHomeService = false,
                            latitude = selectedAddress.latitude,
                            longitude = selectedAddress.longitude,
                            isTwoVisitEnabled = true,
                            cartItemInfo = cartItemInfo
                        )
                    },
                    multiplePermissionString = multiplePermissionString,
                )

                if (openWarningLeaveCartClearTimer) {
                    // Confirming leave toggles timerFinish. While it is true, back clears the
                    // appointment and pops instead of reopening this dialog.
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
 * Sent as referralCode whenever the cart carries a non-empty referral code.
 */
private const val CODE = "CODE"

private fun navigateBack(navController: NavController) {
    navController.popBackStack()
}

/**
 * Bundle keys are passed exactly as written, including the spaces in "Is Home Service", so the
 * receiving screen must read the same strings.
 */
fun navigateToScheduleLabTestPage(navController: NavController, isHomeService: Boolean, latitude: Double, longitude: Double, isTwoVisitEnabled: Boolean, cartItemInfo: CartItemInfo?) {
    // A null cart or an empty appointment date counts as not scheduled, so no clinic name is
    // forwarded. The promo code and date fall back to "".
    val isUserScheduled = cartItemInfo?.appointmentDate.isNullOrEmpty().not()
    val promoCode = cartItemInfo?.promoCode
    val selectedClinic = if (isUserScheduled) cartItemInfo?.appointmentClinicName.orEmpty() else ""
    val selectedDateTime = cartItemInfo?.appointmentDate.orEmpty()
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
