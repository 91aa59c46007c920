/*
 * Shows a summary of a lab-test reschedule and moves the user on to payment or to the success
 * screen. RescheduleSummaryLabTestScreen builds price rows from the RescheduleEntity and watches
 * the view model's state and loading flows. It passes callbacks down through LabTestScreen,
 * Screen, ContinueButton and Footer, which only draw and forward clicks. Tapping the footer calls
 * goToPaymentOptionsFragment, which packs the new schedule and amounts into a PaymentOptionsExtra
 * for the payment options destination. When the view model reports RescheduleSuccess, the screen
 * instead stores a PaymentSuccessSummary in the shared PaymentSuccessViewModel and then navigates
 * to the success destination.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.CartTransactionType
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestUiState
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.components.OrderLabTestSummaryComponent
import com.elvarix.mobileandroid.ui.orderdetail.components.model.OrderDetailTwoTextItem
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.ui.payment.options.PaymentLabTestExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.toDate
import java.math.BigDecimal

/**
 * Entry composable. newServiceType is a string resource id; only a match with
 * R.string.home_service marks the onward data as home service. isHomeService only picks the
 * success subtitle, so the two flags are read separately. The new* schedule strings go unchanged
 * into both the payment extra and the success summary.
 */
@Composable
fun RescheduleSummaryLabTestScreen(
    navController: NavController,
    context: Context,
    paymentSuccessViewModel: PaymentSuccessViewModel,
    rescheduleEntity: RescheduleEntity,
    newServiceType: Int = R.string.home_service,
    isSecondVisit: Boolean = false,
    newPlace: String = "",
    newAddress: String = "",
    newAppointment: String,
    newScheduleTime1: String,
    newScheduleTime2: String,
    orderId: String,
    isHomeService: Boolean
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // reuse the same state holder.
    val viewModel: RescheduleSummaryLabTestViewModel = viewModel()
    // Both flows are collected with lifecycle awareness, and each emission recomposes this
    // function, which also rebuilds the rows below.
    val createRescheduleState = viewModel.uiState.collectAsStateLifecycleAware()
    val isLoadingRescheduleState = viewModel.isLoadingReschedule.collectAsStateLifecycleAware()

    // Only RescheduleSuccess starts any work here; every other state leaves the summary on screen
    // as it is.
    when (createRescheduleState.value) {
        is RescheduleLabTestUiState.RescheduleSuccess -> {
            // The order id reaches the payment success destination under the "OrderID" key.
            val bundle = bundleOf("OrderID" to orderId)
            // A true isHomeService gives the booking subtitle, and a false one gives the
            // home-service-to-visit subtitle.
            val subtitle = if (isHomeService) {
                stringResource(R.string.payment_success_reschedule_booking_subtitle)
            } else {
                stringResource(R.string.order_reschedule_home_service_to_visit_success_sub_title)
            }
            // This is the only cart item, and it carries the chosen subtitle in its third field.
            // Its other text fields are empty, its BigDecimal fields are zero and its list is
            // empty.
            val cartItem = CartItemEntity(
                "",
                "",
                subtitle,
                "",
                BigDecimal(0),
                BigDecimal(0),
                BigDecimal(0),
                0,
                emptyList()
            )
            val cartItems = listOf(cartItem)
            // This flag comes from the resource id, not from isHomeService, so the summary's
            // service type follows newServiceType.
            val isHomeServiceType = newServiceType == R.string.home_service

            // Sums priceActual over cartItems, starting from zero. With the single item above, the
            // total equals that item's priceActual.
            val total = cartItems.fold(BigDecimal.valueOf(0L)) { acc, item ->
                acc.add(item.priceActual)
            }
            // The effect is keyed on Unit, so it runs once while this branch stays composed.
            // Recompositions caused by the flows therefore do not store the summary or navigate a
            // second time.
            LaunchedEffect(Unit) {
            // The summary is set before navigate, so it is already held by the shared view model
            // when the success destination opens.
            paymentSuccessViewModel.setPaymentSuccessSummary(
                PaymentSuccessSummary(
                    selectedDate = newAppointment,
                    selectedTimeslot = newScheduleTime1,
                    selectedTimeslotTwo = newScheduleTime2,
                    selectedClinic = newPlace,
                    address = newAddress,
                    testItems = cartItems,
                    isHomeService = isHomeServiceType,
                    forReschedule = true,
                    totalAmount = total,
                    isSecondVisit = isSecondVisit
                )
            )
            navController.navigate(
                R.id.paymentSuccessFragment,
                bundle
            )
            }
        }

        else -> {
            //do nothing
        }
    }

    // The rows are rebuilt on every recomposition, in this order: one row per reschedule item,
    // then total PPN, then its two indented parts.
    val orderList = mutableListOf<OrderDetailTwoTextItem>()
    // Each item row pairs the item name with its priceActual, formatted as currency inside the
    // payment value string.
    val orderItems = rescheduleEntity.rescheduleItems.map { item ->
        orderList.add(
            OrderDetailTwoTextItem(
                key = UiText.DynamicString(item.name),
                value = UiText.DynamicString(
                    stringResource(
                        R.string.my_orders_total_payment_value,
                        item.priceActual.toCurrency()
                    )
                )
            )
        )
    }

    // The total PPN row uses totalAmountPPN formatted directly, without an integer conversion.
    orderList.add(
        OrderDetailTwoTextItem(
            key = UiText.DynamicString(stringResource(R.string.order_detail_total_ppn)),
            value = UiText.DynamicString(
                stringResource(
                    R.string.my_orders_total_payment_value,
                    rescheduleEntity.totalAmountPPN.toCurrency()
                )
            )
        )
    )
    // The free and levied PPN amounts are converted with toInt before formatting, so any
    // fractional part is cut off. useStartIndent shows them as sub-rows under the total PPN.
    orderList.add(
        OrderDetailTwoTextItem(
            useStartIndent = true,
            key = UiText.DynamicString(stringResource(R.string.order_detail_free_ppn)),
            value = UiText.DynamicString(
                stringResource(
                    R.string.my_orders_total_payment_value,
                    rescheduleEntity.amountPPNFree.toInt().toCurrency()
                )
            )
        )
    )
    orderList.add(
        OrderDetailTwoTextItem(
            useStartIndent = true,
            key = UiText.DynamicString(stringResource(R.string.order_detail_levied_ppn)),
            value = UiText.DynamicString(
                stringResource(
                    R.string.my_orders_total_payment_value,
                    rescheduleEntity.amountPPNLevied.toInt().toCurrency()
                )
            )
        )
    )

    // System back goes to the home screen with GO_TO_MY_ORDER instead of popping back, the same as
    // the toolbar arrow.
    BackHandler {
        navController.goToHomeScreenWithAction(HomeAction.GO_TO_MY_ORDER)
    }

    // On continue, totalAmount is passed twice: as its plain toString for amountOriginal, and as
    // formatted currency for amountFinal, which goToPaymentOptionsFragment later strips down to
    // digits. Item prices go through toLong into BigDecimal.
    LabTestScreen(
        isLoadingReschedule = isLoadingRescheduleState.value,
        paymentItems = orderList,
        totalAmount = rescheduleEntity.totalAmount.toCurrency(),
        onBackClick = {
            navController.goToHomeScreenWithAction(HomeAction.GO_TO_MY_ORDER)
        },
        onContinueReschedule = {
            goToPaymentOptionsFragment(
                navController = navController,
                context = context,
                orderId = orderId,
                rescheduleOrderId = rescheduleEntity.rescheduleOrderId,
                amountOriginal = rescheduleEntity.totalAmount.toString(),
                amountFinal = rescheduleEntity.totalAmount.toCurrency(),
                amountTax = rescheduleEntity.totalAmountPPN.toString(),
                amountDiscount = "0",
                isHomeService = newServiceType == R.string.home_service,
                orderItems = rescheduleEntity.rescheduleItems.map { orderItem ->
                    LabTestOrderDetailEntity.OrderItem(
                        itemId = orderItem.id,
                        name = orderItem.name,
                        priceOriginal = BigDecimal.valueOf(orderItem.priceOriginal.toLong()),
                        priceActual = BigDecimal.valueOf(orderItem.priceActual.toLong()),
                        quantity = orderItem.quantity
                    )
                },
                isSecondVisit = isSecondVisit,
                clinic = newPlace,
                homeServiceAddress = newAddress,
                scheduleDate = newAppointment,
                scheduleTime1 = newScheduleTime1,
                scheduleTime2 = newScheduleTime2
            )
        }
    )
}

