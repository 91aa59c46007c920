/*
 * Renders a payment summary as a run of label and amount rows: a title, the amount to pay,
 * optional tax rows, a discount row, a divider and a total row. Each row is a Pair of label and
 * formatted value. PaymentInfoRow and PaymentHeaderRow both hand that pair to PaymentTextRow,
 * which puts its two strings at opposite ends of a full-width row and draws each with the caller's
 * text composable. The section emits its children with no container of its own, so the caller's
 * layout stacks them.
 */
package com.elvarix.mobileandroid.ui.general.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.toCurrency

/**
 * Amounts are shown exactly as passed; finalAmount is not checked against originalAmount minus
 * discountAmount.
 */
@Composable
fun PaymentSummarySection(
    originalAmount: Int, discountAmount: Int, finalAmount: Int,
    taxPpn: Int? = null, taxPpnFree: Int? = null, taxPpnLevied: Int? = null
) {
    ElvarixStandardText(
        stringResource(R.string.payment_details_summary),
        Modifier.padding(16.dp),
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    PaymentInfoRow(
        stringResource(R.string.payment_details_to_be_paid) to stringResource(
            R.string.test_price,
            originalAmount.toCurrency()
        )
    )
    // A null tax argument skips its row entirely, while zero still shows a row formatted through
    // toCurrency.
    taxPpn?.let {
        PaymentInfoRow(
            stringResource(R.string.order_detail_total_ppn) to stringResource(
                R.string.test_price,
                taxPpn.toCurrency()
            )
        )
    }
    // This row and the levied row are indented by an 8dp Column start padding on top of the row's
    // own 16dp, not through PaymentInfoRow's indentSize.
    taxPpnFree?.let {
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PaymentInfoRow(
                stringResource(R.string.order_detail_free_ppn) to stringResource(
                    R.string.test_price,
                    taxPpnFree.toCurrency()
                ),
            )
        }
    }
    taxPpnLevied?.let {
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PaymentInfoRow(
                stringResource(R.string.order_detail_levied_ppn) to stringResource(
                    R.string.test_price,
                    taxPpnLevied.toCurrency()
                ),
            )
        }
    }
    // The discount is formatted with negative_test_price, while every other amount here uses
    // test_price.
    PaymentInfoRow(
        stringResource(R.string.payment_details_discount_price) to stringResource(
            R.string.negative_test_price,
            discountAmount.toCurrency()
        )
    )
    Divider(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        color = colorResource(com.galralin.patient.R.color.sys_grey_3),
        thickness = 0.5.dp
    )
    // The total uses PaymentHeaderRow, so it gets 16dp padding on all sides and default text
    // styling instead of the 12sp info style.
    PaymentHeaderRow(
        stringResource(R.string.payment_details_total_payment) to stringResource(
            R.string.test_price,
            finalAmount.toCurrency()
        )
    )
}

/**
 * indentSize pads the start of each text slot, so the label and the value are both shifted by the
 * same amount. Both texts are cut to one line with an ellipsis.
 */
@Composable
fun PaymentInfoRow(
    info: Pair<String, String>,
    indentSize: Dp = 0.dp
) {
    PaymentTextRow(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        info = info,
        textContent = { text ->
            ElvarixStandardText(
                text = text,
                modifier = Modifier.padding(start = indentSize),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
    )
}

@Composable
fun PaymentHeaderRow(
    info: Pair<String, String>
) {
    PaymentTextRow(
        modifier = Modifier.padding(16.dp),
        info = info,
        textContent = { text ->
            ElvarixStandardText(
                text = text,
            )
        },
    )
}

/**
 * SpaceBetween pins the first string to the start and the second to the end. textContent runs once
 * for each string, so any styling it applies affects both. Top alignment lines up their first
 * lines when heights differ.
 */
@Composable
fun PaymentTextRow(
    modifier: Modifier = Modifier,
    info: Pair<String, String>,
    textContent: @Composable (text: String) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        textContent(info.first)
        textContent(info.second)
    }
}
