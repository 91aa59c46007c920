/*
 * Renders the order-detail page for a consultation order and routes its payment, cancellation,
 * reschedule and loyalty-info actions. The public entry composable collects three state flows from
 * OrderDetailConsultationViewModel and passes their current values, plus event callbacks, to the
 * stateless ConsultationScreen. ConsultationScreen wraps the page in a modal bottom sheet whose
 * content is chosen by consultationState.sheetContent. Each sheet is opened or closed by sending
 * an OnSetSheetContent event, and a LaunchedEffect then shows or hides the sheet to match, so the
 * view model's sheetContent decides which sheet is visible. The navigation helpers at the end
 * build PaymentOptions or PaymentDetails fragment arguments from the loaded order detail and
 * navigate by destination id.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantClinicEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.orderstatus.model.LabTestServiceTypeOrderStatus
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerDuration
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.ui.orderdetail.PaymentExpiredSheet
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import com.elvarix.mobileandroid.ui.orderdetail.components.consultationItemDetails
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeServiceSheet
import com.elvarix.mobileandroid.ui.ordersnew.model.ConsultationType
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsExtra
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.convertUtcToLocalTime
import com.elvarix.mobileandroid.utils.dialPhoneNumber
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import com.elvarix.mobileandroid.utils.orEmpty
import com.elvarix.mobileandroid.utils.toDateTime
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toLocalDateTime
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.R
import java.time.LocalDateTime
import kotlinx.coroutines.launch

/**
 * Connects the view model to the stateless ConsultationScreen. The two payment click lambdas read
 * orderDetailState.value when they run, not when they are created, so each click uses the most
 * recently collected order and payment detail. The change-payment lambda passes
 * PaymentOption.valueOf of the stored payment method, so that string must match the name of a
 * PaymentOption constant.
 */
@Composable
fun OrderDetailConsultationScreen(
    navController: NavController,
    consultationSuccessViewModel: ConsultationSuccessViewModel
) {

    // viewModel() resolves against the nearest ViewModelStoreOwner, so recomposition reuses the
    // same instance instead of creating a new one.
    val viewModel: OrderDetailConsultationViewModel = viewModel()
    // These are three separate flows. state holds the order detail, order status and payment
    // detail. dataState holds the load result that chooses between the error, loading and content
    // views. consultationState holds the requested sheet and the cancellation-success flag.
    val orderDetailState = viewModel.state.collectAsStateLifecycleAware()
    val dataState = viewModel.dataState.collectAsStateLifecycleAware()
    val consultationState = viewModel.consultationState.collectAsStateLifecycleAware()

    ConsultationScreen(
        navController,
        consultationSuccessViewModel,
        orderDetailState.value,
        dataState.value,
        consultationState.value,
        viewModel::onConsultationEvent,
        viewModel::onEvent,
        onChangePaymentMethodClick = {
            goToPaymentOptionsFragment(
                orderDetailState.value,
                navController,
                PaymentOption.valueOf(orderDetailState.value.paymentDetail?.paymentMethod.orEmpty())
            )
        },
        onContinuePaymentClick = {
            if (viewModel.isFromPaymentDetails) {
                // When this screen was opened from payment details, popping the back stack returns
                // the user there instead of pushing a second payment screen on top.
                navController.popBackStack()
            } else {
                // Otherwise continuePayment chooses between payment details, payment options and
                // the expired sheet. The trailing lambda runs only when the stored payment expiry
                // time has already passed.
                continuePayment(
                    orderDetailState.value,
                    navController
                ) {
                    // The expired sheet is not shown directly. Setting PAYMENT_EXPIRED in the view
                    // model lets the LaunchedEffect in ConsultationScreen open it, the same way as
                    // every other sheet.
                    viewModel.onConsultationEvent(
                        OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.PAYMENT_EXPIRED)
                    )
                }
            }
        }
    )
}

/**
 * Holds the bottom sheet state and a coroutine scope, and turns every user action into a
 * view-model event. The sheet is driven only by consultationState.sheetContent, and the page
 * content is drawn underneath it.
 */
