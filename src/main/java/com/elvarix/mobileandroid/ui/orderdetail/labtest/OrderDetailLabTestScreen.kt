/*
 * Renders the lab-test order detail screen in Compose and routes its actions to navigation,
 * payment and survey calls. OrderDetailLabTestScreen gets OrderDetailLabTestViewModel, starts it
 * once and hands its collected states to LabTestScreen. LabTestScreen wraps the page in a modal
 * bottom sheet whose content comes from labTestState.sheetContent, so sending OnSetSheetContent
 * opens or closes that sheet. Screen lays out a top bar, a refreshable list that Content fills
 * once data loads, and a Footer whose button depends on order status and reschedule payment state.
 * The callbacks end in plain helpers that build payment extras and navigate by destination id, or
 * build a survey request and post it through the view model.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.button.ButtonTransparent
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.entity.CartTransactionType
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveySubmitRequestEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.formatDateAppointment
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.orderstatus.model.LabTestServiceTypeOrderStatus
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerDuration
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.PaymentExpiredSheet
import com.elvarix.mobileandroid.ui.orderdetail.RatingSheet
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import com.elvarix.mobileandroid.ui.orderdetail.components.labTestItemDetails
import com.elvarix.mobileandroid.ui.orderdetail.components.model.OrderDetailTwoTextItem
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeServiceAdjustment
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsExtra
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.options.PaymentLabTestExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragmentArgs
import com.elvarix.mobileandroid.ui.profile.qrcode.QRCodeSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayString
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.orEmpty
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderDetailLabTestScreen(
    navController: NavController,
    isFromSuccessPayment: Boolean = false,
    rescheduleLabTestViewModel: RescheduleLabTestViewModel? = null,
) {
    // Resolved with viewModel(), so the instance belongs to the nearest ViewModelStoreOwner and
    // survives recomposition; every state below is read from this one object.
    val withActivityLabTestViewModel: OrderDetailLabTestViewModel = viewModel()

    // Each flow is collected through collectAsStateLifecycleAware, and any new emission recomposes
    // this function with the new value.
    val state by withActivityLabTestViewModel.state.collectAsStateLifecycleAware()
    val dataState by withActivityLabTestViewModel.dataState.collectAsStateLifecycleAware()
    val labTestState by withActivityLabTestViewModel.labTestState.collectAsStateLifecycleAware()
    // Read once per recomposition as a plain property, not as a flow. When it is true,
    // onContinuePayment in LabTestScreen pops the back stack instead of opening a payment screen.
    val isFromPaymentDetails = withActivityLabTestViewModel.isFromPaymentDetails
    // True when the view model marks the entry as coming from payment options, or when the caller
    // passes isFromSuccessPayment.
    val isBackToHome = withActivityLabTestViewModel.isFromPaymentOption ||
        isFromSuccessPayment

    // Keyed on Unit, so init runs once when the screen enters composition and is not repeated on
    // later recompositions.
    LaunchedEffect(Unit) {
        withActivityLabTestViewModel.init()
    }

    // Dispatching is passed as method references, so child composables send events without holding
    // the view model, except where they read its survey getters directly.
    LabTestScreen(
        controller = navController,
        model = withActivityLabTestViewModel,
        rescheduleLabTestViewModel = rescheduleLabTestViewModel,
        state = state,
        dataState = dataState,
        labTestState = labTestState,
        isFromPaymentDetails = isFromPaymentDetails,
        isBackToHome = isBackToHome,
        onEvent = withActivityLabTestViewModel::onEvent,
        onEventLabTest = withActivityLabTestViewModel::onEventLabTest,
    )
}

/**
 * Owns the bottom sheet and turns every user action into either an event, a sheet change or a
 * navigation call. Sheet visibility follows labTestState.sheetContent: UNKNOWN means hidden and
 * any other value means shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LabTestScreen(
    controller: NavController,
    model: OrderDetailLabTestViewModel,
    rescheduleLabTestViewModel: RescheduleLabTestViewModel? = null,
    state: OrderDetailState<LabTestOrderDetailEntity>,
    dataState: OrderDetailDataState,
    labTestState: OrderDetailLabTestState,
    isFromPaymentDetails: Boolean,
    isBackToHome: Boolean,
    onEvent: (OrderDetailEvent) -> Unit,
    onEventLabTest: (OrderDetailLabTestEvent) -> Unit
) {
    // Scope tied to this composition, used to call the suspending sheet show and hide functions
    // from click and back handlers.
    val coroutineScope = rememberCoroutineScope()
    // The veto on HalfExpanded together with skipHalfExpanded keeps the sheet either fully open or
    // hidden, never partly open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )

    // Survey and rating state used by the RATING sheet and by the rating buttons in the list.
    val isRatingAgent by model.isRatingAgent.collectAsStateLifecycleAware()
    val isRatingAgentSecondVisit by model.isRatingAgentSecondVisit.collectAsStateLifecycleAware()
    val surveyOrder by model.surveyOrder.collectAsStateLifecycleAware()
    val surveyAgent by model.surveyAgent.collectAsStateLifecycleAware()
    val surveyResult by model.surveyResult.collectAsStateLifecycleAware()
    val isLoadingPostSurvey by model.isLoadingPostSurvey.collectAsStateLifecycleAware()
    val isLoadingGetSurvey by model.isLoadingGetSurvey.collectAsStateLifecycleAware()
    val paymentRescheduleDetail by model.paymentRescheduleDetail.collectAsStateLifecycleAware()

    // Re-runs only when sheetContent changes. Setting the same content again does not re-run this
    // effect, which is why the rating handlers also call sheetState.show() themselves.
    LaunchedEffect(key1 = labTestState.sheetContent) {
        when (labTestState.sheetContent) {
            // UNKNOWN is the no-sheet value: it hides the sheet, and any other content shows it.
            LabTestSheetContent.UNKNOWN -> coroutineScope.launch { sheetState.hide() }
            else -> coroutineScope.launch { sheetState.show() }
        }
    }

    val context = LocalContext.current
    // Passed on as a string in the survey submit request.
    val language = LocaleHelper.getLanguage(context)

    // Back always goes through this handler. With a sheet open it only hides the sheet. Otherwise
    // it leaves for the home screen with the my-order action, not the previous back-stack entry.
    BackHandler(true) {
        if (labTestState.sheetContent != LabTestSheetContent.UNKNOWN) {
            // Only the sheet animation is changed here, labTestState.sheetContent is left as it
            // was.
            coroutineScope.launch { sheetState.hide() }
        } else {
            onBackPress(controller)
        }
    }

    // Close, dismiss and status-update callbacks all send OnSetSheetContent(UNKNOWN), and the
    // effect above then hides the sheet.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        sheetContent = {
            SheetContent(
                state = state,
                content = labTestState.sheetContent,
                onClose = {
                    onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.UNKNOWN))
                },
                onReScheduleClick = RescheduleLabTestLambda(onEventLabTest, rescheduleLabTestViewModel, state, coroutineScope, controller),
                onUpdateOrderStatus = {
                    onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.UNKNOWN))
                    onEvent(OrderDetailEvent.OnFetchOrderDetail)
                },
                surveyOrder = surveyOrder,
                surveyAgent = surveyAgent,
                isRatingAgent = isRatingAgent || isRatingAgentSecondVisit,
                isSecondVisit = isRatingAgentSecondVisit,
                isSubmited = model.getRatingCount() > 0,
                ratingValue = model.getRatingCount(),
                ratingMessage = model.getRatingMessage(),
                agentHsId = model.getAgentHsId(),
                agentName = model.getAgentName(),
                agentImage = model.getAgentImage(),
                agentLocation = model.getAgentLocation(),
                listReviewSubmitted = model.getListReview(),
                onRatingSubmitted = {
                        agentInfo: SurveyResultDetailEntity.Agent,
                        surveyDetail: SurveyOrderDetailEntity,
                        listChips: List<ChipFilterModel>,
                    ->
                    continueSubmitSurvey(
                        agentInfo = agentInfo,
                        surveyDetail = surveyDetail,
                        listChips = listChips,
                        isRatingAgent = isRatingAgent || isRatingAgentSecondVisit,
                        viewModel = model,
                        state = state,
                        language = language.toString()
                    )
                },
                isLoadingPostSurvey = isLoadingPostSurvey
            )
        },
        onDismiss = {
            onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.UNKNOWN))
        },
        maxPercentHeightOfScreen = if (labTestState.sheetContent == LabTestSheetContent.RATING) {
            // The rating sheet is capped at 80% of screen height; every other sheet may use the
            // full height.
            0.8
        } else {
            1.0
        },
    ) {
        // The page under the sheet. Its callbacks either switch the sheet content or navigate, and
        // refresh always sends OnFetchOrderDetail.
        Screen(
            state = state,
            labTestState = labTestState,
            dataState = dataState,
            surveyOrder = surveyOrder,
            surveyAgent = surveyAgent,
            surveyResult = surveyResult,
            isLoadingGetSurvey = isLoadingGetSurvey,
            paymentRescheduleDetail = paymentRescheduleDetail,
            onEvent = onEvent,
            onEventLabTest = onEventLabTest,
            onBackClick = {
                onBackPress(controller)
            },
            onShowQrClick = {
                onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.BOOKING_CODE))
            },
            onChangePaymentMethodClick = {
                goToPaymentOptionsFragment(
                    state = state,
                    navController = controller,
                    isForPaymentReschedule = it
                )
            },
            onReScheduleClick = {
                onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.RESCHEDULE))
            },
            onViewLabTestResult = {
                controller.navigate(
                    OrderDetailLabTestScreenDirections.actionToLabTestReportResultFragment(
                        orderId = it,
                        headerTitleAppbar = null,
                        ifClinicService = false,
                        isComingFromPaymentSuccess = false,
                        isInAppTrack = true,
                    )
                )
            },
            onContinuePayment = { orderId ->
                when {
                    // Coming from payment details, the screen returns to that destination rather
                    // than stacking another payment screen.
                    isFromPaymentDetails -> {
                        controller.popBackStack()
                    }

                    // The footer passes either orderId or rescheduleOrderId. When it matches the
                    // main order id, the original payment flow runs.
                    orderId == state.orderDetail.orderId -> {
                        // Opens payment details for the main order, or the expired sheet if its
                        // payment has lapsed.
                        continuePayment(
                            state = state,
                            navController = controller,
                            onPaymentExpiredSheet = {
                                onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.PAYMENT_EXPIRED))
                            }
                        )
                    }

                    else -> {
                        // Any other id is taken as the reschedule order and is paid with
                        // paymentRescheduleDetail.
                        continuePaymentReschedule(
                            state = state,
                            navController = controller,
                            paymentRescheduleDetail = paymentRescheduleDetail,
                            onPaymentExpiredSheet = {
                                onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.PAYMENT_EXPIRED))
                            }
                        )
                    }
                }
            },
            onTrackHomeService = {
                controller.navigate(
                    OrderDetailLabTestScreenDirections.actionToHomeServiceNavigation(
                        orderId = it
                    )
                )
            },
            onClickEarnPointAbout = {
                onEventLabTest(
                    OrderDetailLabTestEvent.OnSetSheetContent(
                        LabTestSheetContent.EARN_POINT_ABOUT
                    )
                )
            },
            onClickRatingService = {
                coroutineScope.launch {
                    // The same three steps for each rating type: set the two flags so at most one
                    // is true, load the survey for its category, then switch to the RATING sheet.
                    model.setIsRatingAgent(false)
                    model.setIsRatingAgentSecondVisit(false)
                    // The service rating uses the HS_ORDER category, matching the surveyCategory
                    // that continueSubmitSurvey sends when isRatingAgent is false.
                    model.getListSurvey("HS_ORDER")
                    onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.RATING))
                    // Called directly so the sheet reopens even when sheetContent is already
                    // RATING and the keyed effect would not fire.
                    sheetState.show()
                }
            },
            onClickRatingAgent = {
                coroutineScope.launch {
                    // The first-visit agent rating: isRatingAgent true, second-visit flag false,
                    // and the HS_AGENT survey.
                    model.setIsRatingAgent(true)
                    model.setIsRatingAgentSecondVisit(false)
                    model.getListSurvey("HS_AGENT")
                    onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.RATING))
                    sheetState.show()
                }
            },
            onClickRatingAgentSecondVisit = {
                coroutineScope.launch {
                    // The second-visit rating sets the other flag and uses the same HS_AGENT
                    // category. The sheet receives isRatingAgent || isRatingAgentSecondVisit, so
                    // both agent ratings submit as HS_AGENT.
                    model.setIsRatingAgent(false)
                    model.setIsRatingAgentSecondVisit(true)
                    model.getListSurvey("HS_AGENT")
                    onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.RATING))
                    sheetState.show()
                }
            },
        )
    }
}

/**
 * Stateless layout for the page. A grey full-size Box holds a Column of top bar, list and footer,
 * with the copied banner drawn over it. The only local state is the reschedule payment status that
 * the list passes to the footer.
 */
