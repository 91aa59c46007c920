/*
 * Renders the order detail screen for a vaccination order and routes the user into payment,
 * rescheduling or back to the home order list. The public entry composable collects three view
 * model flows and passes their current values, with the two event callbacks, into
 * VaccinationScreen. VaccinationScreen wraps the main screen in a modal bottom sheet whose
 * visibility follows the sheet content held in the vaccination state. The main screen stacks a top
 * bar, a swipe-refresh body chosen by the data state, a continue-payment footer, and a copy banner
 * on top. The internal helpers at the end build the argument bundles for the payment options and
 * payment details destinations and decide between them.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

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
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerDuration
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.ui.orderdetail.PaymentExpiredSheet
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import com.elvarix.mobileandroid.ui.orderdetail.components.vaccinationItemDetails
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeServiceSheet
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsExtra
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.dialPhoneNumber
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import com.elvarix.mobileandroid.utils.orEmpty
import kotlinx.coroutines.launch

/**
 * Collects the view model's state, data state and vaccination state with the lifecycle-aware
 * helper and reads each value here, so any emission recomposes the whole screen tree below.
 * isFromPaymentDetails is read as a plain view model property rather than collected.
 */
@Composable
fun OrderDetailVaccinationScreen(
    navController: NavController,
    isFromSuccessPayment: Boolean,
) {
    val viewModel = viewModel<OrderDetailVaccinationViewModel>()
    val state = viewModel.state.collectAsStateLifecycleAware()
    val dataState = viewModel.dataState.collectAsStateLifecycleAware()
    val stateVaccination = viewModel.vaccinationState.collectAsStateLifecycleAware()
    VaccinationScreen(
        navController,
        state.value,
        dataState.value,
        stateVaccination.value,
        viewModel.isFromPaymentDetails,
        viewModel::onEvent,
        viewModel::onEventVaccination,
    )
}

@Composable
private fun VaccinationScreen(
    navController: NavController,
    state: OrderDetailState<VaccinationOrderDetailEntity>,
    dataState: OrderDetailDataState,
    stateVaccination: OrderDetailVaccinationState,
    isFromPaymentDetails: Boolean,
    onEvent: (OrderDetailEvent) -> Unit,
    onEventVaccination: (OrderDetailVaccinationEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded together with a confirmValueChange that rejects HalfExpanded means the
    // sheet only ever moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )

    // Keyed on sheetContent, so it runs again only when the content value changes. This is why
    // every close path sends UNKNOWN back: if a swipe dismissal left the content at RESCHEDULE, a
    // second tap on reschedule would set the same value and the sheet would not reopen.
    LaunchedEffect(stateVaccination.sheetContent) {
        when (stateVaccination.sheetContent) {
            VaccinationSheetContent.UNKNOWN -> {
                // The hide and show animations are launched in the remembered composition scope
                // rather than the effect's own scope. A restart of the effect on the next content
                // change therefore does not cancel an animation that is already running.
                coroutineScope.launch {
                    sheetState.hide()
                }
            }

            else -> {
                coroutineScope.launch {
                    sheetState.show()
                }
            }
        }
    }

    // System back does the same as the toolbar arrow and goes to the home screen instead of
    // popping this destination.
    BackHandler { onBackPress(navController) }

    // onDismiss resets the content to UNKNOWN so the view model state matches a sheet the user
    // dragged or tapped away.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = {
            onEventVaccination.invoke(
                OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.UNKNOWN)
            )
        },
        sheetContent = {
            SheetContent(
                state = state,
                content = stateVaccination.sheetContent,
                onClose = {
                    onEventVaccination(
                        OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.UNKNOWN)
                    )
                },
                onUpdateOrderStatus = { onEvent(OrderDetailEvent.OnFetchOrderDetail) },
            )
        },
    ) {
        // Every sheet-opening click is turned into an OnSetSheetContent event. The sheet then
        // opens through the effect above, not by calling show directly.
        Screen(
            state = state,
            dataState = dataState,
            onEvent = onEvent,
            onChangePaymentMethodClick = { goToPaymentOptionsFragment(state, navController) },
            onContinuePayment = {
                if (isFromPaymentDetails) {
                    // When this screen was opened from payment details, popping returns to that
                    // existing screen instead of stacking a second copy.
                    navController.popBackStack()
                } else {
                    // Otherwise continuePayment picks the destination, and the lambda runs only
                    // when the stored payment window has already passed.
                    continuePayment(state, navController) {
                        onEventVaccination(
                            OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.PAYMENT_EXPIRED)
                        )
                    }
                }
            },
            onBackClick = { onBackPress(navController) },
            onReScheduleClick = {
                onEventVaccination(
                    OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.RESCHEDULE)
                )
            },
            onClickEarnPointAbout = {
                onEventVaccination(
                    OrderDetailVaccinationEvent.OnSetSheetContent(VaccinationSheetContent.EARN_POINT_ABOUT)
                )
            }
        )
    }

}

