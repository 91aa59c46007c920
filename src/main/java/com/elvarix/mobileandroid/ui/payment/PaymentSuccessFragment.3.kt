package com.elvarix.mobileandroid.ui.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont

// Payment success banner: the title, the illustration, the subtitle and the test names.
@Composable
private fun PaymentHeader(
    isHomeService: Boolean,
    testNames: List<String>,
    isBookingOnly: Boolean = false,
    forCreateOrder: Boolean = false,
    forReschedule: Boolean = false,
    forVaccine: Boolean = false
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = com.galralin.patient.R.color.bg_dark_blue))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title text
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_6p75)),
            text = stringResource(when {
                // Reschedule takes the title only when not creating an order. With both flags set,
                // it falls through to the booking-only or generic title, so this check must stay
                // ahead of isBookingOnly.
                forReschedule && !forCreateOrder -> R.string.payment_success_reschedule_vaccine_title
                isBookingOnly -> R.string.payment_success_booking_title
                else -> R.string.payment_success_title
            }),
            color = com.galralin.patient.R.color.primary_yellow,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // Illustration image
        val imageModifier = Modifier
            .width(100.dp)
            .height(100.dp)
            .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_1))
            .fillMaxWidth(0.6f)
            .wrapContentHeight()

        // Only isBookingOnly picks the illustration: the waiting image for bookings, the success
        // image otherwise, whatever the other flags are.
        Image(
            painter = painterResource(
                id = if (isBookingOnly) R.drawable.ic_waiting
                     else R.drawable.bg_payment_success
            ),
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.FillWidth
        )
        // Subtitle text
        val subtitleModifier = Modifier.padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5))
        val subtitle = stringResource(when {
            // The order sets precedence. Any vaccine case beats isHomeService, and forReschedule
            // without forVaccine gets the home-service or branch subtitle. forCreateOrder never
            // affects the subtitle.
            forReschedule && forVaccine -> R.string.payment_success_reschedule_vaccine_subtitle
            // Checked before the plain vaccine header, so vaccine booking-only flows get their own
            // text.
            forVaccine && isBookingOnly -> R.string.diagnostics_vaccination_payment_success_booking_only
            forVaccine -> R.string.diagnostics_vaccination_payment_success_header
            isHomeService -> R.string.payment_success_home_service
            else -> R.string.payment_success_visit_branch
        })
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = subtitleModifier,
            text = subtitle,
            color = com.galralin.patient.R.color.primary_white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Test names
        if (testNames.isNotEmpty()) {
            // An empty list adds no rows. Each name, duplicates included, gets its own centred
            // yellow line in list order.
            testNames.forEach {
                ElvarixBodyTitleTextWithColorAndFont(
                    text = it,
                    color = com.galralin.patient.R.color.primary_yellow,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Bottom spacing
        Spacer(modifier = Modifier.padding(top = 40.dp))
    }
}
