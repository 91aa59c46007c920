/*
 * Draws the header strip of an order consultation card as one full-width row. The given status
 * supplies the background colour, icon, label resource and text colour. The label is stacked above
 * the passed-in date, and a tap anywhere on the row calls onClick, which does nothing by default.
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
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.orders.models.OrderConsultationCardStatus

@Composable
fun OrderConsultationCardHeader(
    status: OrderConsultationCardStatus,
    testDate: String,
    onClick: () -> Unit = {},
) {
    // The background comes before the padding, so the 2dp top strip is also tinted. The clickable
    // comes after it, so that strip does not react to taps.
    Row(
        modifier = Modifier
            .background(colorResource(status.headerBackgroundColor))
            .fillMaxWidth()
            .padding(top = 2.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(status.headerIcon),
            contentDescription = "status icon",
            modifier = Modifier.padding(16.dp),
        )

        // A weight of 1f makes the text column take all the width the icon leaves free.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Kotlin's uppercase() ignores the device locale, so a label "pending" always shows as
            // "PENDING".
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(status.headerText).uppercase(),
                color = status.headerTextColor,
                size = 12.sp,
                fontWeight = FontWeight.Bold,
            )

            // The date string is shown exactly as passed in. Normal weight sets it apart from the
            // bold label.
            ElvarixBodyTitleTextWithColorAndFont(
                text = testDate,
                color = status.headerTextColor,
                size = 12.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