@Composable
private fun ConsultationScreen(
    controller: NavController,
    model: ConsultationSuccessViewModel,
    state: OrderDetailState<ConsultationOrderDetailEntity>,
    dataState: OrderDetailDataState,
    consultationState: OrderDetailConsultationState,
    onConsultationEvent: (OrderDetailConsultationEvent) -> Unit,
    onEvent: (OrderDetailEvent) -> Unit,
    onChangePaymentMethodClick: () -> Unit,
    onContinuePaymentClick: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // skipHalfExpanded, together with a confirmValueChange that refuses HalfExpanded, limits the
    // sheet to the Hidden and Expanded states. Any change that would settle half-way is rejected.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // Keyed on sheetContent, so this effect reruns only when the requested sheet changes. UNKNOWN
    // means no sheet. Requesting the same value again does not rerun it, which is why onDismiss
    // below resets the value to UNKNOWN: a later request for the same sheet is then a real change.
    LaunchedEffect(consultationState.sheetContent) {
        when (consultationState.sheetContent) {
            // show and hide are launched in the remembered scope rather than the effect's own
            // coroutine. Because of this, a quick change of key cancels the effect but not an
            // animation that has already started.
            ConsultationSheetContent.UNKNOWN -> coroutineScope.launch { modalBottomSheetState.hide() }
            else -> coroutineScope.launch { modalBottomSheetState.show() }
        }
    }

    // System back does the same as the toolbar back arrow. It goes to the home screen's my-orders
    // action instead of popping this destination off the back stack.
    BackHandler(
        onBack = { onBackPress(controller) }
    )

    // maxPercentHeightOfScreen of 1.0 lets a sheet use the full screen height. onDismiss resets
    // the content to UNKNOWN, so dismissing by swipe or scrim keeps the view-model state in step
    // with the hidden sheet.
    ElvarixBottomSheet(
        modalSheetState = modalBottomSheetState,
        maxPercentHeightOfScreen = 1.0,
        onDismiss = {
            onConsultationEvent(
                OrderDetailConsultationEvent.OnSetSheetContent(
                    ConsultationSheetContent.UNKNOWN
                )
            )
        },
        sheetContent = {
            SheetContent(
                state = state,
                consultationState.sheetContent,
                onClose = {
                    onConsultationEvent(
                        OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.UNKNOWN)
                    )
                },
                onCancelClick = {
                    onConsultationEvent(
                        OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.CANCEL)
                    )
                },
                onReScheduleClick = ShowRescheduleSuccess(state, context, model, controller),
                onUpdateOrderStatus = { onEvent(OrderDetailEvent.OnFetchOrderDetail) }
            )
        },
        content = {
            Screen(
                state = state,
                dataState = dataState,
                cancellationSuccess = consultationState.cancellationSuccess,
                onEvent = onEvent,
                onBackClick = { onBackPress(controller) },
                onChangePaymentMethodClick = onChangePaymentMethodClick,
                onContinuePaymentClick = onContinuePaymentClick,
                onReScheduleClick = {
                    onConsultationEvent(
                        OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.RESCHEDULE)
                    )
                },
                onCancelAppointment = {
                    onConsultationEvent(
                        OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.CANCEL)
                    )
                },
                onClickEarnPointAbout = {
                    onConsultationEvent(
                        OrderDetailConsultationEvent.OnSetSheetContent(ConsultationSheetContent.EARN_POINT_ABOUT)
                    )
                }
            )
        }
    )

}

/**
 * Stacks the top bar, the weighted scrollable body and the footer in a Column. The floating
 * "copied" banner sits in the enclosing Box so it is drawn over them.
 */
