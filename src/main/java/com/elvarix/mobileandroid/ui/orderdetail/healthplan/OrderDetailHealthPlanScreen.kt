/*
 * Shows the detail screen for a health plan order and routes its actions to the view model or to
 * navigation. Three state flows from the view model feed one stateless tree. The bottom sheet
 * follows healthPlanState.sheetContent: UNKNOWN hides it, and any other value shows the matching
 * content. Dismissing or closing the sheet sends UNKNOWN back, so the view model stays in step
 * with the sheet. Continuing a payment opens payment options, the expired-payment sheet or payment
 * details, depending on the stored payment detail and its deadline.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan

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
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.compose.rememberNavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerDuration
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.orderdetail.PaymentExpiredSheet
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import com.elvarix.mobileandroid.ui.orderdetail.components.healthPlanItemDetails
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsExtra
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.models.PaymentHealthPlanSummary
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import com.elvarix.mobileandroid.utils.orEmpty

import java.math.BigDecimal

import kotlinx.coroutines.launch

@Composable
fun OrderDetailHealthPlanScreen(
    navController: NavController,
    model: OrderDetailHealthPlanViewModel = viewModel()
) {
    // Each flow is read as Compose state, so any new emission recomposes the tree below with the
    // latest value.
    val state by model.state.collectAsStateLifecycleAware()
    val dataState by model.dataState.collectAsStateLifecycleAware()
    val healthPlanState by model.healthPlanState.collectAsStateLifecycleAware()

    // Both flags are fixed to false here, so the system back button pops the stack and
    // continue-payment always goes through continuePayment.
    HealthPlanScreen(
        controller = navController,
        state = state,
        dataState = dataState,
        healthPlanState = healthPlanState,
        isFromPaymentDetails = false,
        isBackToHome = false,
        onEvent = { model.onEvent(it) },
        onEventHealthPlan = { model.onEventHealthPlan(it) }
    )
}

@Composable
private fun HealthPlanScreen(
    controller: NavController,
    state: OrderDetailState<HealthPlanOrderDetailEntity>,
    dataState: OrderDetailDataState,
    healthPlanState: OrderDetailHealthPlanState,
    isFromPaymentDetails: Boolean = false,
    isBackToHome: Boolean = false,
    onEvent: (OrderDetailEvent) -> Unit = {},
    onEventHealthPlan: (OrderDetailHealthPlanEvent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded the sheet moves straight between hidden and fully expanded.
    // confirmValueChange always returns true, so drag or scrim gestures are never vetoed.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { true }
    )

    // This replaces default back handling while the screen is composed. With isBackToHome, back
    // opens home on the my-order action instead of returning to the previous destination.
    BackHandler {
        if (isBackToHome) {
            controller.goToHomeScreenWithAction(HomeAction.GO_TO_MY_ORDER)
        } else {
            controller.popBackStack()
        }
    }

    // The effect is keyed on sheetContent, so it reruns only when the value changes; setting the
    // same content twice does nothing. show and hide suspend while they animate, so they run in a
    // coroutine.
    LaunchedEffect(healthPlanState.sheetContent) {
        coroutineScope.launch {
            when(healthPlanState.sheetContent) {
                HealthPlanSheetContent.UNKNOWN -> sheetState.hide()
                else -> sheetState.show()
            }
        }
    }

    // Dismissing by gesture and tapping close both reset sheetContent to UNKNOWN, which the effect
    // above turns into hide. The health plan action pops up to homeFragment, keeping home, and
    // uses single-top, so repeated taps do not stack overview screens.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = { onEventHealthPlan(OrderDetailHealthPlanEvent.OnSetSheetContent(HealthPlanSheetContent.UNKNOWN)) },
        sheetContent = {
            SheetContent(
                state = state,
                content = healthPlanState.sheetContent,
                onClose = { onEventHealthPlan(OrderDetailHealthPlanEvent.OnSetSheetContent(HealthPlanSheetContent.UNKNOWN)) },
                onUpdateOrderStatus = { onEvent(OrderDetailEvent.OnFetchOrderDetail) }
            )
        },
        content = {
            Screen(
                state = state,
                dataState = dataState,
                onEvent = onEvent,
                onBackClick = { controller.popBackStack() },
                onChangePaymentMethodClick = { goToPaymentOptionsFragment(state, controller) },
                onContinuePayment = {
                    if (isFromPaymentDetails) {
                        // When the screen was reached from payment details, popping returns to
                        // that existing screen rather than pushing a second one.
                        controller.popBackStack()
                    } else {
                        // continuePayment falls back to this lambda only when the stored payment
                        // deadline has passed, which shows the expired sheet.
                        continuePayment(state, controller) { onEventHealthPlan(OrderDetailHealthPlanEvent.OnSetSheetContent(HealthPlanSheetContent.PAYMENT_EXPIRED)) }
                    }
                },
                onClickEarnPointAbout = { onEventHealthPlan(OrderDetailHealthPlanEvent.OnSetSheetContent(HealthPlanSheetContent.EARN_POINT_ABOUT)) },
                onNavigateToHealthPlan = {
                    controller.navigate(
                        resId = R.id.healthPlanOverviewFragment,
                        args = null,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.homeFragment, inclusive = false, saveState = false)
                            .setLaunchSingleTop(true)
                            .build()
                    )
                }
            )
        }
    )
}

@Composable
private fun Screen(
    state: OrderDetailState<HealthPlanOrderDetailEntity>,
    dataState: OrderDetailDataState,
    onEvent: (OrderDetailEvent) -> Unit,
    onBackClick: () -> Unit,
    onChangePaymentMethodClick: () -> Unit,
    onContinuePayment: () -> Unit,
    onClickEarnPointAbout: () -> Unit,
    onNavigateToHealthPlan: () -> Unit,
) {
    // The outer Box lets the floating banner draw over the column instead of taking space in it.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
        ) {
            // The arrow calls onBackClick, which pops the back stack directly rather than going
            // through BackHandler.
            TopBar(
                title = stringResource(id = R.string.order_details_label),
                leftDrawable = R.drawable.ic_arrow_left_rounded,
                onBackClick = onBackClick,
                elevation = AppBarDefaults.TopAppBarElevation
            )
            // Content fills the space between the top bar and the footer. earnPoint comes from the
            // loyalty result's totalPoint. Copy actions raise the banner through
            // OnShowFloatingBanner(true).
            Content(
                dataState = dataState,
                contentSuccess = { paymentDetail, orderDetail, loyaltyPoint ->
                    healthPlanItemDetails(
                        earnPoint = loyaltyPoint?.totalPoint.orEmpty(),
                        orderStatus = state.orderStatus,
                        payment = paymentDetail,
                        data = orderDetail,
                        onChangePaymentMethodClick = onChangePaymentMethodClick,
                        onShowFloatingBanner = { onEvent(OrderDetailEvent.OnShowFloatingBanner(true)) },
                        onClickEarnPointAbout = { onClickEarnPointAbout.invoke() }
                    )
                },
                onRetryClick = { onEvent(OrderDetailEvent.OnFetchOrderDetail) }
            )
            // The footer reads state, not dataState, so it can show while the list is still
            // loading or has failed.
            Footer(
                status = state.orderStatus,
                paymentDetail = state.paymentDetail,
                onContinuePayment = { onContinuePayment() },
                onNavigateToHealthPlan = onNavigateToHealthPlan
            )
        }

        // The banner lowers the flag itself once hidden, so the next copy action can raise it
        // again.
        SuccessFloatingBanner(
            text = stringResource(R.string.copied),
            visible = state.showFloatingBanner,
            duration = FloatingBannerDuration.SHORT,
            onBannerHidden = { onEvent(OrderDetailEvent.OnShowFloatingBanner(false)) },
        )
    }
}

/**
 * Declared on ColumnScope so weight(1f) can give this box all the height the top bar and footer
 * leave free.
 */