@Composable
private fun Screen(
    state: OrderDetailState<LabTestOrderDetailEntity>,
    labTestState: OrderDetailLabTestState,
    dataState: OrderDetailDataState,
    surveyOrder: SurveyOrderDetailEntity,
    surveyAgent: SurveyOrderDetailEntity,
    surveyResult: SurveyResultDetailEntity,
    isLoadingGetSurvey: Boolean,
    paymentRescheduleDetail: PaymentDetailsEntity?,
    onEvent: (OrderDetailEvent) -> Unit,
    onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
    onBackClick: () -> Unit,
    onShowQrClick: () -> Unit,
    onChangePaymentMethodClick: (Boolean) -> Unit,
    onReScheduleClick: () -> Unit,
    onViewLabTestResult: (String) -> Unit,
    onContinuePayment: (String) -> Unit,
    onTrackHomeService: (String) -> Unit,
    onClickEarnPointAbout: () -> Unit,
    onClickRatingService: () -> Unit,
    onClickRatingAgent: () -> Unit,
    onClickRatingAgentSecondVisit: () -> Unit,
) {
    // Used for getString calls inside the list builder, which is not a composable context and so
    // cannot call stringResource.
    val context = LocalContext.current
    // Empty until the success content runs and stores order.reschedulePaymentStatus. While empty,
    // the footer treats the order as not waiting for a reschedule payment.
    val reschedulePaymentStatus = remember {
        mutableStateOf("")
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.galralin.patient.R.color.sys_grey_1)),
    ) {
        // The Column fills the Box, so Content's weight(1f) takes the space the top bar and footer
        // leave free.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.galralin.patient.R.color.sys_grey_1)),
        ) {
            // The QR action is passed only for paid, in-process or completed orders; for other
            // statuses qrCodeButton returns null.
            TopBar(
                title = stringResource(R.string.order_details_label),
                onBackClick = onBackClick,
                leftDrawable = R.drawable.ic_arrow_left_rounded,
                customAction = qrCodeButton(state.orderStatus, onShowQrClick),
                elevation = AppBarDefaults.TopAppBarElevation,
            )

            // contentSuccess runs inside the LazyColumn builder each time the list content is
            // rebuilt, so its state write and its event below are repeated on each rebuild.
            Content(
                state = dataState,
                contentSuccess = { scope, paymentDetail, order, totalLoyalty ->
                    reschedulePaymentStatus.value = order.reschedulePaymentStatus
                    val rescheduleItems = arrayListOf<OrderDetailTwoTextItem>()
                    state.orderDetail.rescheduleItems.map {
                        // Each reschedule item becomes a name and formatted-price row, using
                        // priceActual.
                        val labTestPrice = context.getString(
                            R.string.my_orders_total_payment_value,
                            it.priceActual.toCurrency(),
                        )
                        // Rows are added in a fixed order: every reschedule item, then the PPN
                        // total, then the indented free and levied PPN rows.
                        rescheduleItems.add(
                            OrderDetailTwoTextItem(
                                key = UiText.DynamicString(it.name),
                                value = UiText.DynamicString(labTestPrice),
                                isAlignTop = true,
                            ),
                        )
                    }

                    val ppnTotal = context.getString(R.string.order_detail_total_ppn)

                    val showRescheduleAmountPpnTotal = state.orderDetail.rescheduleAmountPpnTotal
                        ?.toCurrency() ?: "0"
                    val valueRescheduleAmountPpnTotal = context.getString(
                        R.string.my_orders_total_payment_value,
                        showRescheduleAmountPpnTotal,
                    )
                    rescheduleItems.add(
                        OrderDetailTwoTextItem(
                            key = UiText.DynamicString(ppnTotal),
                            value = UiText.DynamicString(valueRescheduleAmountPpnTotal),
                        ),
                    )

                    val freePPN = context.getString(R.string.order_detail_free_ppn)

                    val showRescheduleAmountPpnFree = state.orderDetail.rescheduleAmountPpnFree
                        ?.toCurrency() ?: "0"
                    val valueRescheduleAmountPpnFree = context.getString(
                        R.string.my_orders_total_payment_value,
                        showRescheduleAmountPpnFree,
                    )
                    rescheduleItems.add(
                        OrderDetailTwoTextItem(
                            key = UiText.DynamicString(freePPN),
                            value = UiText.DynamicString(valueRescheduleAmountPpnFree),
                            useStartIndent = true,
                        ),
                    )

                    val leviedPPN = context.getString(R.string.order_detail_levied_ppn)

                    val showRescheduleAmountPpnLevied = state.orderDetail.rescheduleAmountPpnLevied
                        ?.toCurrency() ?: "0"
                    val valueRescheduleAmountPpnLevied = context.getString(
                        R.string.my_orders_total_payment_value,
                        showRescheduleAmountPpnLevied,
                    )
                    rescheduleItems.add(
                        OrderDetailTwoTextItem(
                            key = UiText.DynamicString(leviedPPN),
                            value = UiText.DynamicString(valueRescheduleAmountPpnLevied),
                            useStartIndent = true,
                        ),
                    )

                    onEventLabTest(
                        OrderDetailLabTestEvent.OnSetIsHomeService(
                            order.orderStatus == "Home Service",
                        )
                    )
                    scope.labTestItemDetails(
                        orderStatus = state.orderStatus,
                        payment = paymentDetail,
                        data = order,
                        surveyOrder = surveyOrder,
                        surveyAgent = surveyAgent,
                        surveyResult = surveyResult,
                        agentInfo = state.orderDetail.agentInfo,
                        earnPoint = totalLoyalty?.totalPoint.orEmpty(),
                        isLoading = isLoadingGetSurvey,
                        listPaymentRescheduleItems = rescheduleItems,
                        paymentRescheduleDetail = paymentRescheduleDetail,
                        onChangePaymentMethodClick = onChangePaymentMethodClick,
                        onShowFloatingBanner = {
                            onEvent(OrderDetailEvent.OnShowFloatingBanner(true))
                        },
                        onReScheduleClick = onReScheduleClick,
                        onClickEarnPointAbout = onClickEarnPointAbout,
                        onClickRatingService = onClickRatingService,
                        onClickRatingAgent = onClickRatingAgent,
                        onClickRatingAgentSecondVisit = onClickRatingAgentSecondVisit
                    )
                },
                onRetryClick = {
                    onEvent(OrderDetailEvent.OnFetchOrderDetail)
                },
            )

            // No footer while loading. Failure and Success both show one, built from the last
            // known state.
            if (dataState != OrderDetailDataState.Loading) {
                // Waiting for payment only when a reschedule status exists and maps to
                // WaitingForPayment in the lab test category.
                var isWaitingForPayment = false
                if (reschedulePaymentStatus.value.isNotEmpty()) {
                    isWaitingForPayment = reschedulePaymentStatus.value.toOrderStatus(OrdersCategory.LAB_TEST) == OrdersStatus.WaitingForPayment
                }
                // Computed from the reschedule payment, not the main payment; an expiry at or
                // before the current time counts as expired.
                val isPaymentExpired = paymentRescheduleDetail?.paymentExpiredTime.iso8601ToMillis() <= System.currentTimeMillis()
                // Compares the reschedule payment method with the literal PAY_AT_CLINIC.
                val isPayAtClinic: Boolean = paymentRescheduleDetail?.paymentMethod == "PAY_AT_CLINIC"
                // Reschedule payment is offered only when a reschedule payment is waiting and
                // either it has not expired or it is paid at the clinic. For example, waiting,
                // expired and paid by card gives false, while waiting, expired and PAY_AT_CLINIC
                // gives true.
                Footer(
                    isHomeService = labTestState.isHomeService,
                    isReschedulePayment = if (!isWaitingForPayment || (isPaymentExpired && !isPayAtClinic)) {
                        false
                    } else {
                        true
                    },
                    status = state.orderStatus,
                    payment = state.paymentDetail,
                    onContinuePayment = {
                        // The original order is paid unless a reschedule payment is pending or paid at the clinic
                        onContinuePayment(
                            if (!isWaitingForPayment && !isPayAtClinic) {
                                // The main orderId makes LabTestScreen take the continuePayment
                                // path; rescheduleOrderId takes continuePaymentReschedule.
                                state.orderDetail.orderId
                            } else {
                                state.orderDetail.rescheduleOrderId
                            }
                        )
                    },
                    onViewLabTestResult = {
                        onViewLabTestResult(state.orderDetail.orderId)
                    },
                    onTrackHomeService = {
                        onTrackHomeService(state.orderDetail.orderId)
                    },
                )
            }
        }

        // Declared after the Column in the Box, so it draws on top of the content. Hiding it sends
        // OnShowFloatingBanner(false) to clear the flag that showed it.
        SuccessFloatingBanner(
            text = stringResource(id = R.string.copied),
            visible = state.showFloatingBanner,
            duration = FloatingBannerDuration.SHORT,
            onBannerHidden = {
                onEvent(OrderDetailEvent.OnShowFloatingBanner(false))
            },
        )
    }
}

