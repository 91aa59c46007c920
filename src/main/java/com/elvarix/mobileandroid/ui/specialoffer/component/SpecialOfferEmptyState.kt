/*
 * Renders a centered empty-state layout: an image, a description, and an optional full-width
 * button stacked in one column. The caller supplies the drawable, the text and the click handler,
 * and the button section appears only when a label is given.
 */
package com.elvarix.mobileandroid.ui.specialoffer.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

/**
 * The onButtonClick parameter defaults to a no-op, so passing buttonText without a handler shows a
 * button that does nothing.
 */
@Composable
fun SpecialOfferEmptyState(
    @DrawableRes image: Int,
    description: String,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
) {
    // fillMaxSize with centered arrangement places the whole group in the middle of the available
    // space, inset 16dp on every side.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and rely on the description text.
        Image(
            painter = painterResource(image),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        ElvarixMediumText(
            text = description,
            fontColor = colorResource(R.color.sys_grey_4),
            fontWeight = FontWeight.Normal,
            align = TextAlign.Center
        )
        // The button is only shown when a label is given
        if (buttonText != null) {
            // This spacer sits inside the condition so the 24dp gap disappears together with the
            // button, leaving no empty space under the text.
            Spacer(modifier = Modifier.height(24.dp))
            ElvarixRoundedButtonWithColor(
                content = { ElvarixButtonText(text = buttonText) },
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