@Composable
private fun ColumnScope.Content(
    dataState: OrderDetailDataState,
    contentSuccess: LazyListScope.(
        paymentDetail: PaymentDetailsEntity?,
        orderDetail: HealthPlanOrderDetailEntity,
        loyaltyPoint: LoyaltyCalculatePointEntity?
    ) -> Unit,
    onRetryClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        // Pulling to refresh and the error view's retry both send the same fetch event.
        ElvarixSwipeRefresh(
            onRefresh = onRetryClick
        ) {
            // Any state other than these three draws nothing inside the refresh container.
            when (dataState) {
                is OrderDetailDataState.Failure -> ErrorView(onClickAction = onRetryClick)
                is OrderDetailDataState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                is OrderDetailDataState.Success<*> -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Success is star-projected, so its data must be cast. A Success holding any
                    // other type would throw ClassCastException here.
                    contentSuccess(
                        dataState.paymentData,
                        dataState.data as HealthPlanOrderDetailEntity,
                        dataState.loyalty
                    )
                }
                else -> Unit
            }
        }
    }
}

@Composable
private fun Footer(
    status: OrdersStatus,
    paymentDetail: PaymentDetailsEntity?,
    onContinuePayment: () -> Unit,
    onNavigateToHealthPlan: () -> Unit,
) {
    // The footer appears only for these three statuses. It is also hidden for WaitingForPayment
    // when the payment method is exactly "CC_DC". For example, Paid shows the view-progress label,
    // and WaitingForPayment with "VA_BCA" shows continue payment.
    val statusList = listOf(OrdersStatus.WaitingForPayment, OrdersStatus.Paid, OrdersStatus.Process)
    if (status !in statusList || (status == OrdersStatus.WaitingForPayment && paymentDetail?.paymentMethod == "CC_DC")) return
    // The else branch lets this when be an expression over all statuses; the guard above has
    // already returned for any status it would catch.
    val text = when (status) {
        OrdersStatus.WaitingForPayment -> R.string.order_detail_continue_payment
        OrdersStatus.Paid -> R.string.health_plan_order_detail_view_progress
        OrdersStatus.Process -> R.string.health_plan_order_detail_view_progress
        else -> return
    }
    // Paid and Process share one target, the health plan overview. WaitingForPayment defers to the
    // caller's continue-payment logic.
    val ctaClick: () -> Unit = {
        when (status) {
            OrdersStatus.WaitingForPayment -> onContinuePayment.invoke()
            OrdersStatus.Process -> onNavigateToHealthPlan.invoke()
            OrdersStatus.Paid -> onNavigateToHealthPlan.invoke()
            else -> {
                // ignore other OrderStatus
            }
        }
    }
    ButtonFooter(
        title = text,
        onClick = ctaClick
    )
}

