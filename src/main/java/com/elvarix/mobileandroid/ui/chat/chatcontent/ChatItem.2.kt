package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.utils.calculateAge
import com.galralin.patient.R

// Referral card: patient and doctor details, the referred tests and an order button.
@Composable
fun ReferralChatItem(
    currentUser: PatientProfile,
    doctorEntity: DoctorEntity,
    referralChatMessageEntity: ChatMessageEntity,
    onOrder: () -> Unit,
) {
    // The card's accent background is covered by the Column's white background. The accent colour
    // only shows again where the header row repaints it.
    Card(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_1),
                top = dimensionResource(id = R.dimen.margin_2),
                end = dimensionResource(id = R.dimen.margin_1),
                bottom = dimensionResource(id = R.dimen.margin_2),
            )
            .wrapContentWidth(Alignment.CenterHorizontally),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.margin_1p25)),
        backgroundColor = colorResource(id = R.color.accent_color),
        border = BorderStroke(1.dp, colorResource(id = R.color.sys_grey_2)),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.primary_white)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // This header row repaints the accent colour over the white Column behind it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.accent_color))
                    .padding(dimensionResource(id = R.dimen.margin_2)),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Strings come from com.elvarix.mobileandroid.R, while dimens and colors come from
                // the imported com.galralin.patient.R. These are two different R classes, so
                // moving an id means changing its qualifier too.
                ElvarixCardTitleBoldText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_doctor_referral),
                )
            }
            // The detail rows pad only start, top and end. The gap between rows therefore comes
            // from each row's top padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixCardBodyText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_customer_name),
                )
                // The first and last name fallback is used only when fullName is null. An empty
                // fullName is shown as it is, because the elvis operator reacts to null alone.
                ElvarixBodyContentTextInSemiBold(
                    text = currentUser.fullName ?: "${currentUser.firstName} ${currentUser.lastName}",
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixCardBodyText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_customer_age),
                )
                // The age argument is null whenever dateOfBirth is null. How that null appears is
                // decided by the chat_referral_patient_age format string.
                ElvarixBodyContentTextInSemiBold(
                    text = String.format(
                        stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_patient_age),
                        currentUser.dateOfBirth?.calculateAge()?.years
                    ),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixCardBodyText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_doctor_name),
                )
                ElvarixBodyContentTextInSemiBold(
                    text = doctorEntity.name,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixCardBodyText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_doctor_specialities),
                )
                // The start padding keeps a long specialization from touching its label, and End
                // alignment keeps wrapped lines flush right. Only this value overrides the font
                // size, at 20sp.
                ElvarixBodyContentTextInSemiBold(
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_2p5)),
                    text = doctorEntity.specialization,
                    fontSize = 20.sp,
                    textAlign = TextAlign.End,
                )
            }
            // This spacer separates the patient and doctor details from the tests section.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_4)))
            ElvarixCardTitleBoldText(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_2)),
                text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_tests),
            )
            // Each of single, panel and pack gets its own ChatReferralTests block, in that fixed
            // order. The isNullOrEmpty check is false both when test is null and when the list is
            // null, so the !! on the next line runs only on a non-null, non-empty list. An empty
            // group renders nothing, and the section title above still shows.
            if (referralChatMessageEntity.test?.single.isNullOrEmpty().not()) {
                ChatReferralTests(referralChatMessageEntity.test?.single!!)
            }
            if (referralChatMessageEntity.test?.panel.isNullOrEmpty().not()) {
                ChatReferralTests(referralChatMessageEntity.test?.panel!!)
            }
            if (referralChatMessageEntity.test?.pack.isNullOrEmpty().not()) {
                ChatReferralTests(referralChatMessageEntity.test?.pack!!)
            }
            // Only this last row has bottom padding, which leaves space below the button at the
            // card's edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                        bottom = dimensionResource(id = R.dimen.margin_4)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The onOrder callback is passed through unchanged. The card checks nothing before
                // calling it.
                ElvarixRoundedButtonWithColor(
                    { Text(text = "Order") },
                    onClick = onOrder
                )
            }
        }
    }
}
