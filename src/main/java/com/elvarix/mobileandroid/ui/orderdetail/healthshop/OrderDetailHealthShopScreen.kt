/*
 * Shows the detail screen for a health shop order. The entry composable gets three state flows
 * from its view model and passes their values to a stateless screen. That screen places everything
 * inside a modal bottom sheet whose visibility follows `healthShopState.sheetContent`. Under the
 * sheet sit a top bar, a swipe-refresh list that switches on `dataState`, a footer button that
 * depends on the order status, and a "copied" floating banner. User actions go back to the view
 * model as `OrderDetailEvent` or `OrderDetailHealthShopEvent`, or start navigation to payment
 * options, payment details, the home screen or an external tracking link.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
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
import com.elvarix.mobileandroid.ui.orderdetail.components.healthShopItemDetails
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsExtra
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import com.elvarix.mobileandroid.utils.orEmpty
import kotlinx.coroutines.launch

/**
 * Stateful entry point: it owns the view model and passes plain values and method references down,
 * so nothing below it touches the view model directly.
 */
@Composable
fun OrderDetailHealthShopScreen(navController: NavController) {
    // `viewModel()` gives back the instance held by the current ViewModelStoreOwner, so it
    // survives recomposition and configuration changes within that owner.
    val viewModel: OrderDetailHealthShopViewModel = viewModel()
    // Each of the three flows is collected separately, so a change in any one of them recomposes
    // the screen with the latest value of all three.
    val state = viewModel.state.collectAsStateLifecycleAware()
    val dataState = viewModel.dataState.collectAsStateLifecycleAware()
    val healthShopState = viewModel.healthShopState.collectAsStateLifecycleAware()

    HealthShopScreen(
        context = LocalContext.current,
        navController = navController,
        state = state.value,
        dataState = dataState.value,
        healthShopState = healthShopState.value,
        isFromPaymentDetails = viewModel.isFromPaymentDetails,
        onEvent = viewModel::onEvent,
        onEventHealthShop = viewModel::onEventHealthShop
    )
}

/**
 * Kept stateless so the preview at the end of the document can drive it with hand-built state and
 * no-op event handlers.
 */
@Composable
private fun HealthShopScreen(
    context: Context,
    navController: NavController,
    state: OrderDetailState<HealthShopOrderDetailEntity>,
    dataState: OrderDetailDataState,
    healthShopState: OrderDetailHealthShopState,
    isFromPaymentDetails: Boolean,
    onEvent: (OrderDetailEvent) -> Unit,
    onEventHealthShop: (OrderDetailHealthShopEvent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The sheet can only be Hidden or Expanded. `skipHalfExpanded` removes the half state from
    // gestures, and `confirmValueChange` rejects any move into HalfExpanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )

    // Open or close the sheet whenever its content changes
    LaunchedEffect(healthShopState.sheetContent) {
        // UNKNOWN means "no sheet", so it hides the sheet, and every other content value shows it.
        // The animations run in the remembered scope, so restarting the effect on a new key does
        // not cancel a show or hide that has already started.
        when (healthShopState.sheetContent) {
            HealthShopSheetContent.UNKNOWN -> coroutineScope.launch {
                sheetState.hide()
            }
            else -> coroutineScope.launch {
                sheetState.show()
            }
        }
    }

    // The system back button does not pop this destination. It always goes to the home screen's
    // order list through `onBackPress`.
    BackHandler(onBack = { onBackPress(navController) })

    // Dismissing by gesture resets the content to UNKNOWN. Without that reset, the content key
    // would stay the same, and choosing that sheet again would not restart the LaunchedEffect, so
    // it would not reopen.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        maxPercentHeightOfScreen = 1.0,
        onDismiss = { onEventHealthShop(OrderDetailHealthShopEvent.OnSetSheetContent(HealthShopSheetContent.UNKNOWN)) },
        sheetContent = { SheetContent(
            state = state,
            content = healthShopState.sheetContent,
            onUpdateOrderStatus = {
                onEvent(OrderDetailEvent.OnFetchOrderDetail)
            },
            onClose = {
                onEventHealthShop(OrderDetailHealthShopEvent.OnSetSheetContent(HealthShopSheetContent.UNKNOWN))
            }
        ) }
    ) {
        // Read here because `stringResource` needs a composable context. The label is captured for
        // the plain navigation functions, which use it to name the extra shipping line item.
        val shippingFee = stringResource(id = R.string.shipping_fee)
        Screen(
            context = context,
            state = state,
            dataState = dataState,
            onEvent = onEvent,
            onBackClick = {
                onBackPress(navController)
            },
            onChangePaymentMethodClick = {
                goToPaymentOptionsFragment(
                    shippingFee = shippingFee,
                    state = state,
                    navController = navController
                )
            },
            onContinuePayment = {
                if (isFromPaymentDetails) {
                    // When this screen was opened from payment details, going back to that entry
                    // avoids pushing a second payment details screen onto the back stack.
                    navController.popBackStack()
                } else {
                    // Decides between the expired-payment sheet, payment details and payment
                    // options. See `continuePayment`.
                    continuePayment(
                        shippingFee = shippingFee,
                        state = state,
                        navController = navController,
                        onPaymentExpiredSheet = {
                            onEventHealthShop(
                                OrderDetailHealthShopEvent.OnSetSheetContent(HealthShopSheetContent.PAYMENT_EXPIRED)
                            )
                        }
                    )
                }
            },
            onTrackOrder = {
                try {
                    // Hands the tracking URL to any app that handles ACTION_VIEW. If no app can
                    // handle it, the exception is caught and nothing happens.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(state.orderDetail.trackingUrl))
                    )
                } catch (e: ActivityNotFoundException) {
                    /* No app can open the tracking link */
                }
            },
            onOrderAgain = {
                /* Do nothing */
            },
            onClickEarnPointAbout = {
                onEventHealthShop(
                    OrderDetailHealthShopEvent.OnSetSheetContent(HealthShopSheetContent.EARN_POINT_ABOUT)
                )
            }
        )
    }
}

