/*
 * Renders the action row under an order card: Cancel and Reschedule, plus Track for home-service
 * orders, with thin vertical dividers between them, or an empty row when the order awaits payment.
 * OrderCardButtons picks the buttons from status and type and gives each the same weight, so they
 * share the width equally. It passes the click callbacks and enabled flags down to private button
 * composables. A disabled Cancel or Reschedule still takes taps but drops them and turns grey.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.orders.models.OrderCardStatus
import com.elvarix.mobileandroid.ui.orders.models.OrderCardStatus.AWAITING_PAYMENT
import com.elvarix.mobileandroid.ui.orders.models.OrderCardStatus.SCHEDULED
import com.elvarix.mobileandroid.ui.orders.models.OrderCardType
import com.elvarix.mobileandroid.ui.orders.models.OrderCardType.HOME_SERVICE
import com.elvarix.mobileandroid.ui.orders.models.OrderCardType.ONSITE
import com.elvarix.mobileandroid.utils.ColorEnabledOrDisabled

/**
 * A null status shows Cancel and Reschedule, because null is not AWAITING_PAYMENT. A null or
 * ONSITE type gives two buttons at half the width each. HOME_SERVICE adds Track, and each of the
 * three gets a third.
 */
@Composable
fun OrderCardButtons(
    status: OrderCardStatus? = null,
    type: OrderCardType? = null,
    onCancelClick: () -> Unit = {},
    onRescheduleClick: () -> Unit = {},
    onTrackClick: () -> Unit = {},
    cancelEnabled: Boolean = true,
    rescheduleEnabled: Boolean = true,
) {
    // IntrinsicSize.Min gives the row a definite height equal to its tallest child's minimum
    // intrinsic height. This lets each divider's fillMaxHeight span exactly the buttons' height
    // instead of an unbounded or parent-sized height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Orders still awaiting payment show no actions
        if (status != AWAITING_PAYMENT) {
            CancelButton(
                modifier = Modifier.weight(weight = 1f, fill = true),
                onClick = onCancelClick,
                enabled = cancelEnabled
            )
            VerticalDivider()
            RescheduleButton(
                modifier = Modifier.weight(weight = 1f, fill = true),
                onClick = onRescheduleClick,
                enabled = rescheduleEnabled
            )
            // Only home-service orders get the Track action. The extra divider is added with it,
            // so dividers always sit between buttons and never at an edge.
            if (type != null && type == HOME_SERVICE) {
                VerticalDivider()
                TrackButton(
                    modifier = Modifier.weight(weight = 1f, fill = true),
                    onClick = onTrackClick,
                )
            }
        }
    }
}

/**
 * The clickable modifier is attached even when the button is disabled, so the box still receives
 * taps. The enabled flag only decides whether onClick runs and whether the label is red or grey.
 */
@Composable
private fun CancelButton(
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            )
            .clickable { if (enabled) onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // The box aligns content to TopStart, so the text fills the width and centers itself with
        // TextAlign.Center to appear centered in its weighted slot.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.my_orders_cancel).uppercase(),
            color = if (enabled) com.galralin.patient.R.color.status_red else com.galralin.patient.R.color.sys_grey_4,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Works like CancelButton: taps are always received but only forwarded when enabled. Both the icon
 * tint and the label switch on the same flag.
 */
@Composable
private fun RescheduleButton(
    modifier: Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            )
            .clickable { if (enabled) onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ColorEnabledOrDisabled receives the enabled flag together with the accent color to build
        // the icon's color filter.
        Image(
            painter = painterResource(R.drawable.ic_feather_calendar),
            contentDescription = "calendar icon",
            colorFilter = ColorEnabledOrDisabled(
                enabled = enabled,
                color = com.galralin.patient.R.color.accent_color
            )
        )
        // The 2dp top padding shifts the label slightly below the vertically centered icon.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                start = 4.dp,
                top = 2.dp
            ),
            text = stringResource(id = R.string.my_orders_reschedule).uppercase(),
            color = if (enabled) com.galralin.patient.R.color.accent_color else com.galralin.patient.R.color.sys_grey_4, fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Has no enabled parameter, so the label is always accent-colored and every tap calls onClick
 * directly.
 */
@Composable
private fun TrackButton(modifier: Modifier, onClick: () -> Unit = {}) {
    Row(
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_small_pin),
            contentDescription = "pin icon"
        )
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                start = 4.dp,
                top = 2.dp
            ),
            text = stringResource(id = R.string.my_orders_track).uppercase(),
            color = com.galralin.patient.R.color.accent_color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The divider is 1dp wide with a fixed grey color. Its height comes from the parent row's
 * intrinsic-min height.
 */
@Composable
private fun VerticalDivider() {
    Divider(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight(),
        color = colorResource(id = com.galralin.patient.R.color.sys_grey_2)
    )
}

@Preview
@Composable
fun HomeServiceOrderCardButtonsPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // AWAITING_PAYMENT takes precedence over HOME_SERVICE, so this preview renders an empty
        // row.
        OrderCardButtons(status = AWAITING_PAYMENT, type = HOME_SERVICE)
    }
}

@Preview
@Composable
fun OnsiteServiceOrderCardButtonsPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SCHEDULED with ONSITE shows only Cancel and Reschedule, each taking half the width.
        OrderCardButtons(status = SCHEDULED, type = ONSITE)
    }
}
