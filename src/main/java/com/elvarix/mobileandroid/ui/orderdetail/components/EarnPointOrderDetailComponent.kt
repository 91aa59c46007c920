/*
 * Shows a full-width orange strip on the order detail screen with the loyalty coins for an order.
 * A left group holds a status-dependent label and a question icon that calls the caller's
 * callback. A right group holds the formatted coin amount and a coin icon. All data comes in
 * through parameters, and no state is held.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.utils.formatAsNumber

/**
 * The null default for status, like any status other than Completed or Delivered, selects the "to
 * be earned" wording.
 */
@Composable
fun EarnPointOrderDetailComponent(
    status: OrdersStatus? = null,
    earnPoint: String,
    onClickShow: () -> Unit,
) {
    // Colors come from com.galralin.patient.R, while strings and drawables come from this
    // module's R.
    Box(
        Modifier
            .fillMaxWidth()
            .background(colorResource(id = com.galralin.patient.R.color.bg_orange2))
    ) {
        // No width modifier is set here, but the two weight(1f) children split the width left
        // after the padding equally. Because of that split, the strip's content reaches both
        // edges.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // wrapContentWidth(Alignment.Start) keeps the label and icon at their natural size,
            // pinned to the left of this half.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.Start),
            ) {
                ElvarixMediumText(
                    text = if (status == OrdersStatus.Completed || status == OrdersStatus.Delivered) {
                        stringResource(R.string.loyalty_text_earn_coin)
                    } else {
                        stringResource(R.string.loyalty_to_be_earn_coin)
                    },
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = com.galralin.patient.R.color.primary_black)
                )
                // This is the only clickable element. Because padding follows size, the 2dp start
                // inset comes out of the 16dp box, so the icon draws about 14dp wide.
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 2.dp)
                        .clickable { onClickShow() },
                    painter = painterResource(id = R.drawable.ic_question_orange),
                    contentDescription = null,
                )
            }
            // This half is the mirror of the left one: End alignment pushes the amount and coin
            // icon against the right edge.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.End),
            ) {
                // earnPoint is a raw string that goes through formatAsNumber before filling the
                // resource's format argument.
                ElvarixMediumText(
                    text = stringResource(
                        R.string.loyalty_earn_coin_value, earnPoint.formatAsNumber()
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(id = com.galralin.patient.R.color.status_green)
                )
                // The 4dp inset sits inside the 16dp size, which leaves about 12dp for the coin
                // image.
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 4.dp),
                    painter = painterResource(id = R.drawable.ic_loyalty_earn_coin),
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
@Preview
fun EarnPointOrderDetailComponentPreview() {
    // Paid matches neither Completed nor Delivered, so the preview renders the to-be-earned label.
    // The empty trailing lambda fills onClickShow.
    EarnPointOrderDetailComponent(
        status = OrdersStatus.Paid,
        earnPoint = "300000"
    ) {
    }
}
