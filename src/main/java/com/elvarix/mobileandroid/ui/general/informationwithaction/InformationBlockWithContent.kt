/*
 * Stacks an optional image, title, description and caller content in a vertically centered column
 * with horizontally centered items. The title goes above the image or below it, depending on
 * isTitleOnTop. Each optional item is drawn only when its value is non-null, but the spacers
 * between them follow fixed rules.
 */
package com.elvarix.mobileandroid.ui.general.informationwithaction

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.galralin.patient.R

/**
 * With every default, the column still holds two 16dp spacers (32dp in total) and empty content.
 */
@Composable
fun InformationBlockWithContent(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int? = null,
    title: UiText? = null,
    imageMaxWidth: Dp? = null,
    description: UiText? = null,
    descriptionColor: Color = colorResource(id = R.color.primary_black),
    isTitleOnTop: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // Without an explicit limit the image may span the full screen width
    val maxWidth = imageMaxWidth ?: LocalConfiguration.current.screenWidthDp.dp

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {

        // When isTitleOnTop is true but title is null, this branch draws nothing, and the
        // below-image branch is also skipped, so no title appears at all.
        if (isTitleOnTop && title != null) {
            ElvarixMediumText(
                text = title.asString(),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(32.dp))
        }

        // The width is only capped by maxWidth, so a narrower image keeps its own size, and with
        // no contentDescription accessibility services get no label for it.
        if (image != null) {
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier.widthIn(max = maxWidth)
            )
        }

        // This spacer is added even when there is no image.
        Spacer(modifier = Modifier.height(16.dp))

        // The 16dp spacer in this branch is added even when title is null, so the description's
        // offset does not change.
        if (!isTitleOnTop) {

            if (title != null) {
                ElvarixMediumText(
                    text = title.asString(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }

        if (description != null) {
            ElvarixMediumText(
                text = description.asString(),
                color = descriptionColor,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        // Caller content follows the description directly, with no spacer between them.
        content()
    }
}
