/*
 * Builds a centered confirmation dialog on top of the Material AlertDialog, filling its button,
 * title and text slots with the design system's buttons and text. The caller passes three
 * callbacks: onDismissRequest for the dialog's own dismissal, confirmButtonOnClick for the filled
 * button, and dismissButtonOnClick, which both the outlined button and the close icon share. The
 * private CenteredColumn helper gives each slot the same full-width, centered layout. The dialog
 * keeps no state, so the caller decides when it is shown.
 */
package com.elvarix.mobileandroid.design.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixCenteredTextWithColor

/**
 * Renders the dialog with sample strings and no-op callbacks, so it shows both buttons because the
 * dismiss label is not blank.
 */
@Composable
@Preview
fun ElvarixAlertDialogPreview() {
    ElvarixAlertDialog(
        title = "Title Dialog",
        subtitle = "Subtitle Dialog",
        onDismissRequest = {},
        confirmButtonOnClick = {},
        confirmButtonLabel = "Confirm Button",
        dismissButtonOnClick = {},
        dismissButtonLabel = "Dismiss Button"
    )
}

/**
 * Stateless, so the caller must stop composing it after any callback if the dialog should close.
 */
@Composable
fun ElvarixAlertDialog(
    title: String,
    subtitle: String,
    onDismissRequest: () -> Unit,
    confirmButtonOnClick: () -> Unit,
    confirmButtonLabel: String,
    dismissButtonOnClick: () -> Unit,
    dismissButtonLabel: String,
) {
    // Back presses and taps outside the dialog go to onDismissRequest, not to
    // dismissButtonOnClick.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            CenteredColumn {
                // The fixed 200 dp width keeps this button the same width as the outlined one,
                // whatever the label length.
                ElvarixRoundedButtonWithColor(
                    onClick = confirmButtonOnClick,
                    content = {
                        ElvarixButtonText(
                            text = confirmButtonLabel,
                            textAlign = TextAlign.Center
                        )
                    },
                    modifier = Modifier
                        .width(200.dp)
                        .padding(bottom = 10.dp),
                )

                // The outlined dismiss button is only shown when a label is given
                if (dismissButtonLabel.isNotBlank()) {
                    // The larger bottom padding here (15 dp against 10 dp) leaves room below the
                    // last button. With a blank label the confirm button is last and keeps only
                    // its 10 dp.
                    OutlinedButton(
                        onClick = dismissButtonOnClick,
                        border = BorderStroke(1.dp, colorResource(id = R.color.primary_black)),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_25)),
                        modifier = Modifier
                            .width(200.dp)
                            .padding(bottom = 15.dp))
                    {
                        ElvarixButtonText(
                            text = dismissButtonLabel,
                            textColor = colorResource(id = R.color.primary_black),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        },
        title = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The close icon is always shown and always calls dismissButtonOnClick, even when
                // a blank label hides the outlined button. Callers that hide that button should
                // still pass a useful handler.
                Image(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 6.dp)
                        .clickable { dismissButtonOnClick.invoke() },
                    painter = painterResource(id = R.drawable.ic_black_exit_button),
                    contentDescription = "",
                )
                // The icon is pinned to the end by its own align, and the title is wrapped in its
                // own centered column, so it is centered rather than following the outer column's
                // start alignment.
                CenteredColumn {
                    ElvarixBodyTitleText(text = title)
                }
            }
        },
        text = {
            CenteredColumn {
                // The color is passed as a resource id, not a resolved Color, and the text is
                // fixed at 12 sp.
                ElvarixCenteredTextWithColor(
                    text = subtitle,
                    color = R.color.primary_black,
                    fontSize = 12.sp
                )
            }
        },
        shape = RoundedCornerShape(15.dp),
    )
}

/**
 * Takes a ColumnScope lambda so children can still use column modifiers such as align.
 */
@Composable
private fun CenteredColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
