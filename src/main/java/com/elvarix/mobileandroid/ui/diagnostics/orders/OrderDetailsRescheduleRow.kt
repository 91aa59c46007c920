/*
 * Draws the order-details reschedule row: a small calendar icon followed by an uppercase caption,
 * both coloured from one enabled flag so they look active or greyed out together. The row has no
 * click handling of its own.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.utils.ColorEnabledOrDisabled
import com.galralin.patient.R as PatientR
import java.util.Locale

@Composable
internal fun OrderDetailsRescheduleRow(
    rescheduleEnabled: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 2dp top padding moves the 12dp icon down from the row's top edge under
        // Alignment.Top, and the 5dp end padding spaces it from the label.
        Image(
            painter = painterResource(id = R.drawable.ic_blue_calendar),
            contentDescription = "disabled",
            modifier = Modifier
                .padding(top = 2.dp, end = 5.dp)
                .size(12.dp),
            colorFilter = ColorEnabledOrDisabled(
                rescheduleEnabled,
                PatientR.color.accent_color
            )
        )

        // Locale.ROOT makes the uppercase caption the same whatever the device language, avoiding
        // locale rules such as Turkish dotted i.
        ElvarixBodyTitleTextWithColorAndFont(
            valueText = stringResource(id = R.string.purchase_details_reschedule)
                .uppercase(Locale.ROOT),
            valueColor = if (rescheduleEnabled) {
                PatientR.color.accent_color
            } else {
                PatientR.color.sys_grey_4
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
