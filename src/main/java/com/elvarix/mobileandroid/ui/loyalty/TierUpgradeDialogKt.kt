package com.elvarix.mobileandroid.ui.loyalty

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Held in an object so every composition reuses the same button-content lambda instance.
 */
internal object `ComposableSingletons$TierUpgradeDialogKt` {
    // Content of the "see benefit" button in the tier upgrade dialog
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(text = stringResource(R.string.loyalty_tier_see_benefit))
    }
}
