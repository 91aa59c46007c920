/*
 * Holds composable lambdas as top-level values, so each is created once and reused. One draws a
 * button label with 5 dp padding from a string resource in a row; the other two draw nothing in a
 * column.
 */
package com.elvarix.mobileandroid.ui.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Singleton chứa các composable lambda dùng trong OnboardingPageScreen
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        modifier = Modifier.padding(5.dp),
        text = stringResource(R.string.delete_account_onboarding_dialog_cta),
    )
}

/**
 * Draws nothing, for a column content slot that must be filled but should show nothing.
 */
internal val lambda2: @Composable ColumnScope.() -> Unit = {}

/**
 * It has the same empty body as lambda2 but is a separate object, so the two are not identical
 * references.
 */
internal val lambda3: @Composable ColumnScope.() -> Unit = {}
