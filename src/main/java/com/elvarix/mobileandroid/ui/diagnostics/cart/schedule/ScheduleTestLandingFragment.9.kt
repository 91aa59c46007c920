package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.galralin.patient.R

/**
 * Card row for a referral letter: the title with an action slot beside it, then the subtitle, then
 * the optional doctor, speciality and file name lines, then the content slot. The whole surface
 * calls onClick when tapped.
 */
@Composable
fun ReferralLetterRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    doctorName: String?,
    speciality: String?,
    fileName: String?,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    action: @Composable () -> Unit = {}
) {

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .clickable {
                onClick()
            },
        elevation = 3.dp
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween puts the title at the start and the action slot at the far end of the
            // same line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ElvarixBodyTitleText(
                    modifier = Modifier.padding(),
                    text = title
                )
                action()
            }
            ElvarixBodyContentText(
                modifier = Modifier.padding(top = 4.dp),
                text = subtitle
            )
            // Null and empty values are both skipped, so no padded blank line appears. A
            // whitespace-only value still renders. The check also smart-casts the value to a
            // non-null String for the call below.
            if (!doctorName.isNullOrEmpty()) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(top = 4.dp),
                    text = doctorName,
                    color = R.color.primary_black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            if (!speciality.isNullOrEmpty()) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(top = 4.dp),
                    text = speciality,
                    color = R.color.primary_black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            if (!fileName.isNullOrEmpty()) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(top = 4.dp),
                    text = fileName,
                    color = R.color.primary_black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Caller content goes last, below the optional lines and inside the column's side and
            // bottom padding.
            content()
        }
    }
}
