/*
 * Lays out a sheet that shows a customer id as a QR code, with a header, a centred code image, a
 * centred caption and a full-width close button stacked in one column. The bitmap comes from
 * getQrCodeFromString on customerId and is remembered per id. The title and body are UiText values
 * resolved when drawn, and closing is left to the caller through onClickClose.
 */
package com.elvarix.mobileandroid.ui.profile.qrcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.getQrCodeFromString

/**
 * Sheet body with a title, the QR code of customerId, the body text under it and a close button.
 */
@Composable
fun QRCodeSheet(
    title: UiText,
    body: UiText,
    customerId: String,
    onClickClose: () -> Unit
) {
    // Encoding is done once per customer id, not on every recomposition.
    val qrCodeImage = remember(customerId) { customerId.getQrCodeFromString() }
    Column(Modifier.fillMaxWidth()) {
        // The header and the button get only horizontal padding, so each stretches edge to edge
        // inside a 16dp inset.
        ElvarixHeaderText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = title.asString()
        )
        // Padding comes before size, so the 272dp square is the code itself and the 16dp, 24dp and
        // 16dp gaps lie outside it; align is available because this runs in the Column's scope.
        Image(
            bitmap = qrCodeImage.asImageBitmap(),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp)
                .size(272.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The caption is centred as a block but not stretched, so a short body stays under the
        // middle of the code.
        ElvarixMediumText(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = body.asString(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        // The label text comes from com.elvarix.mobileandroid.R while its white colour comes from
        // com.galralin.patient.R, hence the fully qualified name.
        ElvarixRoundedButtonWithColor(
            content = {
                ElvarixButtonText(
                    text = stringResource(id = R.string.title_close),
                    color = colorResource(id = com.galralin.patient.R.color.primary_white)
                )
            },
            onClick = onClickClose,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp)
        )
    }
}
