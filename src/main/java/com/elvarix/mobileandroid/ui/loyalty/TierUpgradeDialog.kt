/*
 * Shows a modal loyalty tier upgrade dialog built on the Material AlertDialog. All of its content
 * sits in the buttons slot, stacked in one padded column: a close icon, an illustration, a title,
 * a subtitle, a primary button and an outline button. The dialog never hides itself and only
 * reports taps through its two callbacks. The caller owns visibility and must stop composing it
 * when onCloseClick fires.
 */
package com.elvarix.mobileandroid.ui.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.R

@Composable
fun TierUpgradeDialog(
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // onDismissRequest is empty, so a back press or a tap outside leaves the dialog on screen.
    // Only the close icon and the two buttons reach onCloseClick.
    AlertDialog(
        onDismissRequest = {},
        buttons = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The close icon lives in the shared patient resources
                Image(
                    painter = painterResource(com.galralin.patient.R.drawable.ic_black_exit_button),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .padding(bottom = 4.dp)
                        .align(Alignment.End)
                        .clickable {
                            // The outline button calls the same callback, so the caller handles
                            // both close paths the same way.
                            onCloseClick.invoke()
                        }
                )

                // A null contentDescription marks the illustration as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ic_tier_upgrade),
                    contentDescription = null,
                    modifier = Modifier.size(90.dp).align(Alignment.CenterHorizontally)
                )

                // The title and subtitle each stop at two lines and end with an ellipsis when the
                // localized text runs longer. fillMaxWidth makes TextAlign.Center center the text
                // across the whole column rather than within the text's own width.
                ElvarixStandardText(
                    text = stringResource(R.string.loyalty_tier_upgrade_title),
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                ElvarixStandardText(
                    text = stringResource(R.string.loyalty_tier_upgrade_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // onButtonClick runs first and then onCloseClick, so the caller's action starts
                // before its close handling. Swapping the two calls would run the action after the
                // close handler.
                ElvarixRoundedButtonWithColor(
                    content = {
                        ElvarixStandardText(text = "Reward yang dibutuhkan")
                    },
                    onClick = {
                        onButtonClick.invoke()
                        onCloseClick.invoke()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 12.dp)
                )

                // The primary button's 32dp top and 12dp bottom padding already space it from the
                // subtitle and from this button, so this button adds none.
                ElvarixRoundedButtonWithOutline(
                    content = stringResource(R.string.title_close),
                    onClick = { onCloseClick.invoke() },
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        },
        shape = RoundedCornerShape(8.dp)
    )
}

/**
 * The preview passes no-op callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
fun TierUpgradeDialogPreview() {
    TierUpgradeDialog(
        onButtonClick = {},
        onCloseClick = {}
    )
}
