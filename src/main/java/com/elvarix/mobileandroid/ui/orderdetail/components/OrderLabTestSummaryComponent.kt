/*
 * Renders an order's payment summary as a card. The public composable shows the card only when
 * there are payment items, and passes the items and a preformatted total string to a private
 * composable. That composable draws a title, one key/value row for each item that has a value, a
 * divider, and a bold total row. Each item's UiText key and value are turned into strings during
 * composition. The preview composable feeds sample items through the same path.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleSemiBoldText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.components.model.OrderDetailTwoTextItem

@Composable
fun OrderLabTestSummaryComponent(
    paymentItems: List<OrderDetailTwoTextItem> = emptyList(),
    totalAmountReschedule: String = ""
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // With an empty list nothing is drawn, not even the total row, whatever
        // totalAmountReschedule holds.
        if (paymentItems.isNotEmpty()) {
            Card(
                shape = MaterialTheme.shapes.large, elevation = 4.dp
            ) {
                OrderLabTestSummaryPaymentComponent(paymentItems, totalAmountReschedule)
            }
        }
    }
}

@Composable
fun OrderLabTestSummaryComponentPreview() {
    // Sample rows: the two marked useStartIndent sit under the tax row as indented sub-rows, and
    // the total is passed separately, not summed from the list.
    val paymentItems = listOf(
        OrderDetailTwoTextItem(UiText.DynamicString("Payment Method"), UiText.DynamicString("Virtual Account Mandiri")),
        OrderDetailTwoTextItem(UiText.DynamicString("Virtual Account Number"), UiText.DynamicString("88889199201998"), true),
        OrderDetailTwoTextItem(UiText.DynamicString("Reschedule"), UiText.DynamicString("Rp10.000")),
        OrderDetailTwoTextItem(UiText.DynamicString("Total PPN"), UiText.DynamicString("Rp0")),
        OrderDetailTwoTextItem(UiText.DynamicString("PPN Dibebaskan"), UiText.DynamicString("Rp0"), useStartIndent = true),
        OrderDetailTwoTextItem(UiText.DynamicString("PPN Dipungut"), UiText.DynamicString("Rp0"), useStartIndent = true),
    )

    OrderLabTestSummaryComponent(paymentItems = paymentItems, totalAmountReschedule = "Rp10.000")
}

@Composable
private fun OrderLabTestSummaryPaymentComponent(
    paymentItems: List<OrderDetailTwoTextItem> = emptyList(),
    totalAmountReschedule: String = ""
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        ElvarixCardTitleSemiBoldText(
            modifier = Modifier.padding(top = 12.dp, bottom = 6.dp),
            text = stringResource(R.string.payment_details_summary)
        )

        paymentItems.forEachIndexed { index, item ->
            val key = item.key.asString()
            // Both strings are resolved here so the empty-value check below compares the final
            // text.
            val value = item.value.asString()

            // Items without a value are not shown
            if (value.isNotEmpty()) {
                TwoTextSidedItem(
                    modifier = if (item.useStartIndent)
                        Modifier.padding(start = 8.dp)
                    else
                        Modifier,

                    key = key,
                    value = value
                )

                // The gap depends on position in the full list, not among shown rows. With three
                // items where the third's value is empty, the second row still gets a trailing 8dp
                // gap.
                if (index < paymentItems.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }

        Divider(
            modifier = Modifier.padding(vertical = 16.dp),
            thickness = 1.dp,
            color = colorResource(id = R.color.schedule_timer_count_down_border_color)
        )

        // The caller's total string is placed into a formatted resource string, and the row is
        // styled larger and semibold than item rows.
        TwoTextSidedItem(
            modifier = Modifier.padding(bottom = 16.dp),
            key = stringResource(R.string.my_orders_total_payment),
            value = stringResource(
                R.string.my_orders_total_payment_value,
                totalAmountReschedule
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
