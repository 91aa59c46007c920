/*
 * Builds the body of an error dialog in Compose as one centered column. From top to bottom it can
 * hold a close row, a title, an image, the description, a row of up to two filled buttons, and a
 * full-width outlined button. Each optional part appears only when its flag is true, its text is
 * not empty or blank, or its image id is usable, so callers choose the layout by what they pass.
 * Taps go straight to the caller's lambdas, and both the close row and the cancel button call
 * onClose. The preview shows the title, description and sign-in button with a warning image and no
 * close row.
 */
package com.elvarix.mobileandroid.ui.general.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText

/**
 * Because cancelButtonText and secondaryButtonText default to "", those buttons stay hidden unless
 * a caller passes text. onClickSecondaryButton defaults to a no-op, so callers that show no
 * secondary button can leave it out.
 */
@Composable
fun ElvarixErrorDialogView(
    title: String,
    description: String,
    buttonText: String,
    cancelButtonText: String = "",
    secondaryButtonText: String = "",
    isCloseIconVisible: Boolean = true,
    dialogImage: Int? = null,
    onClose: () -> Unit,
    onClickButton: () -> Unit,
    onClickSecondaryButton: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(dimensionResource(id = com.galralin.patient.R.dimen.margin_2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isCloseIconVisible) {
            // The clickable modifier is on the full-width row, not on the icon, so a tap anywhere
            // across the top strip calls onClose.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable {
                        onClose()
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5)))
        }
        // The title is checked with isNotEmpty, while the buttons are checked with isNotBlank. A
        // title of only spaces still renders along with its spacer, but button text of only spaces
        // hides that button.
        if (title.isNotEmpty()) {
            ElvarixCardTitleText(text = title)
            Spacer(modifier = Modifier.height(dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5)))
        }
        // -1 means no image
        if (dialogImage != null && dialogImage != -1) {
            // This spacer adds to any title spacer above it. With both a title and an image, the
            // gap between them is two margin_2p5 heights. Below the image the gap is a fixed
            // 24.dp, not a dimension resource.
            Spacer(modifier = Modifier.height(dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5)))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = dialogImage),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
        // The description and its spacer render even when description is empty. It is the only
        // text block that is always present.
        ElvarixBodyTextCenteredGray(
            modifier = Modifier.padding(
                start = dimensionResource(id = com.galralin.patient.R.dimen.margin_2),
                end = dimensionResource(id = com.galralin.patient.R.dimen.margin_2)
            ),
            text = description
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5)))
        // The row has no width modifier, so it wraps its buttons and the column centers it. When
        // cancel text is given, the cancel button comes first, followed by its end padding, and
        // then the main button.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (cancelButtonText.isNotBlank()) {
                // The cancel button calls onClose, not onClickButton, so it behaves the same as
                // the close row.
                ElvarixRoundedButtonWithColor(
                    content = {
                        ElvarixButtonText(
                            modifier = Modifier.padding(
                                start = dimensionResource(com.galralin.patient.R.dimen.margin_5),
                                end = dimensionResource(com.galralin.patient.R.dimen.margin_5)
                            ),
                            text = cancelButtonText
                        )
                    },
                    modifier = Modifier.padding(end = dimensionResource(id = com.galralin.patient.R.dimen.margin_15dp)),
                    onClick = { onClose() }
                )
            }
            // If buttonText is blank, the main button is dropped. If cancelButtonText is blank
            // too, the row renders empty.
            if (buttonText.isNotBlank()) {
                ElvarixRoundedButtonWithColor(
                    content = {
                        ElvarixButtonText(
                            modifier = Modifier.fillMaxWidth(),
                            text = buttonText,
                            textAlign = TextAlign.Center
                        )
                    },
                    onClick = { onClickButton() }
                )
            }
        }

        if (secondaryButtonText.isNotBlank()) {
            // The 16.dp gap is added only together with the secondary button, so it takes no space
            // when that button is absent.
            Spacer(modifier = Modifier.height(16.dp))
            ElvarixRoundedButtonWithOutline(
                content = secondaryButtonText,
                onClick = { onClickSecondaryButton() },
                modifier = Modifier.fillMaxWidth()
            )
        }

        // This bottom spacer is always added, whichever optional parts are shown.
        Spacer(modifier = Modifier.height(dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5)))
    }
}

@Preview
@Composable
fun ElvarixErrorDialogViewPreview() {
    val title = stringResource(id = R.string.non_login_popup_title)
    val description = stringResource(id = R.string.non_login_popup_description)
    // Kotlin's uppercase() converts the localized label without depending on the device locale.
    val buttonText = stringResource(id = R.string.action_sign_in).uppercase()
    ElvarixErrorDialogView(
        title, description, buttonText,
        isCloseIconVisible = false,
        dialogImage = R.drawable.ic_warning,
        onClose = {},
        onClickButton = {}
    )
}