/**
 * While isLoadingReschedule is true, the loading dialog is drawn over the summary, and the summary
 * stays composed underneath it.
 */
@Composable
private fun LabTestScreen(
    paymentItems: List<OrderDetailTwoTextItem> = listOf(),
    totalAmount: String,
    isLoadingReschedule: Boolean,
    onBackClick: () -> Unit,
    onContinueReschedule: () -> Unit
) {
    if (isLoadingReschedule) {
        ElvarixDialogLoading()
    }

    Screen(
        paymentItems = paymentItems,
        totalAmount = totalAmount,
        onBackClick = onBackClick,
        onContinueReschedule = onContinueReschedule)
}

/**
 * Stacks the top bar, the weighted content area and the footer from top to bottom on a full-size
 * grey background.
 */
@Composable
private fun Screen(
    paymentItems: List<OrderDetailTwoTextItem> = listOf(),
    totalAmount: String,
    onBackClick: () -> Unit,
    onContinueReschedule: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_1)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(
                title = stringResource(id = R.string.reschedule_summary),
                leftDrawable = R.drawable.ic_arrow_left_rounded,
                onBackClick = onBackClick,
                elevation = AppBarDefaults.TopAppBarElevation
            )

            Content(paymentItems = paymentItems, totalAmount = totalAmount)

            // hasClinicSelected is fixed to false here, so a footer tap calls onContinueReschedule
            // directly and never opens the dialog.
            ContinueButton(
                onContinue = { onContinueReschedule() },
                hasClinicSelected = false
            )
        }
    }
}

