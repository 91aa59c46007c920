/*
 * Builds the consultation payment-success screen from a single ConsultationSuccessSummary and
 * holds no state of its own. The summary is split three ways: its button callback goes to the
 * scaffold's bottom bar, its title, description and header image go to a dark header block, and
 * its content text and consultant go to a body. The body shows either a consultant card or a blank
 * spacer. Header and body sit in one vertically scrolling column.
 */
package com.elvarix.mobileandroid.ui.payment.success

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

import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.orders.components.ConsultationSuccessCard
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessConsultant
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessSummary
import com.galralin.patient.R

import java.time.LocalDateTime

@Composable
fun ConsultationSuccessScreen(consultationSuccessSummary: ConsultationSuccessSummary) {
    // Only the scaffold's bottom inset is applied to the column, so the last scrolled content
    // stops above the footer button. The top inset is ignored.
    Scaffold(bottomBar = {
        ConsultationSuccessFooter(
            consultationSuccessSummary.onButtonClicked
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // headerImage is passed on as a drawable resource id and later loaded with
            // painterResource.
            ConsultationSuccessHeader(
                consultationSuccessSummary.title,
                consultationSuccessSummary.description,
                consultationSuccessSummary.headerImage
            )
            // The summary's content becomes the body's description text.
            ConsultationSuccessBody(
                consultationSuccessSummary.content,
                consultationSuccessSummary.consultationEntity
            )
        }
    }
}

/**
 * The header is the dark full-width block with yellow title, image, white description and a fixed
 * yellow subtitle. The icon must be a valid drawable resource id, or painterResource fails.
 */
@Composable
private fun ConsultationSuccessHeader(
    title: String,
    description: String,
    icon: Int
) {
    Column(
        modifier = Modifier
            .background(color = colorResource(id = R.color.bg_dark_blue))
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_6p75)),
            text = title,
            color = R.color.primary_yellow,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        // The fixed width and height come first, so the later fillMaxWidth(0.6f) and
        // wrapContentHeight work inside those exact constraints and cannot resize the image. The
        // top padding is taken out of that fixed square. A null contentDescription makes
        // accessibility services skip the image.
        Image(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.margin_9))
                .height(dimensionResource(id = R.dimen.margin_9))
                .padding(
                    top = dimensionResource(
                        id = R.dimen.margin_1
                    )
                )
                .fillMaxWidth(0.6f)
                .wrapContentHeight(),
            painter = painterResource(id = icon),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_5p75),
                top = dimensionResource(id = R.dimen.margin_2p5),
                end = dimensionResource(id = R.dimen.margin_5p75)
            ),
            text = description,
            color = R.color.primary_white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // This string comes from com.elvarix.mobileandroid.R, not from the imported patient R used
        // for colors and dimensions.
        ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(id = com.elvarix.mobileandroid.R.string.payment_success_schedule_booking_subtitle),
            color = R.color.primary_yellow,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        // Padding on an empty Spacer gives it 40dp of height, which leaves space at the bottom of
        // the dark block.
        Spacer(modifier = Modifier.padding(top = 40.dp))
    }
}

/**
 * A null consultant is allowed and still yields a layout of similar height.
 */
@Composable
private fun ConsultationSuccessBody(description: String, consultant: ConsultationSuccessConsultant?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_5p75),
                top = dimensionResource(id = R.dimen.margin_5p75),
                end = dimensionResource(id = R.dimen.margin_5p75)
            ),
            text = description,
            color = R.color.primary_black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        // With no consultant, a margin_9 spacer takes the card's place so the body is not left
        // empty.
        if (consultant == null) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_9)))
        } else {
            // isInClinicConsultation is compared with true, so a null flag counts as false.
            // showExpand is fixed to false on this screen.
            ConsultationSuccessCard(
                name = consultant.doctorName,
                consultationDateTime = if(consultant.consultationDate!=null && consultant.consultationTime!=null){
                    // Separate date and time win only when both are present; for example, a stored
                    // date with 09:00 becomes that date at 09:00. If either part is null, both are
                    // ignored and consultationDateTime is used, which may itself be null.
                    LocalDateTime.of(consultant.consultationDate,consultant.consultationTime)
                }else consultant.consultationDateTime,
                isInClinicConsultation = consultant.isInClinicConsultation == true,
                clinicName = consultant.clinicName,
                clinicAddress = consultant.clinicAddress,
                showExpand = false
            )
        }
    }
}

/**
 * Public so it can be reused. It passes the callback to the button unchanged, and the label comes
 * from com.elvarix.mobileandroid.R.
 */
@Composable
fun ConsultationSuccessFooter(onButtonClicked: () -> Unit) {
    FullButtonBottomSheet(
        buttonText = stringResource(id = com.elvarix.mobileandroid.R.string.payment_success_go_to_order_details),
        onClick = onButtonClicked
    )
}

/**
 * Only consultationEntity is given, so every other summary field takes its constructor default.
 */
@Preview
@Composable
fun ConsultationSuccessScreenForReschedulePreview() {
    // LocalDateTime.now() makes the shown time change on each preview render.
    ConsultationSuccessScreen(
        ConsultationSuccessSummary(
            consultationEntity = ConsultationSuccessConsultant.DEFAULT.copy(
                doctorName = "Dr. Example",
                isInClinicConsultation = true,
                consultationDateTime = LocalDateTime.now(),
                clinicName = "nama klinik",
                clinicAddress = "Bogor"
            )
        )
    )
}
