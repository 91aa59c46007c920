/*
 * Shows a card with an appointment's date, clinic name and address, and doctor, each led by a
 * small icon. VaccineBranchInfoCard stacks three rows 12dp apart, and IconWithContent builds each
 * row by putting a 16dp tinted icon left of whatever composable it receives.
 */
package com.elvarix.mobileandroid.ui.payment.cards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

/**
 * Every value arrives as a ready-to-show string with no formatting or checks, so an empty string
 * just gives a blank line beside its icon.
 */
@Composable
fun VaccineBranchInfoCard(
    appointmentDate: String,
    clinicName: String,
    clinicAddress: String,
    doctorName: String
) {
    // This 16dp padding is a margin outside the card, while the column padding below insets
    // content from the card's edge.
    Card(
        modifier = Modifier.padding(16.dp),
        elevation = 3.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            IconWithContent(R.drawable.ic_time) {
                ElvarixStandardText(text = appointmentDate, fontSize = 20.sp)
            }
            IconWithContent(R.drawable.ic_home_proportional) {
                // Name and address share one icon, so they are nested with tighter 2dp spacing
                // than the 12dp between rows.
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ElvarixStandardText(
                        text = clinicName,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 20.sp
                    )
                    ElvarixStandardText(
                        text = clinicAddress,
                        fontSize = 20.sp
                    )
                }
            }
            IconWithContent(R.drawable.ic_stethoscope_orange) {
                ElvarixStandardText(
                    text = doctorName,
                    fontSize = 20.sp
                )
            }
        }
    }
}

@Composable
private fun IconWithContent(@DrawableRes drawable: Int, content: @Composable () -> Unit) {
    // Top alignment keeps the icon level with the first text line when the content is taller, as
    // the two-line clinic block is.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so contentDescription is null and screen readers announce only
        // the text.
        Icon(
            painter = painterResource(drawable),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            // The color resource lives in the patient app module's R class
            tint = colorResource(com.galralin.patient.R.color.primary_black)
        )

        // The slot is composed after the icon, so it sits to its right.
        content()
    }
}

/**
 * Renders the card with fixed sample text for the IDE preview.
 */
@Preview
@Composable
fun VaccineBranchInfoCardPreview() {
    VaccineBranchInfoCard("date", "Sample Clinic", "doming", "Alex Example")
}
