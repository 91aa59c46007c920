/*
 * Puts the localized continue text into a button row through an extension function on RowScope.
 */
package com.elvarix.mobileandroid.ui.general.tnc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

private class ContinueButtonLabel {
    // androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit
    @Composable
    operator fun RowScope.invoke() = ElvarixButtonText(label = stringResource(R.string.continue_label))
}

/**
 * Makes a new invoker on each call; with() brings its RowScope extension into reach for this row.
 */
@Composable
internal fun RowScope.continueButtonLabel() = with(ContinueButtonLabel()) { invoke() }
