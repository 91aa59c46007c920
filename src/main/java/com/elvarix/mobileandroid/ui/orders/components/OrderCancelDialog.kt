/*
 * A stateless Compose dialog body that stacks a close row, an illustration, a title, a centered
 * message, an optional link line and one action button in a single centered column. It keeps no
 * state of its own: the caller supplies every string and the icon, and each tap is forwarded to
 * the caller through a callback. Two previews render the dialog with and without the link line.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.galralin.patient.R as PatientR

/**
 * The caller owns whether the dialog is shown; this only lays out its content. onLinkTap is passed
 * unchanged to ElvarixCardBodyTextWithLink, which supplies its Int argument.
 */
@Composable
fun OrderCancelDialog(
    title: String,
    message: String,
    buttonText: String,
    linkText: String? = null,
    @DrawableRes icon: Int,
    onCloseDialog: () -> Unit,
    onLinkTap: (Int) -> Unit = {},
    onButtonTap: () -> Unit
) {
    // The column sizes itself to its content and is inset by margin_2 on all sides.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(dimensionResource(id = PatientR.dimen.margin_2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row fills the width and arranges its child at the end, so the close icon sits at the
        // right. Because clickable is on the row, a tap anywhere across the top strip calls
        // onCloseDialog, not just a tap on the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable {
                    onCloseDialog()
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_gray),
                contentDescription = null,
                modifier = Modifier.padding()
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = PatientR.dimen.margin_2)))
        // The image is scaled to 60% of the column width, and FillWidth keeps its aspect ratio, so
        // its height follows from the drawable's proportions.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.60f)
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = PatientR.dimen.margin_2p5)))
        ElvarixCardTitleText(message = title)
        Spacer(modifier = Modifier.height(dimensionResource(id = PatientR.dimen.margin_2p5)))
        // This start and end padding is added inside the column's own margin_2 padding, so the
        // message is inset by twice margin_2 from the dialog edge.
        ElvarixBodyContentTextInGray(
            modifier = Modifier.padding(
                start = dimensionResource(id = PatientR.dimen.margin_2),
                end = dimensionResource(id = PatientR.dimen.margin_2)
            ),
            message = message,
            textAlign = TextAlign.Center
        )
        // The link block, including its spacer, appears only when linkText is non-null and not
        // empty. Otherwise the gap between the message and the button is just the margin_5 spacer.
        linkText?.let {
            if (linkText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(dimensionResource(id = PatientR.dimen.margin_2p5)))
                ElvarixCardBodyTextWithLink(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = PatientR.dimen.margin_2),
                        end = dimensionResource(id = PatientR.dimen.margin_2)
                    ),
                    message = it,
                    onLinkTap = onLinkTap
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = PatientR.dimen.margin_5)))
        // The margin_5 padding on each side of the label widens the button beyond its text.
        ElvarixRoundedButtonWithColor(
            content = {
                ElvarixButtonText(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = PatientR.dimen.margin_5),
                        end = dimensionResource(id = PatientR.dimen.margin_5)
                    ),
                    message = buttonText
                )
            },
            onClick = {
                onButtonTap()
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = PatientR.dimen.margin_2p5)))
    }
}

@Preview
@Composable
fun OrderCancelDialogViewPreview() {
    // linkText is left at its null default here, so this preview shows the layout without the link
    // line.
    OrderCancelDialog(
        title = "Title",
        message = "Message",
        buttonText = "Button text",
        icon = R.drawable.bg_holding_phone,
        onCloseDialog = {},
        onLinkTap = {},
        onButtonTap = {}
    )
}

@Preview
@Composable
fun OrderCancelDialogViewWithLinkPreview() {
    // Supplying linkText makes this preview include the link line and its extra spacer.
    OrderCancelDialog(
        title = "Title",
        message = "Message",
        buttonText = "Button text",
        linkText = "Link text >",
        icon = R.drawable.bg_holding_phone,
        onCloseDialog = {},
        onLinkTap = {},
        onButtonTap = {}
    )
}
