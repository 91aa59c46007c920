/*
 * Renders one order as a Compose card: a purchase date above it for scheduled orders, then a
 * clickable body with a header, up to three item names beside the price, the service-type label,
 * an overflow link and, for scheduled orders, a divider with action buttons. Tapping the card body
 * or the overflow link calls onCardClick. The cancel, reschedule and track callbacks receive the
 * order's type, so one handler can branch on it. Three previews show the scheduled, cancelled and
 * done states.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.ui.orders.models.OrderCardStatus
import com.elvarix.mobileandroid.ui.orders.models.OrderCardType
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R as PatientR

import java.math.BigDecimal

/**
 * Serves as both the number of item names shown and the threshold for the "more" link. With five
 * items, three names show and the link appears; with exactly three, all show and there is no link.
 */
private const val MAX_ORDER_ITEMS_TO_SHOW = 3

/**
 * All callbacks default to no-ops, and orderItems defaults to empty. An empty list leaves the left
 * column blank and hides the overflow link, while the price column still renders.
 */
@Composable
fun OrderCard(
    status: OrderCardStatus,
    type: OrderCardType,
    purchaseDate: String,
    testDate: String,
    orderItems: List<String> = emptyList(),
    actualPrice: BigDecimal,
    originalPrice: BigDecimal,
    onCancelClick: (OrderCardType) -> Unit = {},
    onRescheduleClick: (OrderCardType) -> Unit = {},
    rescheduleEnabled: Boolean = true,
    onTrackClick: (OrderCardType) -> Unit = {},
    onCardClick: () -> Unit = {},
) {

    // Emitted before and outside the Card, so the date sits as a sibling in the caller's layout
    // rather than inside the card; only scheduled orders show it.
    if (status == OrderCardStatus.SCHEDULED) {
        ElvarixBodyContentText(text = purchaseDate)
    }

    Card(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        shape = RoundedCornerShape(8.dp),
    ) {
        // The whole column is clickable, and the header and overflow link are also handed
        // onCardClick, so taps on those parts go to the same destination.
        Column(
            modifier = Modifier.fillMaxWidth().clickable { onCardClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header receives the raw status and test date and decides how to present them
            // itself.
            OrderCardHeader(status = status, testDate = testDate, onClick = onCardClick)
            RowWithSpaceInBetween {
                Column(
                    modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // take() returns the whole list when it is shorter than the cap, so lists of
                    // zero to three items need no special case.
                    orderItems.take(MAX_ORDER_ITEMS_TO_SHOW).forEach {
                        ElvarixBodyTitleTextWithColorAndFont(
                            modifier = Modifier,
                            text = it,
                            color = PatientR.color.primary_black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The actual price is always shown, formatted by toCurrency and inserted into
                    // the test_price string resource.
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = stringResource(R.string.test_price, actualPrice.toCurrency()),
                        color = PatientR.color.primary_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The struck-through original price appears only when the actual price is
                    // strictly lower. The previews pass 1000 against 2000, so both prices show;
                    // equal prices hide the second line.
                    if (actualPrice < originalPrice) {
                        ElvarixBodyContentStrikeText(
                            text = stringResource(
                                R.string.test_price,
                                originalPrice.toCurrency()
                            )
                        )
                    }
                }
            }

            // Any type other than ONSITE falls through to the home-service label.
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(
                    if (type == OrderCardType.ONSITE) R.string.visit_branch
                    else R.string.home_service
                ),
                color = PatientR.color.sys_grey_5,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
            )

            // Strictly greater than the cap, so a list of exactly three items gets no link.
            if (orderItems.size > MAX_ORDER_ITEMS_TO_SHOW) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onCardClick() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ElvarixCardBodyTextWithLink(
                        text = stringResource(R.string.more_test),
                        onClick = { onCardClick() },
                        modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 12.dp),
                    )
                }
            }

            // Inside this block the status is always SCHEDULED, which is what OrderCardButtons
            // receives.
            if (status == OrderCardStatus.SCHEDULED) {
                Divider(
                    thickness = 1.dp,
                    color = colorResource(id = PatientR.color.sys_grey_2),
                )

                // Each lambda passes this card's own type to the caller's callback, so a list of
                // cards can share a single handler.
                OrderCardButtons(
                    type = type,
                    status = status,
                    onCancelClick = { onCancelClick(type) },
                    onRescheduleClick = { onRescheduleClick(type) },
                    onTrackClick = { onTrackClick(type) },
                    rescheduleEnabled = rescheduleEnabled,
                )
            }
        }
    }
}

/**
 * A scheduled on-site order with two items and a discount, which shows the purchase date, both
 * prices, the divider and the buttons.
 */
@Preview
@Composable
fun OrderCardScheduledPreview() {
    OrderCard(
        status = OrderCardStatus.SCHEDULED,
        type = OrderCardType.ONSITE,
        purchaseDate = "09 Apr 2022",
        testDate = "15 May 2022",
        orderItems = listOf(
            "Nurogenics Test",
            "General Wellness Panel",
        ),
        actualPrice = BigDecimal(1000),
        originalPrice = BigDecimal(2000),
    )
}

/**
 * A cancelled home-service order, which shows neither the purchase date nor the buttons.
 */
@Preview
@Composable
fun OrderCardCancelledPreview() {
    OrderCard(
        status = OrderCardStatus.CANCELLED,
        type = OrderCardType.HOME_SERVICE,
        purchaseDate = "09 Apr 2022",
        testDate = "15 May 2022",
        orderItems = listOf(
            "Nurogenics Test",
            "General Wellness Panel",
        ),
        actualPrice = BigDecimal(1000),
        originalPrice = BigDecimal(2000),
    )
}

/**
 * Five items exceed the cap, so this preview shows three names and the "more" link.
 */
@Preview
@Composable
fun OrderCardDonePreview() {
    OrderCard(
        status = OrderCardStatus.DONE,
        type = OrderCardType.ONSITE,
        purchaseDate = "09 Apr 2022",
        testDate = "15 May 2022",
        orderItems = listOf(
            "Nurogenics Test",
            "General Wellness Panel",
            "General Wellness Panel",
            "General Wellness Panel",
            "General Wellness Panel",
        ),
        actualPrice = BigDecimal(1000),
        originalPrice = BigDecimal(2000),
    )
}
