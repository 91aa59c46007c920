/*
 * Previews the sheet with fixed sample texts and a ten-digit id, so a real QR image renders
 * without a view model; closing does nothing.
 */
package com.elvarix.mobileandroid.ui.profile.qrcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Preview
@Composable
fun QRCodeSheetPreview() {
    QRCodeSheet(
        title = UiText.DynamicString("Patient ID"),
        body = UiText.DynamicString("Show this code at the clinic"),
        customerId = "1234567890",
        onClickClose = {}
    )
}