/**
 * Returns a composable for the top bar's custom action, or null so the caller can pass it straight
 * to TopBar.
 */
@Composable
private fun qrCodeButton(status: OrdersStatus, onClick: () -> Unit): (@Composable () -> Unit)? {
    val button: @Composable (() -> Unit) = {
        ButtonTransparent(
            content = { Text(text = stringResource(R.string.qr_code)) },
            onClick = onClick,
        )
    }

    // Only Paid, Process and Completed get the QR button; every other status yields null.
    val isShowButton = listOf(
        OrdersStatus.Paid,
        OrdersStatus.Process,
        OrdersStatus.Completed,
    ).contains(status)

    return if (isShowButton) button else null
}

/**
 * Fills the column's remaining height and switches on the data state. Pulling to refresh and the
 * error retry both call onRetryClick.
 */
@Composable
private fun ColumnScope.Content(
    state: OrderDetailDataState,
    contentSuccess: (LazyListScope, PaymentDetailsEntity?, LabTestOrderDetailEntity, LoyaltyCalculatePointEntity?) -> Unit,
    onRetryClick: () -> Unit,
) {
    // weight(1f) needs the ColumnScope receiver and leaves room below for the footer.
    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
        ElvarixSwipeRefresh(
            onRefresh = onRetryClick,
            content = {
                when (state) {
                    is OrderDetailDataState.Failure -> {
                        // A Failure shows the error view; its action and the swipe refresh both
                        // trigger a reload.
                        ErrorView(onClickAction = onRetryClick)
                    }

                    OrderDetailDataState.Loading -> {
                        // While loading, the indicator fills the refreshable area.
                        LoadingIndicator(modifier = Modifier.fillMaxSize())
                    }

                    is OrderDetailDataState.Success<*> -> {
                        // Success shows a list with 8dp top padding and 8dp gaps, filled by
                        // contentSuccess.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(top = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The cast assumes the success payload is a LabTestOrderDetailEntity;
                            // any other type makes the as-cast throw ClassCastException.
                            contentSuccess(
                                this,
                                state.paymentData,
                                state.data as LabTestOrderDetailEntity,
                                state.loyalty,
                            )
                        }
                    }


                    else -> Unit
                }
            },
        )
    }
}

