/*
 * Draws the tappable header strip of a vaccination order card. The composable turns the order
 * status into a background color, text color, icon and label through four private `when` lookups.
 * It then lays out a row with the icon, a text column and a trailing arrow. The color resources
 * come from a different `R` class than the drawables and strings.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing.components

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
import com.elvarix.mobileandroid.ui.vaccination.orders.listing.models.OrderVaccineCardStatus

@Composable
fun OrderVaccineCardHeader(
    status: OrderVaccineCardStatus,
    currentDose: Int,
    numOfDoses: Int,
    appointmentDate: String,
    onClick: () -> Unit = {}
) {
    // Each lookup is an exhaustive `when` used as an expression, so a new `OrderVaccineCardStatus`
    // value will not compile until all four functions handle it.
    val headerColor = getHeaderColor(status)
    val headerTextColor = getHeaderTextColor(status)
    val headerIcon = getHeaderIcon(status)
    val headerText = getHeaderText(status)

    // The background comes before the padding, so the 2dp top padding is also filled with the
    // header color; swapping the order would leave that strip unpainted.
    val modifier = Modifier
        .background(colorResource(headerColor))
        .fillMaxWidth()
        .padding(0.dp, 2.dp, 0.dp, 0.dp)

    // The click handler covers the whole row, including both images. The default `onClick` does
    // nothing, but the row still reacts to taps.
    Row (
        modifier = modifier.clickable(
            onClick = onClick
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = headerIcon),
            contentDescription = "status icon",
            modifier = Modifier.padding(16.dp)
        )
        // `weight(1f)` gives the text column all width the two images leave, which keeps the arrow
        // at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The status label is uppercased when it is drawn, so the string resources keep their
            // own casing.
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(id = headerText).uppercase(),
                textColor = headerTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top
            ) {
                // The date is shown only when the status is not `AWAITING_SCHEDULE` and the string
                // is non-empty; for example, a `SCHEDULED` order with date text "X" shows "X - "
                // before the dose text, while `AWAITING_SCHEDULE` hides any date it is given.
                if (status != OrderVaccineCardStatus.AWAITING_SCHEDULE && appointmentDate.isNotEmpty()) {
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = "${appointmentDate} - ",
                        textColor = headerTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
                // The format arguments go in as `currentDose`, then `numOfDoses`; with 2 and 3
                // they fill the string's first and second placeholders. Nothing checks that the
                // current dose is within the total.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(R.string.diagnostics_vaccination_order_history_vaccine_dose, currentDose, numOfDoses),
                    textColor = headerTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = "arrow",
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * The three pending states share one background color, icon and text color; only `getHeaderText`
 * tells them apart.
 */
private fun getHeaderColor(status: OrderVaccineCardStatus): Int {
    return when (status) {
        OrderVaccineCardStatus.SCHEDULED,
        OrderVaccineCardStatus.AWAITING_PAYMENT,
        OrderVaccineCardStatus.AWAITING_SCHEDULE -> {
            com.galralin.patient.R.color.card_status_scheduled
        }
        OrderVaccineCardStatus.DONE -> com.galralin.patient.R.color.bg_blue_panel
        OrderVaccineCardStatus.CANCELLED -> com.galralin.patient.R.color.card_status_cancelled
    }
}

/**
 * Gives the text color that goes with the matching background from `getHeaderColor`, status by
 * status.
 */
private fun getHeaderTextColor(status : OrderVaccineCardStatus): Int {
    return when (status) {
        OrderVaccineCardStatus.SCHEDULED,
        OrderVaccineCardStatus.AWAITING_PAYMENT,
        OrderVaccineCardStatus.AWAITING_SCHEDULE -> {
            com.galralin.patient.R.color.status_green
        }
        OrderVaccineCardStatus.DONE -> com.galralin.patient.R.color.primary_blue
        OrderVaccineCardStatus.CANCELLED -> com.galralin.patient.R.color.sys_grey_4
    }
}

private fun getHeaderIcon(status: OrderVaccineCardStatus): Int {
    return when (status) {
        OrderVaccineCardStatus.SCHEDULED,
        OrderVaccineCardStatus.AWAITING_PAYMENT,
        OrderVaccineCardStatus.AWAITING_SCHEDULE -> {
            R.drawable.ic_calendar_green
        }
        OrderVaccineCardStatus.DONE -> R.drawable.ic_check_circle_status_blue
        OrderVaccineCardStatus.CANCELLED -> R.drawable.ic_x_circle
    }
}

/**
 * This is the only lookup that returns a different value for each of the five statuses.
 */
private fun getHeaderText(status: OrderVaccineCardStatus): Int {
    return when (status) {
        OrderVaccineCardStatus.SCHEDULED -> {
            R.string.diagnostics_vaccination_order_status_scheduled
        }
        OrderVaccineCardStatus.AWAITING_PAYMENT -> {
            R.string.diagnostics_vaccination_order_status_waiting_payment
        }
        OrderVaccineCardStatus.AWAITING_SCHEDULE -> {
            R.string.diagnostics_vaccination_order_status_pending_schedule
        }
        OrderVaccineCardStatus.CANCELLED -> {
            R.string.diagnostics_vaccination_order_status_cancelled
        }
        OrderVaccineCardStatus.DONE -> {
            R.string.diagnostics_vaccination_order_status_completed
        }
    }
}