@Composable
private fun SheetContent(
    state: OrderDetailState<HealthPlanOrderDetailEntity>,
    content: HealthPlanSheetContent,
    onClose: () -> Unit,
    onUpdateOrderStatus: () -> Unit
) {
    // UNKNOWN renders no content, which matches the hidden sheet.
    when (content) {
        // Updating the status from the expired sheet triggers a fresh fetch of the order detail.
        HealthPlanSheetContent.PAYMENT_EXPIRED -> PaymentExpiredSheet(
            orderId = state.orderDetail.orderId,
            onUpdateOrderStatus = { onUpdateOrderStatus.invoke() }
        )
        HealthPlanSheetContent.EARN_POINT_ABOUT -> EarnPointAboutBottomSheet(
            onCloseClick = { onClose.invoke() }
        )
        else -> Unit
    }
}

/**
 * Builds the payment-options argument from the loaded order detail. Amounts are passed as
 * BigDecimal strings. Each item's price goes through BigDecimal.toInt, which drops any fraction,
 * so 2.75 becomes 2, and each item's quantity is fixed at 1. The plan title comes from the first
 * item, or is empty when there are no items. A null paymentOption means no current selection is
 * passed.
 */
internal fun goToPaymentOptionsFragment(
    state: OrderDetailState<HealthPlanOrderDetailEntity>,
    navController: NavController,
    paymentOption: PaymentOption? = null
) {
    val extra = PaymentOptionsExtra(
        orderId = state.orderDetail.orderId,
        orderType = OrderType.HEALTHPLAN,
        amountFinal = state.orderDetail.amountActual.toString(),
        amountOriginal = state.orderDetail.amountOriginal.toString(),
        taxAmount = state.orderDetail.amountTaxLevied.toString(),
        discountAmount = state.orderDetail.amountDiscount.toString(),
        isHomeService = false,
        orderItems = state.orderDetail.orderItems.map { PaymentOrderItem(name = it.name, price = it.actualAmount.toInt(), 1) },
        currentPaymentOption = paymentOption,
        healthPlanSummary = PaymentHealthPlanSummary(
            planTitle = state.orderDetail.orderItems.firstOrNull()?.name ?: "",
            howItWorkItemModels = state.orderDetail.howItWorks.map { PaymentHealthPlanSummary.HowItWorkItemModel(title = it.title, description = it.description, type = PaymentHealthPlanSummary.HowItWorkTypeModel(it.type)) }
        )
    )

    // The extra travels as a Safe Args bundle, so the options screen rebuilds it from the
    // destination arguments.
    navController.navigate(R.id.paymentOptionsFragment, PaymentOptionsFragmentArgs(extra = extra).toBundle())
}