/**
 * Picks one primary button from status and flags, plus an optional secondary track button, or
 * shows nothing when no case matches.
 */
@Composable
private fun Footer(
    isHomeService: Boolean,
    isReschedulePayment: Boolean = false,
    status: OrdersStatus,
    payment: PaymentDetailsEntity?,
    onContinuePayment: () -> Unit,
    onViewLabTestResult: () -> Unit,
    onTrackHomeService: () -> Unit,
) {
    // Waiting orders paid by these methods get no continue-payment button unless a reschedule
    // payment is pending.
    val continuePaymentMethods = listOf("PAY_AT_CLINIC", "CC_DC")

    // Checked in order. Continue payment comes first: for a waiting order whose method is outside
    // the list, or a null payment, since null is not in the list, and for any reschedule payment.
    // Then track home service for paid or in-process home-service orders, then view results for
    // completed orders. For example, a waiting CC_DC order with no reschedule payment gets null
    // and no footer.
    val text: Int? = when {
        (status == OrdersStatus.WaitingForPayment && payment?.paymentMethod !in continuePaymentMethods) || isReschedulePayment -> {
            R.string.order_detail_continue_payment
        }

        status in setOf(
            OrdersStatus.Process,
            OrdersStatus.Paid,
        ) && isHomeService -> R.string.order_detail_track_home_service

        status == OrdersStatus.Completed -> R.string.order_detail_view_lab_test_result
        else -> null
    }

    // A null text means no footer at all, so click branches for statuses without a button are
    // never reached.
    if (text != null) {
        // Only a completed home-service order gets a second button, which tracks the home service
        // next to view results.
        val textRight: Int? = if (status == OrdersStatus.Completed && isHomeService) {
            R.string.order_detail_track_home_service
        } else {
            null
        }
        // The click is chosen again here. A pending reschedule payment always continues payment,
        // whatever the status; otherwise the status sends it to payment, results or tracking.
        ButtonFooter(
            title = text,
            onClick = {
                if (isReschedulePayment) {
                    onContinuePayment()
                } else {
                    when (status) {
                        OrdersStatus.WaitingForPayment -> onContinuePayment()
                        OrdersStatus.Completed -> onViewLabTestResult()
                        OrdersStatus.Paid -> onTrackHomeService()
                        OrdersStatus.Process -> onTrackHomeService()
                        else -> Unit
                    }
                }
            },
            secondaryTitle = textRight,
            onClickSecondaryButton = onTrackHomeService,
        )
    }
}