/**
 * Draws the page for a given order state and data state. All user actions are forwarded through
 * the supplied callbacks.
 */
@Composable
private fun Screen(
    state: OrderDetailState<VaccinationOrderDetailEntity>,
    dataState: OrderDetailDataState,
    onEvent: (OrderDetailEvent) -> Unit,
    onChangePaymentMethodClick: () -> Unit,
    onContinuePayment: () -> Unit,
    onBackClick: () -> Unit,
    onReScheduleClick: () -> Unit,
    onClickEarnPointAbout: () -> Unit
) {
    // The outer Box lets the success banner draw over the column instead of taking space in it.
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1)),
        ) {
            TopBar(
                title = stringResource(id = R.string.order_details_label),
                leftDrawable = R.drawable.ic_arrow_left_rounded,
                onBackClick = onBackClick,
                elevation = AppBarDefaults.TopAppBarElevation
            )
            // The column's own scope is handed to Content so that it can use weight, which only
            // exists inside a ColumnScope.
            Content(
                scope = this,
                state = dataState,
                contentSuccess = { paymentDetails, data, loyalty ->
                    vaccinationItemDetails(
                        earnPoint = loyalty?.totalPoint.orEmpty(),
                        orderStatus = state.orderStatus,
                        payment = paymentDetails,
                        data = data,
                        onChangePaymentMethodClick = { onChangePaymentMethodClick() },
                        onShowFloatingBanner = { onEvent(OrderDetailEvent.OnShowFloatingBanner(show = true)) },
                        onReScheduleClick = onReScheduleClick,
                        onClickEarnPointAbout = onClickEarnPointAbout
                    )
                },
                onRetryClick = { onEvent(OrderDetailEvent.OnFetchOrderDetail) }
            )
            // The footer reads the order state, not the data state, so it can show while the body
            // is still loading or failed.
            Footer(
                status = state.orderStatus,
                paymentDetails = state.paymentDetail,
                onContinuePayment = onContinuePayment
            )
        }
        // onBannerHidden clears the flag after the short duration, so a later copy action can show
        // the banner again.
        SuccessFloatingBanner(
            text = stringResource(R.string.copied),
            visible = state.showFloatingBanner,
            duration = FloatingBannerDuration.SHORT,
            onBannerHidden = { onEvent(OrderDetailEvent.OnShowFloatingBanner(show = false)) }
        )
    }
}

/**
 * Chooses the body for the current data state: an error view with retry, a full-size loading
 * indicator, or a lazy list filled by contentSuccess.
 */
