/*
 * Renders health-shop order cards for each delivery status through one shared private composable.
 * The public cards differ only in the status string they pass and in whether a reject reason is
 * forwarded. CancelledCard forwards rejectReason, and the other four always pass null. Every flag
 * and callback reaches HealthShopOrderCard unchanged, and the default callbacks are the no-op
 * values named in each signature.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.utils.toDisplayCurrency

/**
 * This is the only wrapper with a rejectReason parameter. Its line is shown whenever the value is
 * not null, so an empty string still produces an empty grey line.
 */
@Composable
fun CancelledCard(
    order: HealthShopOrder,
    isListCard: Boolean = false,
    isExpanded: Boolean = false,
    showOrderId: Boolean = true,
    isDetail: Boolean = false,
    rejectReason: String? = null,
    onClick: () -> Unit = CancelledCardNoOp,
    onItemRowClick: (String) -> Unit = CancelledCardNoOpWithText,
) = HealthShopOrderCard(
    order, R.string.my_orders_status_cancelled, isListCard, isExpanded, showOrderId, isDetail, rejectReason,
    onClick, onItemRowClick
)

/**
 * The status text is "delivered", and rejectReason is fixed to null, as in the in-delivery,
 * pick-up and preparing cards.
 */
@Composable
fun CompletedCard(
    order: HealthShopOrder,
    isListCard: Boolean = false,
    isExpanded: Boolean = false,
    showOrderId: Boolean = true,
    isDetail: Boolean = false,
    onClick: () -> Unit = CompletedCardNoOp,
    onItemRowClick: (String) -> Unit = CompletedCardNoOpWithText,
) = HealthShopOrderCard(
    order, R.string.my_orders_status_delivered, isListCard, isExpanded, showOrderId, isDetail, null,
    onClick, onItemRowClick
)

@Composable
fun DeliveringCard(
    order: HealthShopOrder,
    isListCard: Boolean = false,
    isExpanded: Boolean = false,
    showOrderId: Boolean = true,
    isDetail: Boolean = false,
    onClick: () -> Unit = DeliveringCardNoOp,
    onItemRowClick: (String) -> Unit = DeliveringCardNoOpWithText,
) = HealthShopOrderCard(
    order, R.string.my_orders_status_in_delivery, isListCard, isExpanded, showOrderId, isDetail, null,
    onClick, onItemRowClick
)

@Composable
fun PickUpCard(
    order: HealthShopOrder,
    isListCard: Boolean = false,
    isExpanded: Boolean = false,
    showOrderId: Boolean = true,
    isDetail: Boolean = false,
    onClick: () -> Unit = PickUpCardNoOp,
    onItemRowClick: (String) -> Unit = PickUpCardNoOpWithText,
) = HealthShopOrderCard(
    order, R.string.my_orders_status_pick_up, isListCard, isExpanded, showOrderId, isDetail, null,
    onClick, onItemRowClick
)

@Composable
fun PreparingCard(
    order: HealthShopOrder,
    isListCard: Boolean = false,
    isExpanded: Boolean = false,
    showOrderId: Boolean = true,
    isDetail: Boolean = false,
    onClick: () -> Unit = PreparingCardNoOp,
    onItemRowClick: (String) -> Unit = PreparingCardNoOpWithText,
) = HealthShopOrderCard(
    order, R.string.my_orders_status_preparing, isListCard, isExpanded, showOrderId, isDetail, null,
    onClick, onItemRowClick
)

/**
 * One order with its delivery status. A list card opens the order when tapped and shows only the
 * first item unless expanded; each item row reports its product id.
 */
@Composable
private fun HealthShopOrderCard(
    order: HealthShopOrder,
    @StringRes statusText: Int,
    isListCard: Boolean,
    isExpanded: Boolean,
    showOrderId: Boolean,
    isDetail: Boolean,
    rejectReason: String?,
    onClick: () -> Unit,
    onItemRowClick: (String) -> Unit,
) {
    // The click modifier is attached only for list cards, so outside a list onClick is never
    // called and the card ignores taps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .then(if (isListCard) Modifier.clickable { onClick() } else Modifier),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = 0.5.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            ElvarixBodyContentTextInSemiBold(text = stringResource(statusText))
            // showOrderId defaults to true in every public wrapper, so the id line appears unless
            // a caller turns it off.
            if (showOrderId) {
                ElvarixBodyContentTextInGray(text = stringResource(R.string.order_id, order.orderId))
            }
            if (rejectReason != null) {
                ElvarixBodyContentTextInGray(text = rejectReason)
            }
            // Detail views always list every item, whatever isExpanded is. Otherwise a collapsed
            // card with three items shows one row, and an order with no items shows none.
            val items = if (isExpanded || isDetail) order.orderItems else order.orderItems.take(1)
            // Each row reads as the product name and "quantity x unit price" joined through the
            // dot-separated string, for example "2 x" followed by the formatted price. Tapping a
            // row passes the product id as a string to onItemRowClick.
            items.forEach { item ->
                ElvarixBodyContentTextRegular(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .clickable { onItemRowClick(item.productId.toString()) },
                    text = stringResource(
                        R.string.my_orders_text_with_dot_separated,
                        item.productName,
                        "${item.quantity} x ${item.price.toDisplayCurrency()}"
                    )
                )
            }
            // The order total appears only outside detail views, below the item rows.
            if (!isDetail) {
                ElvarixBodyContentTextInSemiBold(
                    modifier = Modifier.padding(top = 8.dp),
                    text = order.orderAmount.toDisplayCurrency()
                )
            }
        }
    }
}