/**
 * Maps the current sheet content to one sheet composable. UNKNOWN falls to the else branch and
 * draws nothing.
 */
@Composable
private fun SheetContent(
    state: OrderDetailState<LabTestOrderDetailEntity>,
    content: LabTestSheetContent,
    onClose: () -> Unit,
    onReScheduleClick: () -> Unit,
    onUpdateOrderStatus: () -> Unit,
    surveyOrder: SurveyOrderDetailEntity,
    surveyAgent: SurveyOrderDetailEntity,
    isRatingAgent: Boolean,
    isSecondVisit: Boolean,
    isSubmited: Boolean,
    ratingValue: Int,
    ratingMessage: String = "",
    agentHsId: String = "",
    agentName: String = "",
    agentImage: String = "",
    agentLocation: String = "",
    onRatingSubmitted: (SurveyResultDetailEntity.Agent, SurveyOrderDetailEntity, List<ChipFilterModel>) -> Unit,
    listReviewSubmitted: List<String> = emptyList(),
    isLoadingPostSurvey: Boolean,
) {
    // The when is used as a statement. Every branch returns Unit, so the return only ends the
    // function.
    return when (content) {
        // Shows the booking code both as text and as the value given as customerId to QRCodeSheet.
        LabTestSheetContent.BOOKING_CODE -> {
            QRCodeSheet(
                title = UiText.StringResource(R.string.qr_code),
                body = UiText.StringResource(
                    R.string.order_detail_booking_code_value,
                    state.orderDetail.bookingCode,
                ),
                customerId = state.orderDetail.bookingCode,
                onClickClose = onClose,
            )
        }

        // Lists the reschedule conditions, with the start and limit dates shown by their display
        // strings.
        LabTestSheetContent.RESCHEDULE -> {
            val title = stringResource(id = R.string.order_reschedule_home_service_title_bottom_sheet)
            val rescheduleLimitDate = state.orderDetail.rescheduleLimitDate

            // A missing reschedule start or limit date is shown as "-".
            val contents = listOf(
                stringResource(id = R.string.reschedule_popup_line1),
                stringResource(
                    id = R.string.reschedule_popup_line2,
                    state.orderDetail.rescheduleStartDate?.toDisplayString().orEmpty("-"),
                ),
                stringResource(
                    id = R.string.reschedule_popup_line3,
                    rescheduleLimitDate?.toDisplayString().orEmpty("-"),
                )
            )
            // Its button runs the reschedule action first and then closes the sheet, so the action
            // starts before sheetContent goes back to UNKNOWN.
            OrderRescheduleHomeServiceAdjustment(
                title = title,
                rescheduleConditions = contents,
                icon = R.drawable.ic_reschedule_illustration,
                onCloseDialog = {
                    onClose()
                },
                onButtonTap = {
                    onReScheduleClick()
                    onClose()
                },
            )
        }

        // The order whose payment expired is chosen again here from the reschedule status, the
        // same test the footer uses.
        LabTestSheetContent.PAYMENT_EXPIRED -> {
            // When the reschedule payment status maps to WaitingForPayment, the expired sheet gets
            // rescheduleOrderId. Otherwise it gets the main orderId.
            val isFirstOrder = state.orderDetail.reschedulePaymentStatus.toOrderStatus(OrdersCategory.LAB_TEST) != OrdersStatus.WaitingForPayment
            // onUpdateOrderStatus closes the sheet and refetches the order detail.
            PaymentExpiredSheet(
                orderId = if (isFirstOrder) state.orderDetail.orderId else state.orderDetail.rescheduleOrderId,
                onUpdateOrderStatus = onUpdateOrderStatus,
            )
        }

        // Its only callback closes the sheet.
        LabTestSheetContent.EARN_POINT_ABOUT -> {
            EarnPointAboutBottomSheet {
                onClose()
            }
        }

        // The rating sheet gets the agent and review values read from the view model getters on
        // every recomposition, and isSubmited is true once the stored rating count is above zero.
        LabTestSheetContent.RATING -> {
            RatingSheet(
                surveyOrder = surveyOrder,
                surveyAgent = surveyAgent,
                isRatingAgent = isRatingAgent,
                isSecondVisit = isSecondVisit,
                isSubmited = isSubmited,
                ratingValue = ratingValue,
                ratingMessage = ratingMessage,
                agentHsId = agentHsId,
                agentName = agentName,
                agentImage = agentImage,
                agentLocation = agentLocation,
                onRatingSubmitted = onRatingSubmitted,
                listReviewSubmitted = listReviewSubmitted,
                isLoadingSubmitSurvey = isLoadingPostSurvey,
            )
        }

        else -> Unit
    }
}