/**
 * The dialog flag is kept locally with remember. When hasClinicSelected is true, a tap only opens
 * the failure dialog. Its confirm button first closes the dialog and then calls onContinue, and
 * the close button only hides it.
 */
@Composable
private fun ContinueButton(
    onContinue: () -> Unit,
    hasClinicSelected: Boolean
) {
    val openDialog = remember { mutableStateOf(false) }
    if (openDialog.value) {
        val title = stringResource(id = R.string.reschedule_failed_title)
        val description = stringResource(id = R.string.reschedule_failed_description)
        ElvarixDialog(
            title = title,
            subtitle = description,
            confirmButtonOnClick = {
                openDialog.value = false
                onContinue()
            },
            confirmButtonLabel = stringResource(id = R.string.try_again),
            dismissButtonOnClick = { openDialog.value = false },
            dismissButtonLabel = stringResource(id = R.string.title_close),
        )
    }
    Footer {
        if (hasClinicSelected) {
            openDialog.value = true
        } else {
            onContinue()
        }
    }
}

/**
 * weight(1F) gives the content all the height left over after the top bar and footer, which keeps
 * the footer at the bottom. The swipe refresh is given an empty onRefresh.
 */
@Composable
private fun ColumnScope.Content(paymentItems: List<OrderDetailTwoTextItem> = listOf(), totalAmount: String) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .weight(1F)
        .padding(top = 16.dp)
    ) {
        ElvarixSwipeRefresh(
            onRefresh = {},
        ) {
            OrderLabTestSummaryComponent(
                paymentItems = paymentItems,
                totalAmountReschedule = totalAmount
            )
        }
    }
}

