/*
 * Draws the colored header strip of an order card: a status icon, the uppercased status label over
 * the given date, and an optional trailing arrow. The composable turns the status into four
 * resource ids through private when-mappings, then builds one clickable row from them. Each
 * mapping is an exhaustive when over OrderCardStatus, so a new status value will not compile until
 * every mapping handles it.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.orders.models.OrderCardStatus

// ---------------- Header ----------------

@Composable
fun OrderCardHeader(
    status: OrderCardStatus,
    testDate: String,
    onClick: () -> Unit = {},
    showArrow: Boolean = true
) {
    val headerColor = getHeaderColor(status)
    val headerTextColor = getHeaderTextColor(status)
    val headerIcon = getHeaderIcon(status)
    val headerText = getHeaderText(status)

    // The background is applied before the top padding, so the 2dp strip shows the header color.
    // The click modifier comes after that padding, so the strip is not part of the click area.
    // With the default empty onClick the row is still clickable and only does nothing.
    Row(
        modifier = Modifier
            .background(colorResource(headerColor))
            .fillMaxWidth()
            .padding(top = 2.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon keeps its own size plus 16dp padding on every side, which sets the row's
        // minimum height.
        Image(
            painter = painterResource(headerIcon),
            contentDescription = "status icon",
            modifier = Modifier.padding(16.dp)
        )
        // Weight 1f gives the text column all width left after the icon and the optional arrow,
        // which keeps the arrow pinned to the end edge.
        Column(
            modifier = Modifier.weight(1f), // Takes remaining space
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // The label is read through stringResource, so it follows the current locale, and is
            // then uppercased, for example "Done" becomes "DONE".
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(headerText).uppercase(),
                color = headerTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // The date string is shown exactly as passed, with no formatting here.
            ElvarixBodyTitleTextWithColorAndFont(
                text = testDate,
                color = headerTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // When showArrow is false, the weighted column simply stretches to the end edge.
        if (showArrow) {
            Image(
                painter = painterResource(R.drawable.ic_arrow),
                contentDescription = "arrow",
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}

/**
 * SCHEDULED and AWAITING_PAYMENT map to the same background, so on screen they differ only by icon
 * and label.
 */
private fun getHeaderColor(status: OrderCardStatus): Int {
    return when (status) {
        // Color resources come from the com.galralin.patient R class, while icons and strings
        // come from com.galralin.mobileandroid.
        OrderCardStatus.SCHEDULED -> com.galralin.patient.R.color.card_status_scheduled
        OrderCardStatus.AWAITING_PAYMENT -> com.galralin.patient.R.color.card_status_scheduled
        OrderCardStatus.DONE -> com.galralin.patient.R.color.bg_blue_panel
        OrderCardStatus.CANCELLED -> com.galralin.patient.R.color.card_status_cancelled
    }
}

/**
 * The text color applies to both the label and the date, and again the two upcoming states share
 * one value.
 */
private fun getHeaderTextColor(status: OrderCardStatus): Int {
    return when (status) {
        OrderCardStatus.SCHEDULED -> com.galralin.patient.R.color.status_green
        OrderCardStatus.AWAITING_PAYMENT -> com.galralin.patient.R.color.status_green
        OrderCardStatus.DONE -> com.galralin.patient.R.color.primary_blue
        OrderCardStatus.CANCELLED -> com.galralin.patient.R.color.sys_grey_4
    }
}

/**
 * Unlike the colors, each status gets its own icon.
 */
private fun getHeaderIcon(status: OrderCardStatus): Int {
    return when (status) {
        OrderCardStatus.SCHEDULED -> R.drawable.ic_calendar_green
        OrderCardStatus.AWAITING_PAYMENT -> R.drawable.ic_clock_green
        OrderCardStatus.DONE -> R.drawable.ic_check_circle_status_blue
        OrderCardStatus.CANCELLED -> R.drawable.ic_x_circle
    }
}

private fun getHeaderText(status: OrderCardStatus): Int {
    return when (status) {
        OrderCardStatus.SCHEDULED -> R.string.my_orders_status_scheduled
        OrderCardStatus.AWAITING_PAYMENT -> R.string.my_orders_status_awaiting_payment
        OrderCardStatus.DONE -> R.string.my_orders_status_done
        OrderCardStatus.CANCELLED -> R.string.my_orders_status_cancelled
    }
}
