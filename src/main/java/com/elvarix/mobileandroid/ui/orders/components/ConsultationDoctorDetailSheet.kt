/*
 * A stateless composable that lays out a doctor's details for a sheet. It shows an optional back
 * arrow, then three titled sections (about, practice license and practice location), then a
 * full-width button. Every value arrives as a parameter, and the only actions are the two
 * callbacks it is given: the arrow click and the button click. Fixed spacers set all vertical
 * spacing, so the layout does not change with the content.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.chat.doctordetail.ExpandableText

/**
 * Strings are shown exactly as passed, with no check for empty values, so an empty sip or
 * clinicAddress still keeps its heading and its spacing.
 */
@Composable
fun ConsultationDoctorDetailSheet(
    about: String,
    sip: String,
    clinicName: String,
    clinicAddress: String,
    isShowArrow: Boolean,
    onClickArrow: () -> Unit,
    onDismiss: () -> Unit
) {
    // The two padding calls stack: 16dp on every side, then another 8dp at the bottom, for 24dp
    // below the button in total.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When isShowArrow is false, no space is kept for the arrow, so the 24dp spacer sits
        // directly under the top padding.
        if (isShowArrow){
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left_rounded),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // Only the 24dp icon area reacts to taps, and it just forwards to
                        // onClickArrow; the sheet does not dismiss itself here.
                        onClickArrow()
                    },
                tint = colorResource(id = com.galralin.patient.R.color.primary_black),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.doctor_detail_about),
            color = colorResource(id = R.color.color_text_primary_dark),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The about text goes through ExpandableText instead of plain Text, so its collapse and
        // expand behaviour is decided there.
        ExpandableText(about)
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.doctor_detail_practice_license),
            color = colorResource(id = R.color.color_text_primary_dark),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The license value, sip, uses the same small grey body style as the two location lines.
        Text(
            text = sip,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.doctor_detail_practice_location),
            color = colorResource(id = R.color.color_text_primary_dark),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = clinicName,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
        )

        // Name and address form one section, so only 4dp separates them, compared with 24dp
        // between sections.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = clinicAddress,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
        )
        // This fixed 73dp gap is what pushes the button below the content.
        Spacer(modifier = Modifier.height(73.dp))

        // The label is a literal string rather than a resource, and clicking only calls onDismiss.
        ElvarixRoundedButtonWithColor(
            text = {
                Text(
                    text = "Tutup",
                    fontWeight = FontWeight.Medium,
                )
            },
            onClick = { onDismiss() },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
