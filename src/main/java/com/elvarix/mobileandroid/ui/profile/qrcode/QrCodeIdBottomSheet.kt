/*
 * Shows a customer's QR code in a bottom sheet, with visibility driven by ModalQrCodeState.
 * QrCodeIdBottomSheet renders nothing for NONE. Otherwise it passes QRCodeSheet, built from the
 * title resource and the customerId, to ShowSection, which animates it in only when the state
 * equals INITIALS. InitialsContent lays out a header, a prebuilt QR bitmap, the id text and a
 * close button in one column.
 */
package com.elvarix.mobileandroid.ui.profile.qrcode

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.profile.model.ModalQrCodeState

@Composable
fun QrCodeIdBottomSheet(
    modalQrCodeState: ModalQrCodeState,
    customerId: String,
    onClickCLose: () -> Unit
                        ) {
    // Returning here removes AnimatedVisibility from composition, so a switch from INITIALS to
    // NONE drops the sheet at once instead of playing the exit animation.
    if (modalQrCodeState == ModalQrCodeState.NONE) {
        return
    }

    // Any state other than NONE or INITIALS still composes ShowSection, but its content stays
    // hidden; customerId serves both as the visible body text and as the QR source value.
    ShowSection(modalQrCodeState = modalQrCodeState, ModalQrCodeState.INITIALS) {
        QRCodeSheet(
            title = UiText.StringResource(R.string.profile_qr_code_title),
            body = UiText.DynamicString(customerId),
            customerId = customerId,
            onClickClose = onClickCLose
        )
    }
}

@Composable
private fun ShowSection(
    modalQrCodeState: ModalQrCodeState,
    target: ModalQrCodeState,
    content: @Composable () -> Unit
                       ) {
    // Default horizontal slides start and end at minus half the content width, so the sheet enters
    // from the left while fading in and leaves the same way.
    AnimatedVisibility(
        visible = modalQrCodeState == target,
        enter = fadeIn() + slideInHorizontally(),
        exit = slideOutHorizontally() + fadeOut()
    ) {
        content()
    }
}

/**
 * The fixed 304 by 304 size is applied before the paddings, so the image draws inside 272 wide by
 * 264 tall, and a square bitmap fitted there ends up 264dp.
 */
@Composable
private fun InitialsContent(
    onClickCLose: () -> Unit,
    customerId: String,
    qrCodeImage: Bitmap
                           ) {
    //Root container
    Column(
        Modifier
            .fillMaxWidth()
    ) {
        // Header
        ElvarixHeaderText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.profile_qr_code_title)
        )

        //QR Code image
        Image(
            bitmap = qrCodeImage.asImageBitmap(),
            contentDescription = "",
            modifier = Modifier
                .width(304.dp)
                .height(304.dp)
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally)
             )

        //Customer id
        ElvarixMediumText(
            Modifier
                .wrapContentSize()
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            customerId,
            16.sp,
            fontWeight = FontWeight.Normal
                        )

        //Close button
        ElvarixRoundedButtonWithColor(
            {
                // This label fills the button's content slot, and the button calls onClickCLose
                // directly; its 16dp side paddings follow fillMaxWidth, so they inset the button
                // within the column.
                ElvarixMediumText(
                    Modifier,
                    stringResource(R.string.close),
                    16.sp,
                    fontWeight = FontWeight.Normal
                )
            },
            onClickCLose,
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .padding(end = 16.dp)
                .padding(top = 24.dp)
                .padding(bottom = 16.dp),
        )
    }
}
