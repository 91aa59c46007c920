/*
 * Draws a rounded, white-backed button showing a country flag, the language's ISO code and a small
 * arrow, and passes taps to the caller's onClick. The flag is picked from the given language, and
 * two previews show the English and Indonesian variants.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Composable
fun ChangeLanguageButton(
    modifier: Modifier = Modifier,
    language: Language,
    onClick: () -> Unit
) {
    // Only ENGLISH gets the US flag; any other Language value falls through to the Indonesian
    // flag.
    val flag =
        if (language == Language.ENGLISH) R.drawable.united_states_flag_circle else R.drawable.indonesian_flag_circle
    // The row content is passed positionally as the first argument, and the background color is
    // given as a resource id rather than a resolved color.
    ElvarixRoundedButtonWithColor(
        {
            // With null descriptions, accessibility services skip the flag and arrow images and
            // read only the ISO text.
            Image(painter = painterResource(flag), contentDescription = null)
            Spacer(modifier = Modifier.width(2.dp))
            // Colors come from com.galralin.patient.R, while the drawables come from this
            // module's own R.
            ElvarixButtonText(
                modifier = Modifier.padding(top = 2.dp),
                text = language.iso,
                color = colorResource(id = com.galralin.patient.R.color.primary_black)
            )
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }, onClick = onClick,
        modifier = modifier,
        color = com.galralin.patient.R.color.primary_white
    )
}

@Preview(showBackground = true)
@Composable
fun ChangeLanguageButtonPreviewEN() {
    // The trailing lambda is an empty onClick, so taps in the preview do nothing.
    ChangeLanguageButton(language = Language.ENGLISH) {

    }
}

@Preview(showBackground = true)
@Composable
fun ChangeLanguageButtonPreviewID() {
    ChangeLanguageButton(language = Language.INDONESIAN) {

    }
}
