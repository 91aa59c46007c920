/*
 * Builds the content of a lazy list with two items: a summary card, then a card that details the
 * order. The second card picks its header from the order type. Its body shows either the
 * consultant with the total payment or one row for each ordered item.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.utils.toCurrency

/**
 * Returns an extension lambda instead of emitting items directly, so a caller applies it inside a
 * LazyColumn content block; each application adds exactly two items.
 */
@Suppress("FunctionName")
internal fun OrderDetailsLazyColumn(
    orderDetailData: PaymentDetailsFragmentArgs,
    paymentDetailData: PaymentDetailsEntity,
): LazyListScope.() -> Unit = {
    item {
        // OrderDetailsCardItem returns a lambda, and passing this applies it to the current item
        // scope, so its content becomes the first list item.
        OrderDetailsCardItem(
            orderDetailData = orderDetailData,
            paymentDetailData = paymentDetailData
        )(this)
    }

    item {
        // The second item is a width-filling card whose corners are rounded by 8dp.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp)
        ) {
            // Rows sit 12dp apart inside 16dp padding and align to the start edge.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Both consultation types get the consultation header; every other order type
                // falls back to the product header.
                val headerDescription = when (orderDetailData.extra.orderType) {
                    OrderType.CONSULTATION_OFFLINE, OrderType.CONSULTATION_ONLINE -> R.string.order_detail_consultation_detail
                    else -> R.string.order_detail_product_detail
                }
                ElvarixMediumText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = headerDescription),
                    fontWeight = FontWeight.SemiBold
                )

                // A consultation shows the consultant with the total payment; otherwise each ordered item is listed
                if (orderDetailData.extra.consultationEntity != null) {
                    // In this branch the right-hand amount is the whole payment total, not a
                    // figure for one item.
                    TwoTextSection(
                        modifier = Modifier.fillMaxWidth(),
                        leftText = orderDetailData.extra.consultationEntity.consultant.name,
                        rightText = stringResource(
                            id = R.string.payment_details_currency_rupiah,
                            paymentDetailData.totalPayment.toCurrency()
                        )
                    )
                } else {
                    // Each row shows price times quantity; for example, price 15000 and quantity 3
                    // pass 45000 to toCurrency. An empty list leaves only the header.
                    orderDetailData.extra.orderItems.forEach { item ->
                        TwoTextSection(
                            modifier = Modifier.fillMaxWidth(),
                            leftText = item.name,
                            rightText = stringResource(
                                id = R.string.my_orders_total_payment_value,
                                (item.price * item.quantity).toCurrency()
                            )
                        )
                    }
                }
            }
        }
    }
}