/**
 * Lays out the top bar, the content area and the footer in a column. The Box around them lets the
 * floating banner draw on top of that column.
 */
@Composable
private fun Screen(
    context: Context,
    state: OrderDetailState<HealthShopOrderDetailEntity>,
    dataState: OrderDetailDataState,
    onEvent: (OrderDetailEvent) -> Unit,
    onBackClick: () -> Unit,
    onChangePaymentMethodClick: () -> Unit,
    onContinuePayment: () -> Unit,
    onTrackOrder: () -> Unit,
    onOrderAgain: () -> Unit,
    onClickEarnPointAbout: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(com.galralin.patient.R.color.sys_grey_1))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(com.galralin.patient.R.color.sys_grey_1))
        ) {
            // The back arrow uses the same `onBackPress` route as the system back button.
            TopBar(
                title = stringResource(R.string.order_details_label),
                leftDrawable = R.drawable.ic_arrow_left_rounded,
                onBackClick = onBackClick,
                elevation = AppBarDefaults.TopAppBarElevation
            )

            // Passing `this` hands the ColumnScope to `Content`, so it can give its area
            // `weight(1f)` and leave room for the footer below.
            Content(
                scope = this,
                dataState = dataState,
                contentSuccess = { orderDetail, data, loyaltyCalculatePoint ->
                    healthShopItemDetails(
                        context,
                        loyaltyCalculatePoint?.totalPoint.orEmpty(),
                        orderStatus = state.orderStatus,
                        payment = orderDetail,
                        data = data,
                        onChangePaymentMethodClick = onChangePaymentMethodClick,
                        onShowFloatingBanner = {
                            onEvent(OrderDetailEvent.OnShowFloatingBanner(show = true))
                        },
                        onClickEarnPointAbout = onClickEarnPointAbout
                    )
                },
                onRetryClick = { onEvent(OrderDetailEvent.OnFetchOrderDetail) }
            )

            // Placed after the weighted content area, so the footer stays pinned to the bottom
            // whatever the list length.
            Footer(
                status = state.orderStatus,
                payment = state.paymentDetail,
                onContinuePayment = onContinuePayment,
                onTrackOrder = onTrackOrder,
                onOrderAgain = onOrderAgain
            )
        }

        // Shown while `showFloatingBanner` is true. Once the banner hides itself, the flag is
        // reset to false, so the next request to show it is a real change and displays it again.
        SuccessFloatingBanner(
            text = stringResource(R.string.copied),
            visible = state.showFloatingBanner,
            duration = FloatingBannerDuration.SHORT,
            onBannerHidden = { onEvent(OrderDetailEvent.OnShowFloatingBanner(show = false)) }
        )
    }
}

/**
 * Chooses what fills the space between the top bar and the footer based on `dataState`. The
 * success layout is handed in as a LazyListScope lambda, so list items are built by the caller.
 */
