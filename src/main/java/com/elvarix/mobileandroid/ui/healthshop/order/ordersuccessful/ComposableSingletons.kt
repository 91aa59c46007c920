/*
 * Keeps the button label as one shared top-level lambda that draws the localized view_your_order
 * string inside a button's row scope.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal val viewYourOrderButtonText: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(text = stringResource(R.string.view_your_order))
}
