/*
 * Shows a lab test report as a full-width card with rounded corners, holding a header supplied by
 * the caller, a small subtitle and a link row with an icon. Two callbacks are kept apart:
 * onCardClick fires on a tap on the card, and onclick goes only to the link row.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLinkAndIcon
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText

/**
 * onCardClick defaults to a no-op, so the card still takes taps but does nothing with them.
 * linkText defaults to an empty string.
 */
@Composable
fun LabTestReportCard(
    onclick: () -> Unit,
    onCardClick: () -> Unit = { },
    headerComposable: @Composable () -> Unit,
    subtitleText: String,
    @DrawableRes linkIcon: Int = R.drawable.ic_download,
    linkText: String = ""
) {
    Card(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .clickable(onClick = onCardClick),
        shape = RoundedCornerShape(size = 8.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's header is drawn first, with no padding or spacing added here.
            headerComposable()

            // The 15 dp of bottom padding separates the subtitle from the link row.
            ElvarixContentSmallText(
                modifier = Modifier.padding(bottom = 15.dp),
                text = subtitleText,
                fontSize = 12.sp
            )

            // Link row that triggers onclick, separate from the card click
            ElvarixCardBodyTextWithLinkAndIcon(
                onClick = onclick,
                icon = linkIcon,
                text = linkText
            )

        }
    }
}
