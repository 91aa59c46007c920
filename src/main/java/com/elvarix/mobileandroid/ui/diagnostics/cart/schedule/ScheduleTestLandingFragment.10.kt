package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

/**
 * Renders ScheduleCountDownInfo with fixed sample arguments so the expandable, close-icon-hidden
 * state can be checked in the IDE.
 */
@Preview
@Composable
fun ScheduleCountDownInfoPreview() {
    // The margin and colour come from com.galralin.patient.R, while the text and icon come
    // from this module's R. Empty onTick and onFinish keep the preview free of side effects.
    ScheduleCountDownInfo(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p25)
        ),
        text = stringResource(id = R.string.schedule_timer_description),
        color = colorResource(id = com.galralin.patient.R.color.bg_card_orange),
        iconModifier = Modifier
            .padding(end = 8.dp)
            .width(24.dp)
            .height(24.dp),
        animationSpecDuration = 5000,
        iconRes = R.drawable.ic_alert_circle,
        onTick = {},
        onFinish = {},
        isCloseIconVisible = false,
        isExpandable = true
    )
}
