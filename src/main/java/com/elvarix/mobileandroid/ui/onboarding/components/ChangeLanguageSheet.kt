/*
 * Shows a two-option language picker whose choice stays local until Save is tapped, then hands it
 * to the caller through onUpdateLanguage. The pending choice starts from the language passed in
 * and is set back to it whenever isHidden turns true, so a selection that was never saved is gone
 * the next time the sheet is shown.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter

@Composable
fun ChangeLanguageSheet(
    language: Language,
    isHidden: Boolean,
    onUpdateLanguage: (Language) -> Unit
) {
    // remember keeps only the first language passed in, so a later change to language reaches
    // selectedLanguage only when isHidden turns true and the effect below resets it.
    var selectedLanguage by remember { mutableStateOf(language) }

    // Discard an unsaved selection once the sheet is hidden
    LaunchedEffect(isHidden) {
        // The effect runs on first composition and on every change of isHidden, but only the true
        // case resets; for example, picking INDONESIAN and hiding without saving brings the
        // selection back to ENGLISH if that was passed in.
        if (isHidden) {
            selectedLanguage = language
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = com.galralin.patient.R.color.primary_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixMediumText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.language_settings_toolbar_title),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.height(12.dp))

        ElvarixRadioButton(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(8.dp)), // Rounded corners
            text = stringResource(id = R.string.language_settings_english),
            isActive = selectedLanguage == Language.ENGLISH,
            onSelect = { selectedLanguage = Language.ENGLISH }
        )

        ElvarixRadioButton(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(8.dp)), // Rounded corners
            text = stringResource(id = R.string.language_settings_bahasa_indonesia),
            isActive = selectedLanguage == Language.INDONESIAN,
            onSelect = { selectedLanguage = Language.INDONESIAN }
        )

        Spacer(modifier = Modifier.height(40.dp))

        // Save sends the pending value even when it equals language; the sheet neither hides nor
        // resets itself, since that depends on the caller changing isHidden.
        ButtonFooter(
            title = R.string.title_save,
            onClick = { onUpdateLanguage(selectedLanguage) }
        )
    }
}

// Preview
@Preview(showBackground = true)
@Composable
fun ChangeLanguageSheetPreview() {
    // With isHidden false, the reset in the effect never fires in this preview.
    ChangeLanguageSheet(
        language = Language.ENGLISH,
        isHidden = false,
        onUpdateLanguage = {}
    )
}