@Composable
private fun Screen(
    state: OrderDetailState<ConsultationOrderDetailEntity>,
    dataState: OrderDetailDataState,
    cancellationSuccess: Boolean,
    onEvent: (OrderDetailEvent) -> Unit,
    onBackClick: () -> Unit,
    onChangePaymentMethodClick: () -> Unit,
    onContinuePaymentClick: () -> Unit,
    onReScheduleClick: () -> Unit,
    onCancelAppointment: () -> Unit,
    onClickEarnPointAbout: () -> Unit
) {
    // The outer Box exists so that SuccessFloatingBanner overlays the column instead of taking
    // part in its vertical layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = PatientR.color.sys_grey_1)),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = PatientR.color.sys_grey_1)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back arrow calls onBackClick, which ConsultationScreen wires to onBackPress, so
            // it leaves for the home screen's orders view.
            TopBar(
                title = stringResource(id = R.string.order_details_label),
                leftDrawable = R.drawable.ic_arrow_left_rounded,
                onBackClick = onBackClick,
                customAction = null,
                elevation = AppBarDefaults.TopAppBarElevation
            )

            /**
             * Body
             */
            Content(
                this,
                dataState,
                contentSuccess = { paymentDetailsEntity, inPatientOrderDetailEntity, loyaltyCalculatePointEntity ->
                    consultationItemDetails(
                        earnPoint = loyaltyCalculatePointEntity?.totalPoint.orEmpty(),
                        orderStatus = state.orderStatus,
                        payment = paymentDetailsEntity,
                        data = inPatientOrderDetailEntity,
                        { onChangePaymentMethodClick() },
                        { onEvent(OrderDetailEvent.OnShowFloatingBanner(true)) },
                        { onReScheduleClick() },
                        onClickEarnPointAbout = onClickEarnPointAbout
                    )
                }
            ) { onEvent(OrderDetailEvent.OnFetchOrderDetail) }

            /**
             * Footer
             */
            Footer(
                state.orderStatus,
                state.paymentDetail,
                state,
                cancellationSuccess,
                onContinuePaymentClick,
                onCancelAppointment
            )

        }

        // Visibility comes from state.showFloatingBanner. The copy callback given to
        // consultationItemDetails sets it to true, and the trailing lambda sets it back to false
        // when the banner finishes its SHORT duration.
        SuccessFloatingBanner(
            text = stringResource(id = R.string.copied),
            visible = state.showFloatingBanner,
            duration = FloatingBannerDuration.SHORT
        ) { onEvent(OrderDetailEvent.OnShowFloatingBanner(false)) }
    }


}

/**
 * Takes the caller's ColumnScope so the body can use weight(1f) and fill the space between the top
 * bar and the footer. contentSuccess is a LazyListScope extension, so the caller adds its items
 * straight into this LazyColumn.
 */
@Composable
private fun Content(
    scope: ColumnScope,
    state: OrderDetailDataState,
    contentSuccess: LazyListScope.(
        PaymentDetailsEntity?,
        ConsultationOrderDetailEntity,
        LoyaltyCalculatePointEntity?
    ) -> Unit,
    onRetryClick: () -> Unit
) {
    // with(scope) is needed because Modifier.weight is only available inside a ColumnScope
    // receiver.
    with(scope) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Pull-to-refresh and the error view's retry both call onRetryClick, which sends
            // OnFetchOrderDetail, so either one reloads the whole order.
            ElvarixSwipeRefresh(
                onRefresh = onRetryClick
            ) {
                // Failure shows ErrorView, Loading shows a full-size indicator and Success shows
                // the list. Any other state renders nothing inside the refresh container.
                when (state) {
                    is OrderDetailDataState.Failure -> ErrorView(onClickAction = onRetryClick)
                    // Loading is matched by equality, without is, so it is a single object rather
                    // than a class with data.
                    OrderDetailDataState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                    is OrderDetailDataState.Success<*> -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(top = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Success is matched star-projected, so its data is cast to
                        // ConsultationOrderDetailEntity here. The payment data and the loyalty
                        // result are passed through as nullable.
                        contentSuccess(
                            state.paymentData,
                            state.data as ConsultationOrderDetailEntity,
                            state.loyalty
                        )
                    }
                    else -> {}
                }
            }

        }
    }
}

/**
 * Shows the bottom action only for WaitingForPayment and Paid orders. After a successful
 * cancellation it shows a success snackbar in place of the button.
 */
