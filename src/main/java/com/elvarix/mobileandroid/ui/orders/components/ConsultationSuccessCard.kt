/*
 * Renders a tappable card that summarizes a consultation from plain parameters: the given name, an
 * online or in-clinic label, the date and time, and, for in-clinic visits with a non-blank clinic
 * name, the clinic name and address. The card keeps no state of its own and reports taps back to
 * the caller through onSelect. A trailing expand icon can be hidden with showExpand. A preview
 * composable renders the in-clinic layout with the icon hidden.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixTextWithLeadingAndTrailingIcon
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toStringTimeFormat
import com.elvarix.mobileandroid.utils.toZoneSystemDefault
import com.galralin.patient.R as CoreR

import java.time.LocalDateTime

/**
 * Lays out a text column on the left and an optional expand icon on the right inside an elevated
 * white card. consultationDateTime may be null and is passed unchanged to the date and time
 * formatting extensions. clinicName and clinicAddress are read only when isInClinicConsultation is
 * true.
 */
@Composable
fun ConsultationSuccessCard(
    name: String,
    consultationDateTime: LocalDateTime?,
    isInClinicConsultation: Boolean,
    clinicName: String?,
    clinicAddress: String?,
    showExpand: Boolean = true,
    onSelect: () -> Unit = {}
) {
    val elevation = dimensionResource(id = R.dimen.chat_with_doctor_item_elevation)

    Card(
        modifier = Modifier.padding(dimensionResource(id = CoreR.dimen.margin_3)),
        elevation = elevation
    ) {
        // The whole row is the click target. remember(onSelect) keeps the same click lambda across
        // recompositions until a different onSelect is passed in.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickable(onClick = remember(onSelect) {
                    {
                        onSelect()
                    }
                }),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                ElvarixBodyTitleTextWithColorAndFont(
                    text = name,
                    color = CoreR.color.primary_black,
                    fontSize = dimensionResource(id = CoreR.dimen.text_normal).getTextSp(),
                    fontWeight = FontWeight.SemiBold
                )
                // The label's string resource comes from the summaryText of the IN_CLINIC or
                // ONLINE entry, chosen by isInClinicConsultation.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(
                        id =
                        if (isInClinicConsultation) ConsultationTypeByLocation.IN_CLINIC.summaryText
                        else ConsultationTypeByLocation.ONLINE.summaryText
                    ),
                    color = CoreR.color.sys_grey_5,
                    fontSize = dimensionResource(id = CoreR.dimen.text_small).getTextSp(),
                    fontWeight = FontWeight.Normal
                )
                ElvarixTextWithLeadingAndTrailingIcon(
                    text = buildString {
                        // The date part is formatted from the raw LocalDateTime. The time part on
                        // the next lines is first passed through toZoneSystemDefault, so the two
                        // halves go through different conversions.
                        append(consultationDateTime.toDisplayFormat(pattern = "EEE, dd MMM yyyy"))
                        // Joins the date and time with a spaced bullet character.
                        append(" \u2022 ")
                        append(consultationDateTime.toZoneSystemDefault().toStringTimeFormat())
                    },
                    textcolor = colorResource(id = CoreR.color.primary_black),
                    leadingIcon = R.drawable.ic_calendar_icon,
                    fontSize = dimensionResource(id = CoreR.dimen.text_small).getTextSp(),
                    fontWeight = FontWeight.Medium,
                    spaceBetweenIconandText = dimensionResource(id = CoreR.dimen.margin_1p5)
                )
                // Both conditions are needed. An online consultation never shows clinic lines,
                // even if clinic data is passed. In-clinic visits with a null or blank clinic name
                // also skip the block, including the address line.
                if (isInClinicConsultation && clinicName.isNullOrBlank().not()) {
                    // Because null is ruled out above, the "$clinicName" template on the next line
                    // never renders the word "null".
                    ElvarixTextWithLeadingAndTrailingIcon(
                        text = "$clinicName",
                        textcolor = colorResource(id = CoreR.color.primary_black),
                        leadingIcon = R.drawable.ic_small_pin,
                        fontSize = dimensionResource(id = CoreR.dimen.text_small).getTextSp(),
                        fontWeight = FontWeight.Medium,
                        spaceBetweenIconandText = dimensionResource(id = CoreR.dimen.margin_1p5)
                    )
                    // A null address falls back to an empty string, so the line is still placed
                    // when the name is present. The 18dp start padding indents it relative to the
                    // clinic-name line.
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = clinicAddress ?: "",
                        modifier = Modifier.padding(start = 18.dp),
                        color = CoreR.color.primary_black,
                        fontSize = dimensionResource(id = CoreR.dimen.text_small).getTextSp(),
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // The weighted spacer takes up the leftover width, which pushes the expand icon to the
            // trailing edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // When shown, the icon is centered vertically, while the text column stays
            // top-aligned.
            if (showExpand) {
                Image(
                    painter = painterResource(id = R.drawable.ic_expand),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }
    }
}

@Preview
@Composable
fun ConsultationSuccessCardPreview() {
    // The final false is a positional argument for showExpand, the parameter after clinicAddress,
    // so the preview hides the icon and keeps the default no-op onSelect.
    ConsultationSuccessCard(
        name = "Dr. Jane Doe",
        consultationDateTime = LocalDateTime.now(),
        isInClinicConsultation = true,
        clinicName = "Sample Clinic",
        clinicAddress = "Example Street no. 1",
        false
    )
}
