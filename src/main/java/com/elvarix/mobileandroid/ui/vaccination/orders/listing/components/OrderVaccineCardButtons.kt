/*
 * Renders the action row under a vaccine order card, which holds one reschedule control made of a
 * calendar icon and an uppercase label. The public composable passes its click callback and
 * enabled flag to the private button. The button stays clickable in both states but runs the
 * callback only when enabled, and it picks the icon tint and label color from that flag. Two
 * parameterless functions render the row once in each state.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.utils.ColorEnabledOrDisabled
import java.util.Locale
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

/**
 * Action row shown under a vaccine order card; it currently holds only the
 * reschedule button.
 */
@Composable
fun OrderVaccineCardButtons(
    onRescheduleClick: () -> Unit = {},
    rescheduleEnabled: Boolean = false,
) {
    // The IntrinsicSize.Min height sizes the row to its content's minimum intrinsic height rather
    // than letting it stretch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Weight 1f gives the button all the row's width, so its tap area spans the card.
        RescheduleButton(
            modifier = Modifier.weight(weight = 1f),
            onClick = onRescheduleClick,
            enabled = rescheduleEnabled
        )
    }
}

@Composable
private fun RescheduleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clickable {
                // The clickable modifier stays attached when the button is disabled, so this check
                // is what stops the callback from running.
                if (enabled) {
                    onClick()
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_feather_calendar),
            contentDescription = "calendar icon",
            colorFilter = ColorEnabledOrDisabled(
                enabled = enabled,
                color = PatientR.color.accent_color
            )
        )
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is, so the Turkish
        // dotted i, for example, is not changed.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            text = stringResource(R.string.diagnostics_vaccination_order_history_reschedule_cta).uppercase(
                Locale.ROOT
            ),
            color = if (enabled) PatientR.color.accent_color else PatientR.color.sys_grey_4,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Shows the disabled state, using the default no-op click callback.
 */
@Composable
fun CardButtonsWithNoReschedulePreview() {
    Column(modifier = Modifier.fillMaxWidth()) {
        OrderVaccineCardButtons(rescheduleEnabled = false)
    }
}

/**
 * Shows the enabled state, where a tap would call the default no-op callback.
 */
@Composable
fun CardButtonsWithReschedulePreview() {
    Column(modifier = Modifier.fillMaxWidth()) {
        OrderVaccineCardButtons(rescheduleEnabled = true)
    }
}