@Composable
private fun Footer(
    status: OrdersStatus,
    entity: PaymentDetailsEntity?,
    state: OrderDetailState<ConsultationOrderDetailEntity>,
    cancellationSuccess: Boolean,
    onContinuePayment: () -> Unit,
    onCancelAppointment: () -> Unit
) {
    val listOfContinuePaymentStatus =
        listOf(OrdersStatus.WaitingForPayment, OrdersStatus.Paid)

    // The footer appears for Paid orders and for WaitingForPayment orders whose payment method is
    // not "CC_DC". For example, WaitingForPayment with "VA_BCA" shows it, WaitingForPayment with
    // "CC_DC" shows nothing, and a null entity gives a null method, which is not equal to "CC_DC",
    // so the footer shows.
    if (listOfContinuePaymentStatus.contains(status) && (status != OrdersStatus.WaitingForPayment || entity?.paymentMethod != "CC_DC")) {
        // Picks the button label from the status: continue payment while waiting, cancel
        // appointment once paid.
        val title = when (status) {
            OrdersStatus.WaitingForPayment -> {
                R.string.order_detail_continue_payment
            }
            OrdersStatus.Paid -> {
                R.string.order_detail_cancel_appointment
            }
            else -> return
        }
        // remember keeps the same host and its snackbar queue across recompositions, so the
        // dismiss call below can reach a snackbar that is still showing.
        val snackbarHostState = remember { SnackbarHostState() }
        // When the cancellation has succeeded, the snackbar replaces the action button for as long
        // as cancellationSuccess stays true.
        if (cancellationSuccess) {
            // A custom snackbar draws a green card with a success icon and the message text,
            // instead of the default snackbar look.
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data ->
                    Card(
                        elevation = 0.dp,
                        backgroundColor = colorResource(id = PatientR.color.sys_green_1),
                        shape = RoundedCornerShape(4.dp),
                        border = BorderStroke(width = 0.5.dp, color = colorResource(id = PatientR.color.sys_green_1))
                    ) {
                        Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_toast_success),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(2.5.dp),
                                tint = Color.Unspecified,
                                contentDescription = ""
                            )
                            Text(
                                modifier = Modifier.padding(4.dp),
                                text = data.message,
                                style = TextStyle(
                                    color = colorResource(id = PatientR.color.sys_grey_1),
                                    fontSize = 14.sp,
                                    lineHeight = 26.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Left
                                )
                            )
                        }
                    }
                }

            )

            // The message is resolved here because stringResource is composable and cannot be
            // called inside the LaunchedEffect coroutine.
            val message = stringResource(id = R.string.my_orders_cancel_policy_success_title)
            // Keyed on Unit, so the snackbar is posted once each time this branch enters
            // composition. showSnackbar suspends until the Long duration ends or the snackbar is
            // dismissed.
            LaunchedEffect(Unit) {
                snackbarHostState.showSnackbar(
                    message = message,
                    duration = SnackbarDuration.Long
                )
            }
            // The early return keeps OrderActionButton from being composed while the success
            // snackbar is shown.
            return
        }
        else
            snackbarHostState.currentSnackbarData?.dismiss()
        // The health-plan subscription id is passed on because it decides whether a Paid order may
        // show the cancel button.
        val healthPlanSubscriptionId = state.orderDetail.healthPlanSubscriptionId

        OrderActionButton(
            healthPlanSubscriptionId,
            status,
            title,
            onContinuePayment,
            onCancelAppointment
        )
    }
}

/**
 * Paid orders with a null or empty subscription id get the cancel button. WaitingForPayment orders
 * get the continue-payment button whatever their subscription. Paid orders with a subscription id
 * get no button at all. The label resource comes from Footer.
 */
@Composable
private fun OrderActionButton(
    healthPlanSubscriptionId: String?,
    ordersStatus: OrdersStatus,
    titleResId: Int,
    onContinuePayment: () -> Unit,
    onCancelAppointment: () -> Unit
) {
    if (healthPlanSubscriptionId.isNullOrEmpty() && ordersStatus == OrdersStatus.Paid)
        ButtonFooter(
            title = titleResId,
            onClick = onCancelAppointment
        )
    else if (ordersStatus == OrdersStatus.WaitingForPayment)
        ButtonFooter(
            title = titleResId,
            onClick = onContinuePayment
        )
}

/**
 * Maps the requested ConsultationSheetContent to a sheet composable. UNKNOWN, and any value
 * without a branch, draws nothing, which matches the hidden sheet.
 */
