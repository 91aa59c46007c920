/*
 * Renders the detail view of a single health shop order. The screen launches a one-time fetch on
 * its view model, collects the view model's UI state and shows a spinner, an error header or the
 * order content. Content wraps the order body in a Scaffold whose top bar navigates back, and
 * turns off overscroll effects for everything below it. OrderStatus, DeliveryAddress and
 * PaymentDetailsCardWithShipping are public building blocks. They draw the order's date, id and
 * status card, its shipping address and phone number, and a payment summary of subtotal, shipping
 * fee and paid amount.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.ui.healthshop.extension.formatAddress
import com.elvarix.mobileandroid.ui.healthshop.order.CancelledCard
import com.elvarix.mobileandroid.ui.healthshop.order.CompletedCard
import com.elvarix.mobileandroid.ui.healthshop.order.DeliveringCard
import com.elvarix.mobileandroid.ui.healthshop.order.PickUpCard
import com.elvarix.mobileandroid.ui.healthshop.order.PreparingCard
import com.elvarix.mobileandroid.ui.healthshop.order.orderdetail.HealthShopOrderDetailViewModel.OrderDetailUiState
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getFormattedDateFromString

import java.math.BigDecimal

import androidx.compose.runtime.LaunchedEffect

/**
 * Entry composable for the order detail route; the view model defaults to the one scoped to the
 * current ViewModelStoreOwner, while navigation and item clicks are supplied by the caller.
 */
@Composable
fun HealthShopOrderDetailScreen(
    model: HealthShopOrderDetailViewModel = viewModel(),
    navController: NavController,
    onItemRowClick: (String) -> Unit
) {
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        model.fetchOrderDetails()
    }

    // Reading the collected state's value inside when means each new state emission recomposes
    // this function and re-selects which branch is drawn.
    when (val state = model.uiState.collectAsStateLifecycleAware().value) {
        // Loading and Error are matched by equality, while Success is matched by type because it
        // carries the order in its data property.
        OrderDetailUiState.Loading -> ProgressBar()
        is OrderDetailUiState.Success -> Content(
            order = state.data,
            onItemRowClick = onItemRowClick,
            controller = navController
        )

        // Any state other than these three falls into the empty else branch, so nothing at all is
        // drawn for it.
        OrderDetailUiState.Error -> SomethingWentWrongError()
        else -> {
            // do nothing
        }
    }
}

/**
 * Plain full-width error header with 18dp side padding; it offers no retry, so leaving and
 * re-entering the screen is the only way to fetch again.
 */
@Composable
private fun SomethingWentWrongError() {
    ElvarixHeaderText(
        text = stringResource(R.string.something_went_wrong),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
    )
}

@Composable
private fun ProgressBar() {
    // The Box fills the whole available area so the centered indicator sits in the middle of the
    // screen rather than at the top.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .align(Alignment.Center)
        )
    }
}

/**
 * The opt-in is needed for LocalOverscrollConfiguration, which is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Content(
    order: HealthShopOrder,
    onItemRowClick: (String) -> Unit,
    controller: NavController,
) {

    // Providing null for LocalOverscrollConfiguration disables the overscroll effect for any
    // scrollable inside the content slot, while the top bar keeps the back action wired to
    // navigateUp.
    Scaffold(
        topBar = {
            OrderDetailTopBar(
                onBackClick = { controller.navigateUp() }
            )
        },
        content = { paddingValue ->
            CompositionLocalProvider(
                LocalOverscrollConfiguration provides null
            ) {
                // OrderDetailContent returns a composable lambda that is invoked immediately; it
                // receives the Scaffold's inner padding together with the order and the item click
                // callback.
                OrderDetailContent(paddingValue, order, onItemRowClick)()
            }

        },
    )
}

/**
 * Header block for the detail page: order date, order id, then one status card chosen by the
 * order's delivery status.
 */
