/*
 * Shows a centred column with a title, an illustration, a description and two full-width buttons,
 * and passes button taps to the caller's lambdas. The composable holds no state. The caller
 * supplies all text, the drawable and both callbacks. A preview renders it with the
 * consultation-reschedule strings.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileBold
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH6Mobile

@Composable
fun OrderRescheduleHomeServiceSheet(
    title: String,
    icon: Int,
    description: String,
    onCallTap: () -> Unit,
    onCancelTap: () -> Unit
) {
    // The two padding calls stack, so the bottom inset is 16 + 8 = 24dp and the other sides get
    // 16dp. Because background comes after the padding, only the area inside those insets is
    // painted white.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp)
            .padding(bottom = 8.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixH6Mobile(text = title)

        Spacer(modifier = Modifier.height(32.dp))

        // The icon must be a valid drawable resource id, because painterResource loads it
        // directly. A null contentDescription means accessibility services skip the image.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.width(80.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        ElvarixBody2MobileRegular(text = description, textAlign = TextAlign.Center)

        Spacer(modifier = Modifier.height(32.dp))

        // The label is drawn in white to contrast with the filled button, and a tap just calls
        // onCallTap.
        ElvarixRoundedButtonWithColor(
            content = {
                ElvarixBody2MobileBold(
                    text = stringResource(R.string.order_reschedule_sheet_button_call),
                    color = Color.White
                )
            },
            onClick = { onCallTap() },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Kotlin's uppercase() is locale-invariant, so the cancel label is uppercased the same way
        // on every device locale.
        ElvarixRoundedButtonWithOutline(
            text = stringResource(R.string.order_reschedule_sheet_button_cancel).uppercase(),
            onClick = { onCancelTap() },
            modifier = Modifier.fillMaxWidth(),
            fontSize = 12.sp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OrderConsultationReschedulePreview() {
    // The empty callbacks let the preview render without any navigation or call handling.
    OrderRescheduleHomeServiceSheet(
        title = stringResource(R.string.order_reschedule_sheet_reschedule_consultation),
        icon = R.drawable.ic_reschedule_illustration,
        description = stringResource(R.string.order_reschedule_sheet_description_reschedule_consultation),
        onCallTap = {},
        onCancelTap = {}
    )
}
