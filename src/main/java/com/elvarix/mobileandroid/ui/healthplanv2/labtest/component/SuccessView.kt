/*
 * Builds the booking-confirmation screen for a lab test as Jetpack Compose UI. SuccessView takes
 * the booking details and two click callbacks, and hangs a two-button bottom sheet on a Scaffold.
 * Above that sheet it stacks SuccessHeader, a dark-blue banner with the product name, and
 * SuccessBody, a card with the schedule and branch. The booking strings flow one way from the
 * caller into these children, and button presses go back out through the callbacks. The only state
 * is the remembered scroll position.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.galralin.patient.R as PatientR

/**
 * Stateless entry point: every value shown comes from the parameters, so the caller must recompose
 * with new strings to change the screen. isEnabled is passed unchanged to the bottom sheet, and
 * both callbacks run only from its buttons.
 */
@Composable
fun SuccessView(
    date: String,
    location: String,
    address: String,
    productName: String,
    isEnabled: Boolean,
    onClickAddCalendar: () -> Unit,
    onClickToHealthPlan: () -> Unit
) {
    // The primary button runs onClickAddCalendar, and the secondary button, switched on by
    // isUseSecondaryBtn, runs onClickToHealthPlan.
    Scaffold(
        bottomBar = {
            FullButtonBottomSheet(
                buttonText = stringResource(R.string.add_to_calendar),
                buttonTextSecondary = stringResource(R.string.back_to_health_plan),
                isUseSecondaryBtn = true,
                isEnabled = isEnabled,
                onClick = onClickAddCalendar,
                onClickSecondary = onClickToHealthPlan
            )
        }
    ) {
        // Only the Scaffold's bottom inset is applied, so the end of the scrolled content is not
        // hidden under the button sheet. No top bar is given, so the top inset is not used. Header
        // and body scroll together as one column.
        Column(
            modifier = Modifier
                .padding(bottom = it.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Order matters: the header banner must come first so the details card sits below it.
            SuccessHeader(productName)

            SuccessBody(date, location, address)
        }
    }
}

/**
 * Full-width banner on the bg_dark_blue color. Its children are centered horizontally and padded
 * 16 dp on each side.
 */
@Composable
private fun SuccessHeader(productName: String) {
    Column(
        modifier = Modifier
            .background(colorResource(id = PatientR.color.bg_dark_blue))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Colors are passed to this text helper as resource ids, not as resolved Color values.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                top = dimensionResource(id = PatientR.dimen.margin_6p75)
            ),
            text = stringResource(id = R.string.title_booking_successful),
            textColor = PatientR.color.primary_yellow,
            textSize = 14.sp,
            textFontWeight = FontWeight.Bold,
        )

        // contentDescription is null, so accessibility services treat the picture as decorative
        // and skip it.
        Image(
            modifier = Modifier
                .width(100.dp)
                .height(100.dp)
                .padding(top = dimensionResource(id = PatientR.dimen.margin_1))
                .fillMaxWidth(0.6f)
                .wrapContentHeight(),
            painter = painterResource(id = R.drawable.bg_payment_success),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // This line and the product name below both use TextAlign.Center, so long text wraps
        // centered under the image.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                top = dimensionResource(id = PatientR.dimen.margin_2p5)
            ),
            text = stringResource(id = R.string.payment_success_visit_branch),
            textColor = PatientR.color.primary_white,
            textSize = 14.sp,
            alignText = TextAlign.Center,
            textFontWeight = FontWeight.Bold
        )

        // Shows the caller's productName as given, in yellow at normal weight, with no top padding
        // so it sits right under the line above.
        ElvarixBodyTitleTextWithColorAndFont(
            text = productName,
            textColor = PatientR.color.primary_yellow,
            textSize = 14.sp,
            alignText = TextAlign.Center,
            textFontWeight = FontWeight.Normal,
        )

        // An empty Spacer has no size of its own, so the 40 dp top padding gives it a 40 dp height
        // that ends the dark banner below the text.
        Spacer(modifier = Modifier.padding(top = 40.dp))
    }
}

/**
 * Shows the booking details on the default background below the banner. The first text is
 * centered, and the card below it is left-aligned.
 */
@Composable
private fun SuccessBody(date: String, location: String, address: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same margin_5p75 dimension is used for the top, start and end padding, so the
        // centered text is inset evenly from both sides.
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(
                top = dimensionResource(id = PatientR.dimen.margin_5p75),
                start = dimensionResource(id = PatientR.dimen.margin_5p75),
                end = dimensionResource(id = PatientR.dimen.margin_5p75)
            ),
            text = stringResource(id = R.string.payment_success_following_booking),
            textAlign = TextAlign.Center
        )

        // The 16 dp outer padding plus fillMaxWidth makes the card span the width less 16 dp on
        // each side, with a white background, 8 dp rounded corners and 7 dp elevation.
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color.White,
            elevation = 7.dp,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The bottom padding of 4 dp separates each section title from its row. The second
                // title also adds 12 dp on top to set the branch section apart from the schedule.
                ElvarixCardTitleText(
                    modifier = Modifier.padding(bottom = 4.dp),
                    text = stringResource(id = R.string.schedule)
                )

                // The date is expected to fit on one line, so the time icon is centered vertically
                // against it. The icon's 2 dp bottom padding nudges it up slightly.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_time),
                        contentDescription = "time",
                        modifier = Modifier.padding(bottom = 2.dp)
                    )
                    ElvarixBodyContentTextRegular(
                        modifier = Modifier.padding(
                            start = 8.dp
                        ),
                        text = date,
                        lineHeight = 14.sp
                    )
                }

                ElvarixCardTitleText(
                    modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                    text = stringResource(id = R.string.title_elvarix_branch)
                )

                // Top alignment keeps the location icon level with the first line when the branch
                // name and address wrap over several lines. The icon's 2 dp top padding lines it
                // up with that text.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_location),
                        contentDescription = "location",
                        modifier = Modifier.padding(
                            top = 2.dp
                        )
                    )
                    // The name and address are stacked in their own column so both share the 8 dp
                    // offset from the icon.
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The location is drawn in the title style and the address below it in
                        // regular body text with a 14 sp line height.
                        ElvarixBodyTitleCenteredText(text = location)
                        ElvarixBodyContentTextRegular(
                            text = address,
                            lineHeight = 14.sp
                        )
                    }
                }
            }
        }
    }
}
