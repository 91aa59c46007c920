/*
 * Builds a modal Compose dialog: a white card with rounded corners, an optional close icon, an
 * optional image, a title, a subtitle, a full-width confirm button and, when a dismiss label is
 * given, an outlined dismiss button. The close icon, the dismiss button and the dialog's dismiss
 * request all call the same dismissButtonOnClick. Back press and outside taps are turned off. A
 * private helper column centres the text group and the button group. The dialog shows for as long
 * as the caller keeps composing it.
 */
package com.elvarix.mobileandroid.design.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixCenteredTextWithColor

/**
 * Shows the fullest layout: the image, both buttons and the close icon, which is on by default.
 */
@Preview
@Composable
fun ElvarixDialogPreview() {
    ElvarixDialog(
        title = "title",
        subtitle = "sub title",
        confirmButtonOnClick = {},
        confirmButtonLabel = "try again",
        dismissButtonOnClick = {},
        dismissButtonLabel = "cancel",
        withImage = true
    )
}


/**
 * dismissButtonLabel defaults to empty, so the dismiss button is hidden unless a label is passed.
 * image is only drawn when withImage is true.
 */
@Composable
fun ElvarixDialog(
    title: String,
    subtitle: String,
    confirmButtonOnClick: () -> Unit,
    confirmButtonLabel: String,
    dismissButtonOnClick: () -> Unit,
    dismissButtonLabel: String = "",
    withCloseIcon: Boolean = true,
    withImage: Boolean = false,
    @DrawableRes image: Int = R.drawable.ic_cancel_rounded
) {
    // With back press and outside taps disabled, the user can leave only through the close icon,
    // the dismiss button or whatever confirmButtonOnClick does.
    Dialog(
        onDismissRequest = dismissButtonOnClick,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // clip comes before background so the white fill takes the 8dp rounded corners. padding
        // comes after background so the 24dp inset stays inside the white area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(
                    colorResource(id = R.color.primary_white)
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (withCloseIcon) {
                // align(Alignment.End) moves only this icon to the right edge. The rest of the
                // column keeps Alignment.Start until CenteredColumn re-centres it.
                Image(
                    painter = painterResource(id = R.drawable.ic_black_exit_button),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            dismissButtonOnClick()
                        }
                )
            }

            CenteredColumn {
                // The image gets 4dp above and 16dp below, which separates it from the title.
                if (withImage) {
                    Image(
                        painter = painterResource(id = image),
                        contentDescription = "",
                        modifier = Modifier.padding(top = 4.dp, bottom = 16.dp)
                    )
                }
                ElvarixBodyTitleText(text = title)

                // The 32dp bottom padding is the gap between the text group and the buttons.
                ElvarixCenteredTextWithColor(text = subtitle, modifier = Modifier.padding(top = 16.dp, bottom = 32.dp), color = R.color.primary_black, fontSize = 12.sp)
            }

            CenteredColumn {
                // The 10dp bottom padding is the space between the confirm button and the dismiss
                // button below it.
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
                ElvarixRoundedButtonWithColor(
                    content = { ElvarixButtonText(text = confirmButtonLabel, textAlign = TextAlign.Center) },
                    onClick = confirmButtonOnClick,
                    modifier = modifier
                )

                // isNotBlank also hides the button for a label of only spaces. If withCloseIcon is
                // false as well, the confirm button is the only control left.
                if (dismissButtonLabel.isNotBlank()) {
                    // This shadows the outer modifier on purpose, dropping the 10dp bottom padding
                    // because this is the last item.
                    val modifier = Modifier.fillMaxWidth()
                    OutlinedButton(
                        onClick = dismissButtonOnClick,
                        modifier = modifier,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_25)),
                        border = BorderStroke(
                            1.dp,
                            colorResource(id = R.color.primary_black)
                        ),
                    ) {
                        ElvarixButtonText(text = dismissButtonLabel, color = colorResource(id = R.color.primary_black), textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }

}

/**
 * Fills the width and centres its children horizontally, so the title and buttons line up centred
 * even though the parent column uses Alignment.Start.
 */
@Composable
@Stable
private fun CenteredColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // content runs in ColumnScope, so callers can use Column-only modifiers such as align.
        content()
    }
}
