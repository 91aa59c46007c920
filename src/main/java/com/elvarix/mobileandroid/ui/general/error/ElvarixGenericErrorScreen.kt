/*
 * Renders an error state with a title and description, picked from a caller-supplied message or
 * from the exception, and a rounded full-width retry button that calls back to the caller. The
 * text is chosen first, then laid out in a Box where the text column and the button are each
 * aligned on their own, so the two can overlap unless boxModifier gives the Box enough height.
 */
package com.elvarix.mobileandroid.ui.general.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.domain.common.model.ElvarixConnectingException
import com.elvarix.mobileandroid.domain.common.model.ElvarixException

/**
 * message overrides the exception text when non-empty, and textAlignment moves only the text
 * column. buttonPadding and buttonText default to resource lookups, so those defaults are resolved
 * during composition.
 */
@Composable
fun ErrorView(
    exception: ElvarixException,
    onClickTryAgain: () -> Unit,
    boxModifier: Modifier = Modifier,
    textAlignment: Alignment = Alignment.Center,
    buttonPadding: Dp = dimensionResource(id = com.galralin.patient.R.dimen.margin_2p5),
    message: String = "",
    buttonText: String = stringResource(id = R.string.try_again)
) {

    var title: String
    var description: String

    // A custom message replaces the title and description derived from the exception
    if (message.isNotEmpty()) {
        // The title Text is still composed, just with empty text, so the description keeps its own
        // top padding below it.
        title = ""
        description = message
    } else {
        // With an empty message, the exception type picks the text. A connecting exception shows
        // its own messageError and description, while any other ElvarixException falls back to the
        // two generic string resources.
        if (exception is ElvarixConnectingException) {
            // A ElvarixConnectingException must carry both messageError and description, or the !!
            // here and below throws a NullPointerException during composition.
            title = exception.messageError!!
            description = exception.description!!
        } else {
            title = stringResource(id = R.string.something_went_wrong)
            description = stringResource(id = R.string.something_went_wrong_description)
        }
    }

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // With the default Alignment.Center the text sits in the middle of the Box, while the
        // button stays at the bottom. horizontalAlignment Start has no visible effect because each
        // Text fills the width and centres its own text.
        Column(
            modifier = Modifier.align(textAlignment),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = com.galralin.patient.R.dimen.margin_1),
                        end = dimensionResource(id = com.galralin.patient.R.dimen.margin_1)
                    ),
                color = colorResource(id = R.color.section_title),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )
            // The description uses a smaller, lighter style than the title, and its top padding is
            // the only vertical gap between the two.
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = com.galralin.patient.R.dimen.margin_1),
                        top = dimensionResource(id = com.galralin.patient.R.dimen.margin_2),
                        end = dimensionResource(id = com.galralin.patient.R.dimen.margin_1)
                    ),
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )
        }
        // Unlike the text column, the button ignores textAlignment and is always aligned to
        // BottomCenter. Its bottom padding comes from buttonPadding, so callers can lift it above
        // their own bottom bars.
        Button(
            onClick = onClickTryAgain,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = com.galralin.patient.R.dimen.margin_7),
                    top = 20.dp,
                    end = dimensionResource(id = com.galralin.patient.R.dimen.margin_7),
                    bottom = buttonPadding
                )
                .align(Alignment.BottomCenter),
            enabled = true,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black))
        ) {
            // The white label is set here explicitly to stand out against the black button
            // background.
            ElvarixButtonText(
                text = buttonText,
                fontColor = colorResource(id = com.galralin.patient.R.color.primary_white)
            )
        }
    }
}
