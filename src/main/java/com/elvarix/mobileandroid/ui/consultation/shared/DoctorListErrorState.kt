/*
 * Shows the error screen for a doctor list: an illustration, a bold title, a grey description and
 * a full-width retry button, all centered in one column. The only behaviour is the button, which
 * hands control to the caller's onTryAgain callback. Each string is wrapped in
 * UiText.StringResource and turned into text with asString().
 */
package com.elvarix.mobileandroid.ui.consultation.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

/**
 * The modifier is applied as given with no background, so whatever lies behind the column shows
 * through.
 */
@Composable
fun DoctorListErrorState(
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed 120 dp square; the null contentDescription makes accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.illustration_no_data),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
        )

        Spacer(Modifier.height(16.dp))

        ElvarixMediumText(
            text = UiText.StringResource(R.string.my_orders_error_title).asString(),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )

        // No fontSize is passed, so the description uses ElvarixMediumText's default size, while
        // the grey color sets it apart from the title.
        ElvarixMediumText(
            text = UiText.StringResource(R.string.my_orders_error_desc).asString(),
            color = colorResource(com.galralin.patient.R.color.sys_grey_4),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(24.dp))

        // fillMaxWidth stretches the button to the column's width, and the column adds no padding,
        // so any side margin must come from the caller's modifier.
        ElvarixRoundedButtonWithColor(
            text = {
                ElvarixButtonText(
                    text = UiText.StringResource(R.string.try_again).asString(),
                )
            },
            onClick = onTryAgain,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