@Composable
fun OrderStatus(order: HealthShopOrder, onItemRowClick: (String) -> Unit) {

    // The date is converted from the yyyy-MM-dd pattern into day, abbreviated month name and
    // four-digit year.
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Order Date
        ElvarixBodyContentTextInGray(
            text = getFormattedDateFromString(
                order.orderDate,
                "yyyy-MM-dd",
                "dd MMM yyyy"
            ),
        )
        // The id is printed in this header, and every status card below is given showOrderId =
        // false and isDetail = true.
        ElvarixBodyContentTextInSemiBold(
            text = stringResource(R.string.order_id, order.orderId),
            modifier = Modifier.padding(
                start = 0.dp,
                top = 4.dp,
                end = 0.dp,
                bottom = 16.dp,
            )
        )

        // Five delivery statuses each map to their own card; any other status matches the empty
        // else branch and shows only the date and id.
        when (order.deliveryStatus) {
            // Only the cancelled card receives the order's rejectReason; the other cards get just
            // the order and the click callback.
            HealthShopOrder.DeliveryStatus.CANCELLED -> {
                CancelledCard(
                    order = order,
                    showOrderId = false,
                    isDetail = true,
                    onItemRowClick = onItemRowClick,
                    rejectReason = order.rejectReason
                )
            }

            HealthShopOrder.DeliveryStatus.COMPLETED -> {
                CompletedCard(
                    order = order,
                    showOrderId = false,
                    isDetail = true,
                    onItemRowClick = onItemRowClick
                )
            }
            HealthShopOrder.DeliveryStatus.PREPARING -> {
                PreparingCard(
                    order = order,
                    showOrderId = false,
                    isDetail = true,
                    onItemRowClick = onItemRowClick
                )
            }
            HealthShopOrder.DeliveryStatus.PICKUP-> {
                PickUpCard(
                    order = order,
                    showOrderId = false,
                    isDetail = true,
                    onItemRowClick = onItemRowClick
                )
            }
            HealthShopOrder.DeliveryStatus.IN_DELIVERY -> {
                DeliveringCard(
                    order = order,
                    showOrderId = false,
                    isDetail = true,
                    onItemRowClick = onItemRowClick
                )

            }
            else -> {
            }
        }
    }
}

/**
 * Wraps the shared TopBar with the order details title and zero elevation, forwarding back presses
 * to the given callback.
 */
@Composable
private fun OrderDetailTopBar(onBackClick: () -> Unit) {
    TopBar(
        title = stringResource(id = R.string.prescription_order_details),
        onBackClick = { onBackClick() },
        elevation = 0.dp,
    )
}

/**
 * Full-width card with 16dp vertical spacing showing a delivery address title above the formatted
 * address and phone number.
 */
@Composable
fun DeliveryAddress(order: HealthShopOrder) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = 0.5.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 18.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixBodyTitleText(
                text = stringResource(id = R.string.health_shop_delivery_address),
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    top = 8.dp,
                ),
            )
            // Both values fill placeholders in one string resource. A null mobile number becomes
            // an empty string, because Java string formatting would otherwise print the word null.
            // The 100dp end padding narrows the text column.
            ElvarixBodyContentTextRegular(
                text = stringResource(
                    id = R.string.order_details_address,
                    order.shippingAddressText.formatAddress(),
                    order.mobileNumber ?: ""
                ),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 100.dp,
                    bottom = 24.dp
                ),
            )
        }
    }
}

/**
 * Payment summary card: a centered title, a subtotal row, a shipping fee row, a divider and a paid
 * amount row, all using 16dp side padding.
 */
@Composable
fun PaymentDetailsCardWithShipping(
    totalPriceWithoutShipping: BigDecimal,
    shippingFee: BigDecimal
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = 0.5.dp
    ) {

        Column {
            Column(modifier = Modifier.fillMaxWidth()) {
                ElvarixBodyTitleCenteredText(
                    text = stringResource(R.string.health_shop_cart_payment_summary),
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
                )
            }

            RowWithSpaceInBetween(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
            ) {
                // TotalPriceText returns a composable lambda that is invoked here, inside a row
                // that spaces its children apart.
                TotalPriceText(totalPriceWithoutShipping)()
            }

            RowWithSpaceInBetween(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
            ) {
                // Same pattern as the subtotal row, but with no top padding so the two rows sit
                // close together.
                ShippingFeeText(shippingFee)()
            }

            // divider above the total row
            Divider(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                thickness = 1.dp
            )

            RowWithSpaceInBetween(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
            ) {
                // The paid amount row receives both the subtotal and the shipping fee rather than
                // a precomputed total, so any change to the figure shown belongs in
                // PaidAmountText.
                PaidAmountText(totalPriceWithoutShipping, shippingFee)()
            }
        }
    }
}