@Composable
private fun Content(
    scope: ColumnScope,
    dataState: OrderDetailDataState,
    contentSuccess: LazyListScope.(
        PaymentDetailsEntity?,
        HealthShopOrderDetailEntity,
        LoyaltyCalculatePointEntity?
    ) -> Unit,
    onRetryClick: () -> Unit
) {
    // `apply` makes the ColumnScope the receiver, which is what allows the `weight` modifier
    // below.
    scope.apply {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Pull-to-refresh gets the same retry callback as the error view, and that callback
            // asks the view model to fetch the order detail again.
            ElvarixSwipeRefresh(
                onRetryClick = onRetryClick
            ) {
                // Loading, Failure and Success each get their own view. Any other state leaves the
                // area empty.
                when (dataState) {
                    is OrderDetailDataState.Loading -> {
                        LoadingIndicator(modifier = Modifier.fillMaxSize())
                    }

                    is OrderDetailDataState.Failure -> {
                        ErrorView(onClickAction = onRetryClick)
                    }

                    is OrderDetailDataState.Success<*> -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(top = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Called with the LazyColumn's scope as receiver. The cast expects
                            // Success data to be a `HealthShopOrderDetailEntity` and throws
                            // ClassCastException for any other type.
                            contentSuccess(
                                dataState.paymentData,
                                dataState.data as HealthShopOrderDetailEntity,
                                dataState.loyalty
                            )
                        }
                    }

                    else -> {
                        /* Do nothing */
                    }
                }
            }
        }
    }
}

/**
 * Draws at most one action button, chosen by order status.
 */
@Composable
private fun Footer(
    status: OrdersStatus,
    payment: PaymentDetailsEntity?,
    onContinuePayment: () -> Unit,
    onTrackOrder: () -> Unit,
    onOrderAgain: () -> Unit,
) {
    // Only these statuses can show a button. For any other status nothing is drawn.
    val eligibleStatus: List<OrdersStatus> = listOf(
        OrdersStatus.WaitingForPayment,
        OrdersStatus.WaitingForPickup,
        OrdersStatus.InDelivery
    )

    // A waiting-for-payment order paid by "CC_DC" gets no button. Example: WaitingForPayment with
    // "VA_BCA", or with a null payment, shows "continue payment"; the same status with "CC_DC"
    // shows nothing; InDelivery shows "track order" whatever the payment.
    if (status in eligibleStatus && !(status == OrdersStatus.WaitingForPayment && payment?.paymentMethod == "CC_DC")) {
        ButtonFooter(
            title = when (status) {
                // The title and the click handler switch on the same status, so the label always
                // matches the action it triggers.
                OrdersStatus.WaitingForPayment -> R.string.order_detail_continue_payment
                OrdersStatus.WaitingForPickup -> R.string.track_order
                OrdersStatus.InDelivery -> R.string.track_order
                OrdersStatus.Delivered -> R.string.order_detail_order_again
                else -> return
            },
            onClick = {
                when (status) {
                    // Either pops back to payment details or runs `continuePayment`, as set up in
                    // HealthShopScreen.
                    OrdersStatus.WaitingForPayment -> onContinuePayment()
                    OrdersStatus.WaitingForPickup -> onTrackOrder()
                    OrdersStatus.InDelivery -> onTrackOrder()
                    OrdersStatus.Delivered -> onOrderAgain()
                    else -> { /* Do nothing */ }
                }
            }
        )
    }
}

@Composable
private fun SheetContent(
    state: OrderDetailState<HealthShopOrderDetailEntity>,
    content: HealthShopSheetContent,
    onUpdateOrderStatus: () -> Unit,
    onClose: () -> Unit
) {
    // This content changes together with the sheet's visibility. UNKNOWN draws nothing because the
    // LaunchedEffect is hiding the sheet at that point.
    when (content) {
        HealthShopSheetContent.PAYMENT_EXPIRED -> {
            // Confirming in the expired-payment sheet fetches the order detail again, so the
            // screen picks up the updated status.
            PaymentExpiredSheet(
                orderId = state.orderDetail.orderId,
                onUpdateOrderStatus = onUpdateOrderStatus
            )
        }
        HealthShopSheetContent.EARN_POINT_ABOUT -> {
            EarnPointAboutBottomSheet(onCloseClick = { onClose() })
        }
        HealthShopSheetContent.UNKNOWN -> { /* Do nothing */ }
        else -> { /* Do nothing */ }
    }
}

/**
 * Internal so other screens in the module can reuse it. It always leads to the home screen with
 * the "go to my order" action and a "PILL_TYPE" bundle entry of 3, and never pops the back stack.
 */
internal fun onBackPress(
    navController: NavController,
) {
    navController.goToHomeScreenWithAction(
        action = HomeAction.GO_TO_MY_ORDER,
        bundle = bundleOf(
            "PILL_TYPE" to 3
        )
    )
}

/**
 * Sends the order to the payment method picker. `paymentOption` defaults to null, so callers here
 * open it with nothing preselected.
 */