@Composable
private fun Content(
    scope: ColumnScope,
    state: OrderDetailDataState,
    contentSuccess: LazyListScope.(
        paymentDetails: PaymentDetailsEntity?,
        data: VaccinationOrderDetailEntity,
        loyalty: LoyaltyCalculatePointEntity?
    ) -> Unit,
    onRetryClick: () -> Unit,
) {
    with(scope) {
        // weight(1f) gives this box all height left after the top bar and footer, keeping the
        // footer pinned to the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Pull to refresh and the error view's retry both send the same fetch event.
            ElvarixSwipeRefresh(
                onRefresh = onRetryClick
            ) {
                when (state) {
                    is OrderDetailDataState.Failure -> {
                        ErrorView(
                            onClickAction = onRetryClick
                        )
                    }

                    OrderDetailDataState.Loading -> {
                        LoadingIndicator(modifier = Modifier.fillMaxSize())
                    }

                    is OrderDetailDataState.Success<*> -> {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentPadding = PaddingValues(top = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Success is matched with a star projection, so data must be cast
                            // back. The view model has to put a VaccinationOrderDetailEntity
                            // there, or this cast throws.
                            contentSuccess(
                                state.paymentData,
                                state.data as VaccinationOrderDetailEntity,
                                state.loyalty
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * The button shows only for WaitingForPayment orders whose method is not "CC_DC". With a null
 * paymentDetails the safe call yields null, and null differs from "CC_DC", so the button still
 * shows. A tap then leads through continuePayment to the payment options screen.
 */
@Composable
private fun Footer(
    status: OrdersStatus,
    paymentDetails: PaymentDetailsEntity?,
    onContinuePayment: () -> Unit
) {
    if (status == OrdersStatus.WaitingForPayment && paymentDetails?.paymentMethod != "CC_DC") {
        ButtonFooter(
            title = R.string.order_detail_continue_payment,
            onClick = onContinuePayment
        )
    }
}

/**
 * Maps the sheet content value to the composable drawn inside the sheet. UNKNOWN and any other
 * value draw nothing, which leaves the hidden sheet empty.
 */
@Composable
private fun SheetContent(
    state: OrderDetailState<VaccinationOrderDetailEntity>,
    content: VaccinationSheetContent,
    onClose: () -> Unit,
    onUpdateOrderStatus: () -> Unit
) {
    val context = LocalContext.current
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the onCallTap lambda.
    val phoneElvarix = stringResource(R.string.phone_number_elvarix)
    when (content) {
        VaccinationSheetContent.RESCHEDULE -> {
            OrderRescheduleHomeServiceSheet(
                title = stringResource(R.string.order_reschedule_sheet_reschedule_vaccination),
                icon = R.drawable.ic_reschedule_illustration,
                description = stringResource(R.string.order_reschedule_sheet_description_reschedule_vaccination),
                onCallTap = { context.dialPhoneNumber(phoneElvarix) },
                onCancelTap = onClose
            )
        }

        // The expired-payment sheet gets no close callback, only a refetch of the order detail
        // through onUpdateOrderStatus.
        VaccinationSheetContent.PAYMENT_EXPIRED -> PaymentExpiredSheet(
            orderId = state.orderDetail.orderId,
            onUpdateOrderStatus = onUpdateOrderStatus
        )

        // Closing this sheet sends UNKNOWN through onClose like the reschedule cancel action.
        VaccinationSheetContent.EARN_POINT_ABOUT -> EarnPointAboutBottomSheet { onClose() }
        else -> Unit
    }
}

// Returns to the home screen with the "my order" tab opened
internal fun onBackPress(navController: NavController) {
    navController.goToHomeScreenWithAction(
        HomeAction.GO_TO_MY_ORDER,
        bundleOf(
            "PILL_TYPE" to 4
        )
    )
}

/**
 * Copies the order totals into PaymentOptionsExtra as strings and describes the order as a single
 * item with quantity 1, priced from actualAmount via toInt. isHomeService is fixed to false and
 * the order type to VACCINATION. The call in this file never passes paymentOption, so the current
 * option stays null there.
 */
internal fun goToPaymentOptionsFragment(
    state: OrderDetailState<VaccinationOrderDetailEntity>,
    navController: NavController,
    paymentOption: PaymentOption? = null,
) {
    navController.navigate(
        resId = R.id.paymentOptionsFragment,
        args = PaymentOptionsFragmentArgs(
            PaymentOptionsExtra(
                orderId = state.orderDetail.orderId,
                orderType = OrderType.VACCINATION,
                amountFinal = state.orderDetail.amountFinal.toString(),
                amountOriginal = state.orderDetail.amountOriginal.toString(),
                taxAmount = state.orderDetail.amountTaxTotal.toString(),
                discountAmount = state.orderDetail.amountDiscount.toString(),
                isHomeService = false,
                orderItems = listOf(
                    PaymentOrderItem(
                        name = state.orderDetail.name,
                        price = state.orderDetail.actualAmount.toInt(),
                        quantity = 1
                    )
                ),
                currentPaymentOption = paymentOption
            )
        ).toBundle()
    )
}

/**
 * Has three outcomes. With no payment detail, the user goes to the payment options screen to
 * choose a method. With an expiry time at or before now, only the expired-sheet callback runs.
 * Otherwise the user goes to the payment details screen.
 */
internal fun continuePayment(
    state: OrderDetailState<VaccinationOrderDetailEntity>,
    navController: NavController,
    onPaymentExpiredSheet: () -> Unit
) {
    if (state.paymentDetail != null) {
        // The comparison uses less-or-equal, so an expiry instant exactly equal to the current
        // millisecond already counts as expired and shows the sheet.
        if (state.paymentDetail.paymentExpiredTime.iso8601ToMillis() <= System.currentTimeMillis()) {
            onPaymentExpiredSheet()
        } else {
            // Unlike the options extra, this one carries the final amount as amount with no
            // original amount. It sets fromOrderDetail to true. PaymentOption.valueOf requires
            // paymentMethod to match an enum constant name exactly, or it throws
            // IllegalArgumentException.
            navController.navigate(
                resId = R.id.paymentDetailsFragment,
                args = PaymentDetailsFragmentArgs(
                    PaymentDetailsExtra(
                        orderId = state.orderDetail.orderId,
                        orderType = OrderType.VACCINATION,
                        amount = state.orderDetail.amountFinal.toString(),
                        taxAmount = state.orderDetail.amountTaxTotal.toString(),
                        discountAmount = state.orderDetail.amountDiscount.toString(),
                        isHomeService = false,
                        orderItems = listOf(
                            PaymentOrderItem(
                                name = state.orderDetail.name,
                                price = state.orderDetail.actualAmount.toInt(),
                                quantity = 1
                            )
                        ),
                        paymentOption = PaymentOption.valueOf(state.paymentDetail.paymentMethod),
                        fromOrderDetail = true
                    )
                ).toBundle()
            )
        }
    } else {
        // No payment detail means no method has been chosen yet, so the user picks one first.
        goToPaymentOptionsFragment(state, navController)
    }
}


/**
 * Previews VaccinationScreen with default entities, a Success data state carrying a fixed payment
 * method string and empty lists, and no-op callbacks. Because stateVaccination uses its defaults,
 * the sheet content comes from OrderDetailVaccinationState's default value.
 */
@Preview
@Composable
fun OrderDetailVaccinationScreenPreview() {
    VaccinationScreen(
        navController = rememberNavController(),
        state = OrderDetailState(
            orderDetail = VaccinationOrderDetailEntity()
        ),
        dataState = OrderDetailDataState.Success(
            PaymentDetailsEntity("", "VA_BCA", "", "", "", emptyList(), emptyList(), "", 0, ""),
            data = VaccinationOrderDetailEntity()
        ),
        stateVaccination = OrderDetailVaccinationState(),
        isFromPaymentDetails = false,
        onEvent = {},
        onEventVaccination = {}
    )
}
