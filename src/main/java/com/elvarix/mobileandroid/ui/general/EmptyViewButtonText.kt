/*
 * Wraps a UiText so it can be invoked inside a RowScope, such as a button's content row, and
 * renders it as button text.
 */
package com.elvarix.mobileandroid.ui.general

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

private class EmptyViewButtonText(
    private val buttonText: UiText,
) {
    @Composable
    operator fun RowScope.invoke() {
        ElvarixButtonText(text = buttonText.asString())
    }
}
