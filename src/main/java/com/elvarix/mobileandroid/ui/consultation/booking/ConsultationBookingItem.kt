/*
 * Draws one tappable card for a consultation booking list. The card shows a round photo beside the
 * name, the title and an optional qualification. When showClinicDetails is set, it also shows a
 * clinic row with a location icon and distance, a divider, and a row with the fee and a button.
 * The card tap and the button both call the same onSelect callback, so either one counts as
 * choosing this entry. The distance text is worked out from the clinicDistance string, and the fee
 * from the optional ConsultationPriceEntity.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.utils.toDisplayCurrency
import com.galralin.patient.R

import java.math.BigDecimal

/**
 * paymentSummary may be null, and then the fee text is left empty. onSelect defaults to a no-op,
 * so callers that only display the card can leave it out.
 */
@Composable
fun ConsultationBookingItem(
    name: String,
    title: String,
    qualification: String,
    clinicName: String,
    clinicDistance: String,
    paymentSummary: ConsultationPriceEntity?,
    image: UiImage,
    showClinicDetails: Boolean,
    onSelect: () -> Unit = {}
) {
    // Padding comes before clickable, so the 16dp outer margin takes no taps; only the card
    // surface inside it responds.
    Card(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clickable { onSelect() },
        elevation = 1.dp
    ) {
        // The background is set before the inner padding, so the padded area is white as well.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
        ) {
            Row {
                // Clipping comes before the background, so the grey fill is also circular and
                // shows behind an image that is transparent or still loading.
                Image(
                    painter = image.asPainter(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(size = 40.dp)
                        .clip(CircleShape)
                        .background(color = colorResource(R.color.sys_grey_4))
                )
                // weight(1f) gives this text column all the width left after the 40dp image and
                // its padding, so long names wrap inside the card.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f)
                ) {
                    ElvarixBodyTitleTextWithColorAndFont(
                        string = name,
                        colorId = com.elvarix.mobileandroid.R.color.chat_main_item_title,
                        textSizeOfText = getTextSp(dimensionResource(R.dimen.text_normal)),
                        fontWeight = FontWeight.SemiBold
                    )
                    ElvarixBodyTitleTextWithColorAndFont(
                        string = title,
                        colorId = R.color.sys_grey_5,
                        textSizeOfText = getTextSp(dimensionResource(R.dimen.text_normal)),
                        fontWeight = FontWeight.Normal
                    )
                    // The qualification line is left out only when the string is empty. A string
                    // of spaces still takes up a line, unlike the distance check below, which uses
                    // isNotBlank.
                    if (qualification.isNotEmpty()) {

                        ElvarixBodyTitleTextWithColorAndFont(
                            string = qualification,
                            colorId = R.color.sys_grey_5,
                            textSizeOfText = getTextSp(dimensionResource(R.dimen.text_small)),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }

            }
            // When this is false, the card shows only the header row: no clinic, no price and no
            // button, though the whole card can still be tapped.
            if (showClinicDetails) {
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Icon(
                        painter = painterResource(com.elvarix.mobileandroid.R.drawable.ic_location),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(R.color.accent_color)
                    )
                    ElvarixBodyTitleTextWithColorAndFont(
                        string = clinicName,
                        colorId = R.color.gradient_dark_loyalty_history,
                        textSizeOfText = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                    if (clinicDistance.isNotBlank()) {
                        // Distance is given in km; up to 1 km it is shown in metres. Text that is
                        // not a plain number is shown as given.
                        val dist = clinicDistance.toDoubleOrNull()
                        // Example: "1.4" becomes "1,40" and is shown as "(1,40 km)". "0.35" is not
                        // above 1, so it is shown as "(350 m)", and exactly "1" gives "(1000 m)".
                        // String.format uses the default locale, so where the decimal separator is
                        // already a comma, the replace step has nothing to change.
                        val distanceText = if (dist == null) clinicDistance else String
                            .format("%.2f", dist)
                            .replace(".", ",")
                            .let { if (dist > 1) "($it km)" else "(${String.format("%.0f", 1000 * dist)} m)" }
                        ElvarixBodyTitleTextWithColorAndFont(
                            string = distanceText,
                            colorId = R.color.sys_grey_4,
                            textSizeOfText = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }

                // The divider separates the clinic details from the price row beneath them.
                Divider(modifier = Modifier
                    .padding(vertical = 8.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With a null summary, the currency falls back to an empty string and price
                    // stays null, so the text below is empty but the button is still drawn.
                    val currency = paymentSummary?.currencyDisplay ?: ""
                    val price = paymentSummary?.consultationFee?.toDisplayCurrency(currency)
                    ElvarixBodyTitleTextWithColorAndFont(
                        string = price ?: "",
                        colorId = R.color.gradient_dark_loyalty_history,
                        textSizeOfText = 14.sp,
                        fontWeight = FontWeight.Normal
                    )

                    // The button has no content, so it appears as an empty rounded black shape.
                    // Tapping it calls the same onSelect as the card.
                    Button(
                        onClick = { onSelect() },
                        modifier = Modifier,
                        shape = RoundedCornerShape(25.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.primary_black))
                    ) {

                    }
                }

            }

        }

    }


}


@Preview(name = "ConsultationBookingItem", showBackground = true)
@Composable
fun ConsultationBookingItemPreview() {
    // The sample distance "1.4 km from your location" is not a plain number, so the card shows it
    // unchanged rather than in the formatted km/m form.
    ConsultationBookingItem(
        name = "Dr. Budi Santoso",
        title = "General Physician",
        qualification = "MBBS, MD-General Medicine",
        clinicName = "Elvarix Kramat",
        clinicDistance = "1.4 km from your location",
        image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_elvarix_logo),
        paymentSummary = ConsultationPriceEntity(
            consultationFee = BigDecimal(35_000),
            currencyDisplay = "Rp",
        ),
        showClinicDetails = true,
    )
}
