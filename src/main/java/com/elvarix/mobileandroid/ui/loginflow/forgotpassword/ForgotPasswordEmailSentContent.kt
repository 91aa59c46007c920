/*
 * Shows a fixed confirmation block: a 24dp check icon beside a bold title and a normal-weight
 * description, both taken from string resources at 12sp in the same primary black color. It takes
 * no parameters, so the caller only decides where it appears.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

@Composable
fun ForgotPasswordEmailSentContent() {
    // The outer column fills the space it is given, adds 8dp padding and pins its single row to
    // the top-start corner.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row centers the icon vertically against the whole text column, so the icon lines up
        // with the middle of the title and description rather than with the title.
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_green_3),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
            )
            // The text column starts 8dp after the icon, and fillMaxSize gives it the rest of the
            // row's width, where long text wraps.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ElvarixMediumText(
                    text = stringResource(id = R.string.forgot_password_email_sent_title),
                    fontSize = 12.sp,
                    color = colorResource(id = com.galralin.patient.R.color.primary_black),
                    fontWeight = FontWeight.Bold,
                )
                // A 14dp gap separates the title from the description; the two texts differ only
                // in font weight.
                Spacer(Modifier.height(14.dp))
                ElvarixMediumText(
                    text = stringResource(id = R.string.forgot_password_email_sent_description),
                    fontSize = 12.sp,
                    color = colorResource(id = com.galralin.patient.R.color.primary_black),
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}