@Composable
private fun SheetContent(
    state: OrderDetailState<ConsultationOrderDetailEntity>,
    content: ConsultationSheetContent,
    onClose: () -> Unit,
    onCancelClick: () -> Unit,
    onReScheduleClick: () -> Unit,
    onUpdateOrderStatus: () -> Unit,
) {
    val context = LocalContext.current
    // The support number is resolved once and used by both the cancel and reschedule sheets' call
    // actions.
    val phoneNumber = stringResource(id = R.string.phone_number_elvarix)
    when (content) {
        // The cancel sheet does not cancel the order itself. It offers to dial the support number,
        // and its cancel tap only closes the sheet by resetting the content to UNKNOWN.
        ConsultationSheetContent.CANCEL -> OrderRescheduleHomeServiceSheet(
            title = stringResource(id = R.string.order_reschedule_sheet_cancel_consultation),
            icon = R.drawable.ic_reschedule_illustration,
            description = stringResource(id = R.string.order_reschedule_sheet_description_cancel_consultation),
            onCallTap = { context.dialPhoneNumber(phoneNumber) },
            onCancelTap = onClose
        )

        // The reschedule sheet works the same way, with reschedule wording: call support, or
        // close.
        ConsultationSheetContent.RESCHEDULE -> OrderRescheduleHomeServiceSheet(
            title = stringResource(id = R.string.order_reschedule_sheet_reschedule_consultation),
            icon = R.drawable.ic_reschedule_illustration,
            description = stringResource(id = R.string.order_reschedule_sheet_description_reschedule_consultation),
            onCallTap = { context.dialPhoneNumber(phoneNumber) },
            onCancelTap = onClose
        )

        // The expired sheet receives the order id and a callback that refetches the order detail,
        // so the page can reload the order's new status.
        ConsultationSheetContent.PAYMENT_EXPIRED ->
            PaymentExpiredSheet(
                orderId = state.orderDetail.orderId,
                onUpdateOrderStatus = onUpdateOrderStatus
            )
        // The loyalty-points info sheet has only a close action, which resets the sheet content to
        // UNKNOWN.
        ConsultationSheetContent.EARN_POINT_ABOUT ->
            EarnPointAboutBottomSheet(onCloseClick = onClose)
        else -> {}
    }
}

internal fun onBackPress(navController: NavController) {
    // Navigates home with the GO_TO_MY_ORDER action and a PILL_TYPE extra of 5, which is passed
    // through unchanged for the home screen to read.
    navController.goToHomeScreenWithAction(HomeAction.GO_TO_MY_ORDER, bundleOf("PILL_TYPE" to 5))
}

/**
 * Builds the payment-options arguments from the loaded order detail and navigates there.
 * paymentOption defaults to null, which is what continuePayment passes when the order has no
 * payment detail.
 */
internal fun goToPaymentOptionsFragment(
    state: OrderDetailState<ConsultationOrderDetailEntity>,
    navController: NavController,
    paymentOption: PaymentOption? = null
) {
    LocalDateTime.of(
        state.orderDetail.consultationStartTimeUtc.toLocalDate(),
        state.orderDetail.consultationStartTimeUtc.toLocalDateTime()
            .convertUtcToLocalTime()
    )
    // amountFinal and amountOriginal are both set to totalAmount, and orderItems is empty. The
    // order type is CONSULTATION_ONLINE only when consultationType equals that enum's name; any
    // other value, including an empty one, gives CONSULTATION_OFFLINE.
    val item = PaymentOptionsFragmentArgs(
        PaymentOptionsExtra(
            orderId = state.orderDetail.orderId,
            orderType = if (state.orderDetail.consultationType == OrderType.CONSULTATION_ONLINE.name) {
                OrderType.CONSULTATION_ONLINE
            } else OrderType.CONSULTATION_OFFLINE,
            amountFinal = state.orderDetail.totalAmount.toString(),
            amountOriginal = state.orderDetail.totalAmount.toString(),
            taxAmount = state.orderDetail.totalTaxes.toString(),
            discountAmount = state.orderDetail.discount.toString(),
            isHomeService = state.orderDetail.consultationType == LabTestServiceTypeOrderStatus.HomeService.key,
            orderItems = emptyList(),
            currentPaymentOption = paymentOption,
            consultationEntity = ConsultationEntity(
                consultationDate = state.orderDetail.consultationStartTimeUtc.toDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    ?.toLocalDate(),
                consultationTime = state.orderDetail.consultationStartTimeUtc.toDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    ?.toLocalTime(),
                isInClinicConsultation = state.orderDetail.consultationType == ConsultationType.Clinic.key,
                consultant = ConsultantEntity(
                    name = state.orderDetail.doctorName,
                    clinic = ConsultantClinicEntity(
                        clinicId = state.orderDetail.clinicId,
                        clinicName = state.orderDetail.clinicName,
                        clinicAddress = state.orderDetail.clinicAddress
                    )
                )
            )
        )
    )
    // Navigates by destination id, with the Safe Args bundle built from the extra above.
    navController.navigate(
        R.id.paymentOptionsFragment,
        item.toBundle(),
    )
}

