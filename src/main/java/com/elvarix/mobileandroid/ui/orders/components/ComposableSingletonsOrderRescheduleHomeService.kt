/*
 * Holds one shared composable lambda that fills a button's RowScope content slot with the
 * reschedule policy confirm label in capitals.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Because the lambda is a val on an object, every caller reuses one instance; Kotlin's uppercase()
 * ignores the device locale.
 */
object `ComposableSingletons$OrderRescheduleHomeServiceKt` {
    // Upper-cased label of the confirm button in the reschedule policy notice.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        val text =
            stringResource(R.string.my_orders_reschedule_policy_button_ok).uppercase()
        ElvarixButtonText(text = text)
    }
}
