/*
 * Keeps one composable button label as a shared lambda, created once when the object initializes
 * rather than rebuilt at each use.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Suppress("PropertyName", "TopLevelPropertyNaming")
@SuppressLint("RestrictedApi")
internal object ComposableSingletons {
    /**
     * Reads the confirm string resource and uppercases it locale-invariantly. The RowScope
     * receiver lets it be placed as button content.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        @Composable {
            ElvarixButtonText(
                text = stringResource(id = R.string.confirm).uppercase(),
                modifier = Modifier.padding(vertical = 1.dp)
            )
        }
}