internal fun goToPaymentOptionsFragment(
    shippingFee: String,
    state: OrderDetailState<HealthShopOrderDetailEntity>,
    navController: NavController,
    paymentOption: PaymentOption? = null
) {
    // Both amounts are totalPrice plus shippingFee. Example: totalPrice 100000 and shippingFee
    // 15000 give a sum of 115000 for both `amountFinal` and `amountOriginal`.
    navController.navigate(
        R.id.paymentOptionsFragment,
        PaymentOptionsFragmentArgs(
            extra = PaymentOptionsExtra(
                orderId = state.orderDetail.orderId,
                orderType = OrderType.DRUG,
                amountFinal =  (state.orderDetail.totalPrice + state.orderDetail.shippingFee).toString(),
                amountOriginal = (state.orderDetail.totalPrice + state.orderDetail.shippingFee).toString(),
                taxAmount = state.orderDetail.totalTax.toString(),
                discountAmount = state.orderDetail.discount.toString(),
                isHomeService = false,
                orderItems = state.orderDetail.orderItems.map {
                    // Each order item becomes one payment line with its price turned into an Int
                    // through `toInt()`.
                    PaymentOrderItem(
                        name = it.name,
                        price = it.price.toInt(),
                        quantity = it.qty,
                    )
                }.toMutableList().apply {
                    // `map` returns a read-only List, so it is copied into a mutable list to
                    // append shipping as its own line, with quantity 1 and named by the localized
                    // label. Two products therefore give three payment lines.
                    add(
                        PaymentOrderItem(
                            name = shippingFee,
                            price = state.orderDetail.shippingFee.toInt(),
                            quantity = 1,
                        )
                    )
                },
                currentPaymentOption = paymentOption
            )
        ).toBundle()
    )
}

/**
 * With no payment detail yet, it goes to payment options. With a payment detail, an expired
 * payment opens the expired sheet and a live one opens payment details for the existing method.
 */
internal fun continuePayment(
    shippingFee: String,
    state: OrderDetailState<HealthShopOrderDetailEntity>,
    navController: NavController,
    onPaymentExpiredSheet: () -> Unit
) {
    state.paymentDetail?.let {
        // An expiry equal to the current time already counts as expired, because the comparison
        // below uses `<=`.
        val paymentExpiredTime = it.paymentExpiredTime.iso8601ToMillis()
        if (paymentExpiredTime <= System.currentTimeMillis()) {
            onPaymentExpiredSheet()
        } else {
            // Unlike the options route, this route passes `orderAmount` as the amount and has no
            // shipping line among the items.
            navController.navigate(
                R.id.paymentDetailsFragment,
                PaymentDetailsFragmentArgs(
                    extra = PaymentDetailsExtra(
                        orderId = state.orderDetail.orderId,
                        orderType = OrderType.DRUG,
                        amount = state.orderDetail.orderAmount.toString(),
                        taxAmount = state.orderDetail.totalTax.toString(),
                        discountAmount = state.orderDetail.discount.toString(),
                        isHomeService = false,
                        orderItems = state.orderDetail.orderItems.map { orderItem ->
                            PaymentOrderItem(
                                name = orderItem.name,
                                price = orderItem.price.toInt(),
                                quantity = orderItem.qty
                            )
                        },
                        paymentOption = PaymentOption.valueOf(it.paymentMethod),
                        fromOrderDetail = true
                    )
                ).toBundle()
            )
        }
    } ?: goToPaymentOptionsFragment(
        shippingFee = shippingFee,
        state = state,
        navController = navController
    )
}

/**
 * Uses a fresh NavController, empty order entities and a "VA_BCA" payment with empty strings. The
 * event handlers do nothing, so the preview shows layout only.
 */
@Preview(showBackground = true)
@Composable
fun OrderDetailHealthShopScreenPreview() {
    HealthShopScreen(
        context = LocalContext.current,
        navController = rememberNavController(),
        state = OrderDetailState(
            orderDetail = HealthShopOrderDetailEntity()
        ),
        dataState = OrderDetailDataState.Success(
            paymentData = PaymentDetailsEntity(
                virtualAccountNumber = "",
                paymentMethod = "VA_BCA",
                paymentCreatedTime = "",
                paymentExpiredTime = "",
                paymentGroupCode = "",
                paymentInstructionBahasa = emptyList(),
                paymentInstructionEnglish = emptyList(),
                paymentTimeCCDC = "",
                totalPayment = 0,
                paymentStatus = ""
            ),
            data = HealthShopOrderDetailEntity()
        ),
        healthShopState = OrderDetailHealthShopState(),
        isFromPaymentDetails = false,
        onEvent = { /* Do nothing */ },
        onEventHealthShop = { /* Do nothing */ }
    )
}
