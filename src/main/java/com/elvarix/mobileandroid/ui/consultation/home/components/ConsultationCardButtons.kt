/*
 * Draws the action bar of a consultation card, with a cancel label and a reschedule label plus a
 * calendar icon, placed side by side at equal widths and split by a thin vertical line. The public
 * composable passes each callback and enabled flag to its private button. A disabled button stays
 * clickable but ignores the tap, and its text turns sys_grey_4.
 */
package com.elvarix.mobileandroid.ui.consultation.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.utils.ColorEnabledOrDisabled

@Composable
fun ConsultationCardButtons(
    onCancelClick: () -> Unit = {},
    onRescheduleClick: () -> Unit = {},
    cancelEnabled: Boolean = true,
    rescheduleEnabled: Boolean = true
) {
    // IntrinsicSize.Min sets the row's height to its tallest child, so the divider's fillMaxHeight
    // gets a finite height to match.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons use weight 1f, so they share the width left after the 1 dp divider equally.
        CancelButton(
            enabled = cancelEnabled,
            onClick = onCancelClick,
            modifier = Modifier.weight(1f)
        )
        VerticalDivider()
        RescheduleButton(
            onClick = onRescheduleClick,
            enabled = rescheduleEnabled,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun CancelButton(
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Padding comes before clickable, so the 8 dp above and below sits outside the tappable area.
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clickable{ if (enabled) onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(R.string.my_orders_cancel).uppercase(),
            color = if (enabled) com.galralin.patient.R.color.status_red else com.galralin.patient.R.color.sys_grey_4,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }

}

@Composable
private fun RescheduleButton(
    modifier: Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clickable { if (enabled) onClick() },

        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_feather_calendar),
            contentDescription = "calendar icon",
            colorFilter = ColorEnabledOrDisabled(enabled, com.galralin.patient.R.color.accent_color)
        )
       ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            text = stringResource(R.string.my_orders_reschedule).uppercase(),
            color = if (enabled) com.galralin.patient.R.color.accent_color else com.galralin.patient.R.color.sys_grey_4,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun VerticalDivider() {
    // A 1 dp line in sys_grey_2 that spans the row's height.
    Divider(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight(),
        color = colorResource(id = com.galralin.patient.R.color.sys_grey_2)
    )
}