/**
 * Builds PaymentOptionsExtra from the order and opens the payment options destination by id. With
 * isForPaymentReschedule set, amounts and items come from the reschedule fields and the discount
 * is "0"; otherwise the original order amounts are used.
 */
internal fun goToPaymentOptionsFragment(
    state: OrderDetailState<LabTestOrderDetailEntity>,
    navController: NavController,
    paymentOption: PaymentOption? = null,
    isForPaymentReschedule: Boolean = false,
) {
    // The appointment times are parsed and formatted with these fixed patterns. The end time comes
    // from appointmentDatetime2, which may be empty when there is no second visit.
    val date = state.orderDetail.appointmentDatetime.toDate("yyyy-MM-dd'T'HH:mm:ss")
    val startTime = formatDateAppointment(state.orderDetail.appointmentDatetime, "HH:mm").lowercase()
    val endTime = formatDateAppointment(state.orderDetail.appointmentDatetime2, "HH:mm").lowercase()
    val actionParam = PaymentOptionsExtra(
        orderId = state.orderDetail.orderId,
        rescheduleOrderId = state.orderDetail.rescheduleOrderId,
        orderType = OrderType.LABTEST,
        amountFinal = state.orderDetail.run {
            if (isForPaymentReschedule) {
                rescheduleAmountTotal.toString()
            } else {
                amountFinal.toString()
            }
        },
        amountOriginal = state.orderDetail.run {
            if (isForPaymentReschedule) {
                rescheduleAmountPriceActual.toString()
            } else {
                amountOriginal.toString()
            }
        },
        taxAmount = state.orderDetail.run {
            if (isForPaymentReschedule) {
                rescheduleAmountPpnTotal.toString()
            } else {
                amountTax.toString()
            }
        },
        discountAmount = if (isForPaymentReschedule) "0" else state.orderDetail.amountDiscount.toString(),
        isHomeService = state.orderDetail.orderStatus == LabTestServiceTypeOrderStatus.HomeService.key,
        orderItems = if (isForPaymentReschedule) {
            // Reschedule items keep priceActual as is, while original items use priceOriginal
            // converted with toInt().
            state.orderDetail.rescheduleItems.map {
                PaymentOrderItem(
                    name = it.name,
                    price = it.priceActual,
                    quantity = it.quantity,
                )
            }
        } else {
            state.orderDetail.orderItems.map {
                PaymentOrderItem(
                    name = it.name,
                    price = it.priceOriginal.toInt(),
                    quantity = it.quantity,
                )
            }
        },
        paymentLabTestExtra = PaymentLabTestExtra(
            receiveResultAtClinicFlag = false,
            appointmentDate = date,
            selectedTimeslot = startTime,
            selectedTimeslotTwo = endTime,
            appointmentType = "",
            appointmentClinicId = "",
            referralType = "",
            transactionType = CartTransactionType.LabTest,
            labName = state.orderDetail.homeServiceAddressName,
            labAddress = state.orderDetail.homeServiceAddress,
            isSecondVisit = state.orderDetail.appointmentDatetime2.isNotEmpty(),
            formattedDate = "yyyy-MM-dd'T'HH:mm:ss",
        ),
        currentPaymentOption = paymentOption,
        forReschedule = isForPaymentReschedule,
    )
    // Navigates by destination id with the extra packed as a bundle through
    // PaymentOptionsFragmentArgs.
    navController.navigate(
        R.id.paymentOptionsFragment,
        PaymentOptionsFragmentArgs(actionParam).toBundle(),
    )
}

