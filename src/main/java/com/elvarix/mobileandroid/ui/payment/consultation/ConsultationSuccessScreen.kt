/*
 * Shows a consultation success screen built entirely from one ConsultationSuccessSummary, whose
 * fields and callbacks are handed on to a header, a body and a footer. Scaffold pins the footer
 * with its link as the bottom bar, while the header and body share one vertically scrolling column
 * above it. The header draws a dark band holding the title, an image and the description. The body
 * shows the content text, a consultant card when a consultant is present, and a button. Apart from
 * the remembered scroll position, the screen keeps no state of its own.
 */
package com.elvarix.mobileandroid.ui.payment.consultation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.ui.orders.components.ConsultationSuccessCard
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessConsultant
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessSummary
import com.galralin.patient.R

import java.time.LocalDateTime

@Composable
fun ConsultationSuccessScreen(
    consultationSuccessSummary: ConsultationSuccessSummary
) {
    // Only the Scaffold's bottom padding is applied to the column, so the last scrolled content
    // can scroll clear of the footer rather than ending underneath it. Any top padding the
    // Scaffold supplies is ignored.
    Scaffold(
        bottomBar = {
            ConsultationSuccessFooter(
                title = consultationSuccessSummary.linkText,
                onLinkClicked = consultationSuccessSummary.onLinkClicked,
            )
        }
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // headerImage is a drawable resource id, so the header can load it with
            // painterResource.
            ConsultationSuccessHeader(
                title = consultationSuccessSummary.title,
                description = consultationSuccessSummary.description,
                icon = consultationSuccessSummary.headerImage
            )

            // consultationEntity may be null. The body uses that to choose between a plain gap and
            // a consultant card.
            ConsultationSuccessBody(
                content = consultationSuccessSummary.content,
                buttonText = consultationSuccessSummary.buttonText,
                consultant = consultationSuccessSummary.consultationEntity,
                onButtonClicked = consultationSuccessSummary.onButtonClicked
            )
        }
    }
}

@Composable
private fun ConsultationSuccessHeader(
    title: String,
    description: String,
    @DrawableRes icon: Int,
) {

    // The dark background is applied before fillMaxWidth and wrapContentHeight, so it spans the
    // whole screen width and covers every child, including the trailing spacer.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.bg_dark_blue))
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_6p75)),
            text = title,
            color = R.color.primary_yellow,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        // The width and height come first and fix a square of margin_9. The margin_1 top padding
        // then cuts into that square, so the drawn picture is shorter than margin_9.
        // contentDescription is null, which marks the image as decorative for accessibility
        // services.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.margin_9))
                .height(dimensionResource(R.dimen.margin_9))
                .padding(top = dimensionResource(R.dimen.margin_1))
                .fillMaxWidth(.6f)
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )

        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_5p75),
                top = dimensionResource(R.dimen.margin_2p5),
                end = dimensionResource(R.dimen.margin_5p75),
            ),
            text = description,
            color = R.color.primary_white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Here padding stands in for height, giving a 40dp empty strip at the bottom of the dark
        // band.
        Spacer(modifier = Modifier.padding(top = 40.dp))
    }
}

/**
 * The content text, the optional card and the button are stacked and centred horizontally. Button
 * clicks go straight to onButtonClicked.
 */
@Composable
private fun ConsultationSuccessBody(
    content: String,
    buttonText: String,
    consultant: ConsultationSuccessConsultant?,
    onButtonClicked: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_5p75),
                top = dimensionResource(R.dimen.margin_5p75),
                end = dimensionResource(R.dimen.margin_5p75),
            ),
            text = content,
            color = R.color.primary_black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center

        )

        // With no consultant, a taller margin_9 gap fills the space where the card would sit. With
        // a consultant, a small margin_2 gap comes before the card.
        if (consultant == null) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_9)))
        } else {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_2)))
            // The card title joins the localized string from the com.elvarix.mobileandroid R
            // class, a space and doctorName. The date-time prefers separate date and time fields,
            // but only when both are non-null. For example, a date of 2 March and a time of 10:30
            // combine into 2 March 10:30. If either field is null, consultationDateTime is passed
            // instead, and it may itself be null. A null isInClinicConsultation counts as false.
            ConsultationSuccessCard(
                stringResource(com.elvarix.mobileandroid.R.string.book_consultation_dr)
                        + " "
                        + consultant.doctorName,
                if (consultant.consultationDate != null && consultant.consultationTime != null)
                    LocalDateTime.of(consultant.consultationDate, consultant.consultationTime)
                else
                    consultant.consultationDateTime
                ,
                consultant.isInClinicConsultation == true,
                consultant.clinicName,
                consultant.clinicAddress,
                false,
            )
        }

        // The click lambda calls onButtonClicked on each tap and adds no handling of its own.
        ElvarixRoundedButtonWithColor(
            text = {
                ElvarixButtonText(text = buttonText)
            },
            onClick = {
                onButtonClicked.invoke()
            },
            modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_30dp))
        )
    }
}

/**
 * The footer is public and accepts an outer modifier, which comes before its vertical margin_2
 * padding. onLinkClicked goes unchanged to ElvarixCardBodyTextWithLink, so the Int it receives is
 * whatever that component passes.
 */
@Composable
fun ConsultationSuccessFooter(
    modifier: Modifier = Modifier,
    title: String,
    onLinkClicked: (Int) -> Unit,
) {

    Column(
        modifier = modifier
            .padding(vertical = dimensionResource(R.dimen.margin_2))
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixCardBodyTextWithLink(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            stringText = title,
            linkClicked = onLinkClicked,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The preview fills the summary with placeholder strings and no-op callbacks. Every other field is
 * left to the model's defaults.
 */
@Preview
@Composable
fun ConsultationSuccessScreenForReschedulePreview() {
    ConsultationSuccessScreen(
        consultationSuccessSummary = ConsultationSuccessSummary(
            title = "Title",
            description = "Description",
            content = "Content",
            buttonText = "Button",
            linkText = "Link",
            onButtonClicked = {},
            onLinkClicked = {}
        )
    )
}
