/*
 * Draws a full-width raised bar with the total to pay on the left and a proceed button on the
 * right. The Int amount goes through toCurrency and into the test_price string. Tapping the button
 * only calls the caller's onClick, so the bar keeps no state and the payment step belongs to the
 * caller.
 */
package com.elvarix.mobileandroid.ui.general.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.toCurrency

@Composable
fun PaymentBottomBar(amount: Int, onClick: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 10.dp
    ) {
        // SpaceBetween puts the text column at the start and the button at the end. The 16dp
        // padding sits inside the Surface, so the shadow still spans the full width.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Label and amount are each held to one line with an ellipsis, so long text cannot
                // grow the bar's wrapped height.
                ElvarixStandardText(
                    text = stringResource(R.string.payment_details_total_payment),
                    color = colorResource(com.galralin.patient.R.color.sys_grey_4),
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                ElvarixStandardText(
                    text = stringResource(R.string.test_price, amount.toCurrency()),
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The label is uppercased in code, so the string resource need not be written in
            // capitals.
            ElvarixRoundedButtonWithColor(
                content = { ElvarixButtonText(text = stringResource(id = R.string.payment_proceed).uppercase()) },
                onClick = onClick
            )
        }
    }
}
