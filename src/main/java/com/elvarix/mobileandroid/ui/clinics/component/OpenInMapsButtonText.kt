/*
 * Button label, callable only inside a Row, that shows the localized open-in-maps string through
 * ElvarixButtonText.
 */
package com.elvarix.mobileandroid.ui.clinics.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Composable
fun RowScope.OpenInMapsButtonText() {
    ElvarixButtonText(text = stringResource(id = R.string.open_in_maps))
}
