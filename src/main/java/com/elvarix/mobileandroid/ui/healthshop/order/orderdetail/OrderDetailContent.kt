/*
 * Renders the body of the order detail screen as one gray, vertically scrolling column. The column
 * shows three things from top to bottom: the order status with its item rows, the delivery
 * address, and a payment card that gets the item total and the shipping fees as separate amounts.
 * The data and the row-click callback are fixed when the object is built, and invoke() is then
 * called during composition.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.galralin.patient.R

internal class OrderDetailContent(
    private val padding: PaddingValues,
    private val healthShopOrder: HealthShopOrder,
    private val onItemRowClick: (orderId: String) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Padding comes first in the chain, so the gray background and the scroll area sit inside
        // the padded region, not under it.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colorResource(id = R.color.bg_color_gray)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Item row clicks pass an order id string back to the caller's onItemRowClick.
            OrderStatus(healthShopOrder, onItemRowClick)
            DeliveryAddress(healthShopOrder)
            // The amounts are passed as two values, and the card does its own adding.
            PaymentDetailsCardWithShipping(
                healthShopOrder.totalPriceWithoutShipping,
                healthShopOrder.shippingFees
            )
        }
    }
}
