/*
 * Supplies the localized save label as a button's row content; as a RowScope extension, it can
 * only be placed inside a row scope.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Composable
internal fun RowScope.CategorySheetSaveButton() {
    ElvarixButtonText(text = stringResource(R.string.title_save))
}
