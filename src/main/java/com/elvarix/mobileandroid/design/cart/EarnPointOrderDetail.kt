/*
 * Draws a full-width banner with a fixed label on the left and a points figure on the right. The
 * left half pairs the label with a question-mark icon whose taps go to onClickShow. The right half
 * runs earnPoint through formatAsNumber, places the result in a format string, and shows it in
 * green beside an icon. The composable keeps no state, so the caller supplies both the point
 * string and what a tap does.
 */
package com.elvarix.mobileandroid.design.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.utils.formatAsNumber

@Composable
fun EarnPointOrderDetail(earnPoint: String, onClickShow: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.bg_orange2)),
        contentAlignment = Alignment.TopStart
    ) {
        // The 16 dp horizontal and 12 dp vertical padding insets both halves from the banner's
        // edges.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both inner rows take weight(1f), so each gets half the row's width; wrapContentWidth
            // then pushes this half's content to the start of its half.
            Row(
                modifier = Modifier.weight(1f).wrapContentWidth(Alignment.Start),
                verticalAlignment = Alignment.Top
            ) {
                ElvarixMediumText(
                    text = stringResource(R.string.loyalty_to_be_earn_coin),
                    fontSize = 12.sp,
                    color = colorResource(R.color.primary_black),
                    fontWeight = FontWeight.Normal
                )

                Image(
                    painter = painterResource(R.drawable.ic_question_orange),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).padding(start = 2.dp).clickable {
                        onClickShow()
                    }
                )
            }

            // This half mirrors the one above but aligns its content to the end, keeping the value
            // against the right edge.
            Row(
                modifier = Modifier.weight(1f).wrapContentWidth(Alignment.End),
                verticalAlignment = Alignment.Top
            ) {
                ElvarixMediumText(
                    text = stringResource(
                        R.string.loyalty_earn_coin_value,
                        earnPoint.formatAsNumber()
                    ),
                    fontSize = 12.sp,
                    color = colorResource(R.color.status_green),
                    fontWeight = FontWeight.SemiBold
                )

                Image(
                    painter = painterResource(R.drawable.ic_loyalty_earn_coin),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).padding(start = 4.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun EarnPointOrderDetailPreview() {
    // The preview passes the sample value "300000" and an empty tap handler.
    EarnPointOrderDetail("300000") {

    }
}