/**
 * Builds the survey answer list and posts it through the view model. The list always has the star
 * rating first, then only the selected chips, then the comment last. For example, a rating of 4
 * with two of three chips selected and a comment gives four answers.
 */
internal fun continueSubmitSurvey(
    agentInfo: SurveyResultDetailEntity.Agent,
    surveyDetail: SurveyOrderDetailEntity,
    listChips: List<ChipFilterModel>,
    isRatingAgent: Boolean,
    viewModel: OrderDetailLabTestViewModel,
    state: OrderDetailState<LabTestOrderDetailEntity>,
    language: String
) {
    // The rating answer is keyed by the first rating question's surveyCode, or an empty key when
    // the survey has no rating question; the answer is the rating turned into text.
    val listRating = mutableListOf(
        ChipFilterModel(
            key = if (surveyDetail.ratingFeedbackQuestion.isNotEmpty()) {
                surveyDetail.ratingFeedbackQuestion[0].surveyCode
            } else {
                ""
            },
            name = agentInfo.rating.toString(),
            isSelected = true
        )
    )
    // Unselected chips are dropped, and selected chips keep their own key and name as question and
    // answer.
    listRating.addAll(listChips.filter { it.isSelected })
    // The comment answer is keyed by the first comment question, or an empty key when there is
    // none.
    listRating.add(
        ChipFilterModel(
            key = if (surveyDetail.commentFeedback.isNotEmpty()) {
                surveyDetail.commentFeedback[0].surveyCode
            } else {
                ""
            },
            name = agentInfo.comment,
            isSelected = true
        )
    )

    // The category is HS_AGENT for either agent rating and HS_ORDER for the service rating,
    // matching the categories requested with getListSurvey.
    viewModel.postSurveySubmit(
        param = SurveySubmitRequestEntity(
            language = language,
            surveyId = surveyDetail.surveyId,
            rating = agentInfo.rating,
            agentHsId = agentInfo.hsId,
            patientId = "",
            surveyCategory = if (isRatingAgent) {
                "HS_AGENT"
            } else {
                "HS_ORDER"
            },
            agentName = agentInfo.name,
            agentLocation = agentInfo.location,
            agentImageUrl = agentInfo.imgUrl,
            isSecondVisit =  agentInfo.isSecondVisit,
            appointmentDate =  state.orderDetail.appointmentDatetime,
            surveyDate =  getFormattedDate(Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            orderId = state.orderDetail.orderId,
            outletId = state.orderDetail.clinicId,
            surveyPayload = SurveySubmitRequestEntity.SurveyPayload(
                response = listRating.map { itemPayload ->
                    SurveySubmitRequestEntity.ResponsePayload(
                        surveyQuestionID = itemPayload.key,
                        surveyAnswer = itemPayload.name,
                        multipleResponse = false
                    )
                }
            )
        )
    )
}

/**
 * Continues payment of the main order. With a payment record, an expired payment opens the expired
 * sheet and a live one opens payment details with that method. With no payment record, it falls
 * back to payment options for the original amounts.
 */
internal fun continuePayment(
    state: OrderDetailState<LabTestOrderDetailEntity>,
    navController: NavController,
    onPaymentExpiredSheet: () -> Unit,
) {
    // A null paymentDetail means no method was chosen yet, so the user picks one in payment
    // options.
    if (state.paymentDetail != null) {
        // Payment counts as expired when the expiry time is at or before the current time.
        val isPaymentExpired =
            state.paymentDetail.paymentExpiredTime.iso8601ToMillis() <= System.currentTimeMillis()
        if (isPaymentExpired) {
            onPaymentExpiredSheet()
        } else {
            // This extra uses amountTaxTotal for tax and priceActual for item prices, unlike the
            // payment options extra, which uses amountTax and priceOriginal.
            val actionParam = PaymentDetailsExtra(
                orderId = state.orderDetail.orderId,
                orderType = OrderType.LABTEST,
                amount = state.orderDetail.amountFinal.toString(),
                taxAmount = state.orderDetail.amountTaxTotal.toString(),
                discountAmount = state.orderDetail.amountDiscount.toString(),
                isHomeService = state.orderDetail.orderStatus == LabTestServiceTypeOrderStatus.HomeService.key,
                orderItems = state.orderDetail.orderItems.map {
                    // Each order item becomes a PaymentOrderItem, with priceActual converted to
                    // Int.
                    PaymentOrderItem(
                        name = it.name,
                        price = it.priceActual.toInt(),
                        quantity = it.quantity,
                    )
                },
                paymentOption = PaymentOption.valueOf(state.paymentDetail.paymentMethod.orEmpty()),
                fromOrderDetail = true,
            )
            // Opens payment details by destination id, with the extra passed as a bundle.
            navController.navigate(
                R.id.paymentDetailsFragment,
                PaymentDetailsFragmentArgs(actionParam).toBundle(),
            )
        }
    } else {
        goToPaymentOptionsFragment(
            state = state,
            navController = navController,
        )
    }
}

/**
 * Continues payment of the reschedule order with paymentRescheduleDetail. The main paymentDetail
 * check picks between this flow and payment options, and when paymentRescheduleDetail is null the
 * run block is skipped and nothing happens.
 */
internal fun continuePaymentReschedule(
    state: OrderDetailState<LabTestOrderDetailEntity>,
    navController: NavController,
    paymentRescheduleDetail: PaymentDetailsEntity?,
    onPaymentExpiredSheet: () -> Unit,
) {
    if (state.paymentDetail != null) {
        // Inside run, paymentMethod and paymentExpiredTime refer to the reschedule payment, not
        // the main one.
        paymentRescheduleDetail?.run {
            val isPayAtClinic: Boolean = paymentMethod == "PAY_AT_CLINIC"
            // Expiry uses the reschedule payment's time, compared with the current time.
            val isPaymentExpired =
                paymentExpiredTime.iso8601ToMillis() <= System.currentTimeMillis()
            if (isPaymentExpired) {
                onPaymentExpiredSheet()
            } else {
                // The date is formatted as dd MMM yyyy here, while payment options receives a
                // parsed Date.
                val appointmentDate = formatDateAppointment(state.orderDetail.appointmentDatetime, "dd MMM yyyy")
                val startTime = formatDateAppointment(state.orderDetail.appointmentDatetime, "HH:mm").lowercase()
                val endTime = formatDateAppointment(state.orderDetail.appointmentDatetime2, "HH:mm").lowercase()
                // Both order ids are the reschedule order, the discount is fixed at "0" and
                // isHomeService is always true for this flow.
                val actionParam = PaymentDetailsExtra(
                    orderId = state.orderDetail.rescheduleOrderId,
                    rescheduleOrderId = state.orderDetail.rescheduleOrderId,
                    orderType = OrderType.LABTEST,
                    amount = state.orderDetail.rescheduleAmountTotal.toString(),
                    taxAmount = state.orderDetail.rescheduleAmountPpnTotal.toString(),
                    discountAmount = "0",
                    isHomeService = true,
                    orderItems = state.orderDetail.rescheduleItems.map {
                        // Reschedule items keep priceActual without conversion.
                        PaymentOrderItem(
                            name = it.name,
                            price = it.priceActual,
                            quantity = it.quantity,
                        )
                    },
                    paymentOption = PaymentOption.valueOf(paymentMethod.orEmpty()),
                    fromOrderDetail = true,
                    forReschedule = true,
                    selectedDate = appointmentDate,
                    selectedTimeslot = startTime,
                    selectedTimeslotTwo = endTime,
                    labName = state.orderDetail.homeServiceAddressName,
                    labAddress = state.orderDetail.homeServiceAddress,
                    isSecondVisit = state.orderDetail.appointmentDatetime2.isNotEmpty(),
                )
                // Same destination as the main flow, told apart by forReschedule and the
                // reschedule order id.
                navController.navigate(
                    R.id.paymentDetailsFragment,
                    PaymentDetailsFragmentArgs(actionParam).toBundle(),
                )
            }
        }
    } else {
        // With no main payment record, this opens payment options without the reschedule flag, so
        // the original amounts are used.
        goToPaymentOptionsFragment(
            state = state,
            navController = navController,
        )
    }
}

/**
 * Back from this screen always goes to the home screen with the my-order action, for the system
 * back button and the top bar arrow alike.
 */
internal fun onBackPress(navController: NavController) {
    navController.goToHomeScreenWithAction(HomeAction.GO_TO_MY_ORDER)
}

@Composable
@Preview(showBackground = true)
fun OrderDetailLabTestScreenPreview() {
    // Preview setup with a fresh NavController and view model, empty order entities, a Success
    // state with a VA_BCA payment and no-op event handlers.
    val controller = rememberNavController()
    val model = viewModel<OrderDetailLabTestViewModel>()

    // Calls LabTestScreen directly so the preview skips the view model init and its state
    // collection.
    LabTestScreen(
        controller = controller,
        model = model,
        state = OrderDetailState(
            orderDetail = LabTestOrderDetailEntity(),
        ),
        dataState = OrderDetailDataState.Success(
            paymentData = PaymentDetailsEntity(
                paymentGroupCode = "",
                paymentMethod = "VA_BCA",
                paymentExpiredTime = "",
                paymentCreatedTime = "",
                paymentTimeCCDC = "",
                paymentInstructionBahasa = emptyList(),
                paymentInstructionEnglish = emptyList(),
                virtualAccountNumber = "",
                totalPayment = 0,
                paymentStatus = "",
            ),
            data = LabTestOrderDetailEntity(),
        ),
        labTestState = OrderDetailLabTestState(),
        isFromPaymentDetails = false,
        isBackToHome = false,
        onEvent = {},
        onEventLabTest = {},
    )
}