/**
 * Shows the full-width proceed button and forwards its click to onContinue.
 */
@Composable
private fun Footer(
    onContinue: () -> Unit
) {
    ButtonFooter(
        title = R.string.payment_proceed,
        modifier = Modifier
            .fillMaxWidth(),
        onClick = { onContinue() },
    )
}

/**
 * Builds the PaymentOptionsExtra for a lab-test reschedule with forReschedule set to true, then
 * opens the payment options destination. currentPaymentOption stays null unless a caller passes
 * one.
 */
private fun goToPaymentOptionsFragment(
    navController: NavController,
    context: Context,
    paymentOption: PaymentOption? = null,
    orderId: String,
    rescheduleOrderId: String = "",
    amountOriginal: String,
    amountFinal: String,
    amountTax: String,
    amountDiscount: String,
    isHomeService: Boolean,
    orderItems: List<LabTestOrderDetailEntity.OrderItem>,
    isSecondVisit: Boolean,
    clinic: String,
    homeServiceAddress: String,
    scheduleDate: String,
    scheduleTime1: String,
    scheduleTime2: String
) {
    // filterNot on non-digits keeps only the digits of amountFinal, so a formatted "Rp10.000"
    // becomes "10000". Item prices pass through toInt, which drops any fraction.
    // PaymentLabTestExtra takes positional arguments. Its date is parsed with the "dd MMM yyyy"
    // pattern in the app language from LocaleHelper, so the month name in scheduleDate has to be
    // in that language.
    val extra = PaymentOptionsExtra(
        orderId = orderId,
        rescheduleOrderId = rescheduleOrderId,
        orderType = OrderType.LABTEST,
        amountFinal = amountFinal.filterNot { !it.isDigit() },
        amountOriginal = amountOriginal,
        taxAmount = amountTax,
        discountAmount = amountDiscount,
        isHomeService = isHomeService,
        orderItems = orderItems.map { item ->
            PaymentOrderItem(
                name = item.name,
                price = item.priceActual.toInt(),
                quantity = item.quantity
            )
        },
        paymentLabTestExtra = PaymentLabTestExtra(
            false,
            scheduleDate.toDate(
                "dd MMM yyyy",
                LocaleHelper.getLanguage(context).res
            ),
            scheduleTime1,
            scheduleTime2,
            "",
            "",
            "",
            CartTransactionType.LabTest,
            clinic,
            homeServiceAddress,
            isSecondVisit
        ),
        currentPaymentOption = paymentOption,
        forReschedule = true
    )

    // PaymentOptionsFragmentArgs(extra).toBundle() packs the extra in the form the destination's
    // generated args class reads back.
    navController.navigate(
        R.id.paymentOptionsFragment,
        PaymentOptionsFragmentArgs(extra).toBundle()
    )
}

/**
 * Renders LabTestScreen with fixed sample rows and totals, with no view model or navigation and
 * with the loading dialog off.
 */
@Composable
fun OrderDetailLabTestScreenPreview() {
    LabTestScreen(
        paymentItems = listOf(
            OrderDetailTwoTextItem(
                key = UiText.DynamicString("Reschedule"),
                value = UiText.DynamicString("Rp10.000"),
            ),
            OrderDetailTwoTextItem(
                key = UiText.DynamicString("Total PPN"),
                value = UiText.DynamicString("Rp0"),
            ),
            OrderDetailTwoTextItem(
                useStartIndent = true,
                key = UiText.DynamicString("PPN Dibebaskan"),
                value = UiText.DynamicString("Rp0"),
            ),
            OrderDetailTwoTextItem(
                useStartIndent = true,
                key = UiText.DynamicString("PPN Dipungut"),
                value = UiText.DynamicString("Rp0"),
            )
        ),
        totalAmount = "Rp10.000",
        onBackClick = {},
        onContinueReschedule = {},
        isLoadingReschedule = false,
    )
}