/**
 * Chooses one of three outcomes. With no payment detail it opens payment options. With a passed
 * deadline it calls onPaymentExpiredSheet. Otherwise it opens payment details with the stored
 * payment method.
 */
internal fun continuePayment(
    state: OrderDetailState<HealthPlanOrderDetailEntity>,
    navController: NavController,
    onPaymentExpiredSheet: () -> Unit,
) {
    // A null paymentDetail means no method has been chosen yet, so the user is sent to choose one
    // and the function returns.
    val paymentDetail = state.paymentDetail ?: run {
        goToPaymentOptionsFragment(state, navController)
        return
    }
    // A deadline equal to the current millisecond already counts as expired. For example, a
    // deadline of 10:00:00.000 checked at exactly 10:00:00.000 opens the expired sheet.
    val isPaymentExpiredTime = paymentDetail.paymentExpiredTime
        .iso8601ToMillis() <= System.currentTimeMillis()

    if (isPaymentExpiredTime) {
        onPaymentExpiredSheet.invoke()
    } else {
        // Unlike the options extra, this one takes its tax from amountTaxPpn and sets
        // fromOrderDetail. PaymentOption.valueOf throws IllegalArgumentException when
        // paymentMethod does not exactly match a constant name.
        val extra = PaymentDetailsExtra(
            orderId = state.orderDetail.orderId,
            orderType = OrderType.HEALTHPLAN,
            amount = state.orderDetail.amountActual.toString(),
            taxAmount = state.orderDetail.amountTaxPpn.toString(),
            discountAmount = state.orderDetail.amountDiscount.toString(),
            isHomeService = false,
            orderItems = state.orderDetail.orderItems.map { PaymentOrderItem(name = it.name, price = it.actualAmount.toInt(), 1) },
            paymentOption = PaymentOption.valueOf(paymentDetail.paymentMethod),
            fromOrderDetail = true,
            healthPlanSummary = PaymentHealthPlanSummary(
                planTitle = state.orderDetail.orderItems.getOrNull(0)?.name.orEmpty(),
                howItWorkItemModels = state.orderDetail.howItWorks.map {
                    PaymentHealthPlanSummary.HowItWorkItemModel(
                        title = it.title,
                        description = it.description,
                        type = PaymentHealthPlanSummary.HowItWorkTypeModel(it.type)
                    )
                }
            )
        )

        // Navigates with a new destination and no pop options, so back from payment details
        // returns to this order detail.
        navController.navigate(R.id.paymentDetailsFragment, PaymentDetailsFragmentArgs(extra = extra).toBundle())
    }
}

/**
 * The preview passes a Success data state, so the list path renders. Its event lambdas are no-ops,
 * so taps change nothing. rememberNavController supplies a controller so navigation calls have a
 * target.
 */
@Preview(showSystemUi = true, heightDp = 600)
@Composable
fun HealthPlanScreenPreview() {
    val healthPlan = HealthPlanOrderDetailEntity(
        orderId = "123123",
        orderStatus = "WaitingForPayment",
        orderCreationDate = "1970-12-01 15:01:00",
        amountActual = BigDecimal(4000),
        amountDiscount = BigDecimal(1000),
        amountOriginal = BigDecimal(200),
        amountTaxLevied = BigDecimal(250),
        amountTaxPpn = BigDecimal(50),
        amountTaxPpnFree = BigDecimal(3000),
        earnedPoints = BigDecimal(0),
        orderItems = listOf(HealthPlanOrderDetailEntity.OrderItem("referrentur", "Jordan Ellery", duration = BigDecimal(1), includedServicesCount = emptyList(), actualAmount = BigDecimal(2), originalAmount = BigDecimal(2))),
        howItWorks = listOf(HowItWork(title = "Title Survey 1", description = "Description Survey 1", type = HowItWork.Type.TAKE_SURVEY))
    )

    HealthPlanScreen(
        controller = rememberNavController(),
        state = OrderDetailState(orderDetail = healthPlan),
        dataState = OrderDetailDataState.Success(
            paymentData = PaymentDetailsEntity(paymentGroupCode = "", paymentMethod = "VA_BCA", "", "", "", emptyList(), emptyList(), "", 1_000, ""),
            data = healthPlan
        ),
        healthPlanState = OrderDetailHealthPlanState(),
        isFromPaymentDetails = false,
        onEvent = {},
        onEventHealthPlan = {},
    )
}