/**
 * Has three outcomes. With no payment detail it opens payment options. With an expired payment it
 * invokes onPaymentExpiredSheet. Otherwise it opens payment details for the existing payment
 * method.
 */
internal fun continuePayment(
    state: OrderDetailState<ConsultationOrderDetailEntity>,
    navController: NavController,
    onPaymentExpiredSheet: () -> Unit
) {
    // Here the order type comes from the clinic key: Clinic means CONSULTATION_OFFLINE and every
    // other value means CONSULTATION_ONLINE.
    val orderType =
        if (state.orderDetail.consultationType == ConsultationType.Clinic.key) OrderType.CONSULTATION_OFFLINE else OrderType.CONSULTATION_ONLINE

    // A null paymentDetail skips the expiry check entirely and falls through to the run block
    // below.
    state.paymentDetail?.let { paymentDetails ->
        if (paymentDetails.paymentExpiredTime.iso8601ToMillis() <= System.currentTimeMillis()) {
            // The payment counts as expired when its expiry millis are less than or equal to the
            // current time, so an expiry exactly equal to the current millisecond is already
            // expired.
            onPaymentExpiredSheet()
        } else {
            // fromOrderDetail is set to true for the payment-details screen. paymentMethod must be
            // the exact name of a PaymentOption constant, because Enum.valueOf throws
            // IllegalArgumentException for any other string.
            val item = PaymentDetailsFragmentArgs(
                PaymentDetailsExtra(
                    orderId = state.orderDetail.orderId,
                    orderType = orderType,
                    amount = state.orderDetail.totalAmount.toString(),
                    taxAmount = state.orderDetail.totalTaxes.toString(),
                    discountAmount = state.orderDetail.discount.toString(),
                    isHomeService = state.orderDetail.consultationType == LabTestServiceTypeOrderStatus.HomeService.key,
                    orderItems = emptyList(),
                    paymentOption = PaymentOption.valueOf(paymentDetails.paymentMethod),
                    consultationEntity = ConsultationEntity(
                        consultationDate = state.orderDetail.consultationStartTimeUtc.toLocalDate(),
                        consultationTime = state.orderDetail.consultationStartTimeUtc.toLocalDateTime()
                            .convertUtcToLocalTime(),
                        consultationDateTime = LocalDateTime.of(
                            state.orderDetail.consultationStartTimeUtc.toLocalDate(),
                            state.orderDetail.consultationStartTimeUtc.toLocalDateTime()
                                .convertUtcToLocalTime()
                        ),
                        isInClinicConsultation = state.orderDetail.consultationType == ConsultationType.Clinic.key,
                        consultant = ConsultantEntity(
                            name = state.orderDetail.doctorName,
                            clinic = ConsultantClinicEntity(
                                clinicId = state.orderDetail.clinicId,
                                clinicName = state.orderDetail.clinicName,
                                clinicAddress = state.orderDetail.clinicAddress
                            )
                        )
                    ),
                    fromOrderDetail = true
                )
            )
            // Opens payment details by destination id, with the bundled Safe Args extra.
            navController.navigate(
                R.id.paymentDetailsFragment,
                item.toBundle()
            )
        }
    } ?: run {
        // With no payment detail there is no method to continue, so the user goes to payment
        // options without a preselected option.
        goToPaymentOptionsFragment(state, navController)
    }
}


/**
 * The preview composes ConsultationScreen with an empty order entity, a Success data state and a
 * "VA_BCA" payment method. All callbacks are no-ops, so no navigation or events happen in the
 * preview.
 */
@Preview
@Composable
fun OrderDetailConsultationScreenPreview() {
    ConsultationScreen(
        controller = rememberNavController(),
        model = viewModel(),
        state = OrderDetailState(orderDetail = ConsultationOrderDetailEntity()),
        dataState = OrderDetailDataState.Success(
            paymentData = PaymentDetailsEntity("", "VA_BCA", "", "", "", emptyList(), emptyList(), "", 0, ""),
            data = ConsultationOrderDetailEntity()
        ),
        consultationState = OrderDetailConsultationState(),
        onConsultationEvent = {},
        onEvent = {},
        onChangePaymentMethodClick = {},
        onContinuePaymentClick = {}
    )
}
