/*
 * Supplies a single reusable composable lambda that renders the reschedule policy confirm label,
 * upper-cased, as the content of a button row.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Each caller shares this one lambda instance; the label is re-read from resources and upper-cased
 * on every composition.
 */
object `ComposableSingletons$OrderRescheduleHomeServiceAdjustmentKt` {
    // Upper-cased label of the confirm button in the reschedule policy notice.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        val text =
            stringResource(R.string.my_orders_reschedule_policy_button_ok).uppercase()
        ElvarixButtonText(text = text)
    }
}
