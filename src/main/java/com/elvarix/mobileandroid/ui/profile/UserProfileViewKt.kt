/*
 * Draws a full-width, tappable QR-code row and a design-time preview. ShowQRCodeSection hands
 * every tap on the row to the caller's callback and keeps no state of its own. The preview renders
 * LoyaltyUserSection in its Loading state with no-op callbacks.
 */
package com.elvarix.mobileandroid.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.profile.model.UserProfileLoyaltyDataUiState
import com.elvarix.mobileandroid.utils.getTextSp

@Composable
fun ShowQRCodeSection(onClickShowQrCode: () -> Unit) {
    // Clickable comes after background and before padding, so the whole coloured row, padding
    // included, takes taps and shows the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = com.galralin.patient.R.color.bg_orange2))
            .clickable(onClick = onClickShowQrCode)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The row lines its children up at Top, but the icon centres itself vertically. The 12dp
        // end padding keeps it apart from the label.
        Image(
            painterResource(id = R.drawable.ic_qrcode_orange),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 12.dp, top = 0.dp, bottom = 0.dp, start = 0.dp)
        )

        // Color is passed as a resource id rather than a resolved Color.
        ElvarixBodyTitleTextWithColorAndFont(
            label = stringResource(id = R.string.profile_show_qr_code),
            color = com.galralin.patient.R.color.accent_color,
            fontSize = dimensionResource(id = com.galralin.patient.R.dimen.text_normal).getTextSp(),
            fontWeight = FontWeight.Medium
        )
    }
}

@Preview
@Composable
fun LoyaltyUserSectionPreview() {
    // Both callbacks are empty, so taps in the preview do nothing.
    LoyaltyUserSection(
        {},
        {},
        UserProfileLoyaltyDataUiState.Loading
    )
}
