/*
 * Shows the confirmation screen after a consultation is booked. A dark-blue header holds a fixed
 * title, an image and two status lines. Below it, a body holds a description and a card with the
 * doctor name and appointment date. SuccessView is the entry point: it puts the header and body in
 * one vertically scrolling column inside a Scaffold. The Scaffold's bottom bar carries an
 * add-to-calendar button and a secondary back-to-health-plan button. Only the date, doctor name,
 * enabled flag and two callbacks come from the caller; all other text and images are resources.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.galralin.patient.R as PatientR

/**
 * Renders the screen with sample values and the calendar button disabled; both callbacks are
 * no-ops, so taps in the preview do nothing.
 */
@Preview
@Composable
fun SuccessViewPreview() {
    SuccessView(
        date = "Mon, 4 Dec 2023, 17:00 - 17:30 WIB",
        doctorName = "dr. Dewi Anggraini, Sp.PKG",
        isAddToCalendarEnabled = false,
        onClickToCalendar = {},
        onClickToHealthPlan = {}
    )
}

@Composable
fun SuccessView(
    date: String,
    doctorName: String,
    isAddToCalendarEnabled: Boolean,
    onClickToCalendar: () -> Unit,
    onClickToHealthPlan: () -> Unit,
) {
    // isAddToCalendarEnabled is passed only as the bottom bar's isEnabled, and the two callbacks
    // go straight to its buttons without wrapping.
    Scaffold(
        bottomBar = {
            FullButtonBottomSheet(
                buttonText = stringResource(R.string.add_to_calendar),
                buttonTextSecondary = stringResource(R.string.back_to_health_plan),
                isEnabled = isAddToCalendarEnabled,
                isUseSecondaryBtn = true,
                onClick = onClickToCalendar,
                onClickSecondary = onClickToHealthPlan
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // Header is emitted before body, so it scrolls away first; both share the single
            // scroll state created in this column.
            SuccessHeader()
            SuccessBody(
                date = date, doctorName = doctorName
            )
        }
    }
}

@Composable
private fun SuccessHeader() {
    // Content is centred with 16 dp side padding; the dark-blue background spans the full width
    // because fillMaxWidth comes after background in the chain.
    Column(
        modifier = Modifier
            .background(colorResource(id = PatientR.color.bg_dark_blue))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(top = dimensionResource(PatientR.dimen.margin_6p75)),
            text = stringResource(R.string.title_booking_successful),
            textColor = PatientR.color.primary_yellow,
            textSizeSp = 14.sp,
            isBold = FontWeight.Bold
        )
        // The fixed 100 dp width and height come first in the chain, so the outer box stays 100 by
        // 100 dp and the top margin padding is taken from inside it rather than added to it.
        Image(
            painter = painterResource(id = R.drawable.bg_payment_success),
            contentDescription = null,
            modifier = Modifier
                .width(100.dp)
                .height(100.dp)
                .padding(
                    top = dimensionResource(PatientR.dimen.margin_1),
                ).fillMaxWidth(0.6f)
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(top = dimensionResource(PatientR.dimen.margin_2p5)),
            text = stringResource(R.string.health_plan_detail_consultations_included_success),
            textColor = PatientR.color.primary_white,
            textSizeSp = 14.sp,
            isBold = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(R.string.payment_success_schedule_booking_subtitle),
            textColor = PatientR.color.primary_yellow,
            textSizeSp = 14.sp,
            isBold = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        // The Spacer has no size of its own, so its 40 dp top padding alone sets its height,
        // leaving 40 dp of dark-blue space below the subtitle.
        Spacer(modifier = Modifier.padding(top = 40.dp))
    }
}

/**
 * Takes only the two caller-supplied values; everything else in the body comes from resources.
 */
@Composable
private fun SuccessBody(
    date: String,
    doctorName: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 40 dp side padding narrows the centred description more than the 16 dp margin used
        // by the card below it.
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(
                start = 40.dp, top = 46.dp, end = 40.dp, bottom = 0.dp
            ),
            text = stringResource(R.string.health_plan_book_consultation_success_description),
            textAlign = TextAlign.Center
        )
        // The 16 dp padding sits outside the card, so the card's width is the screen width minus
        // 32 dp.
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color.White,
            border = null,
            elevation = 7.dp
        ) {
            // This column has no horizontal alignment set, so the card content is start-aligned,
            // unlike the centred outer column.
            Column(
                modifier = Modifier
                    .padding(vertical = 12.dp, horizontal = 18.dp)
            ) {
                // The doctor name is shown exactly as passed, with no formatting or truncation
                // applied here.
                ElvarixCardTitleText(text = doctorName)
                // The 16 dp bottom padding separates this fixed section title from the date row.
                ElvarixBodyContentTextRegular(
                    text = stringResource(R.string.health_plan_detail_consultations_included_section_title),
                    textSizeSp = 14.sp,
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The null contentDescription marks the icon as decorative. The 2 dp bottom
                    // padding sits inside its 16 dp size, shrinking the drawn icon slightly and
                    // nudging it up beside the text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(bottom = 2.dp),
                        tint = colorResource(id = PatientR.color.primary_black)
                    )
                    // The date is printed verbatim, so the caller supplies the full display text,
                    // as in the preview's weekday, time range and zone string.
                    ElvarixBodyContentTextRegular(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        text = date,
                        textSizeSp = 14.sp,
                    )
                }

            }
        }
    }
}
