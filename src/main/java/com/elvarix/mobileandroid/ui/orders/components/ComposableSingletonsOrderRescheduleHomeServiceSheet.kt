/*
 * Provides one shared composable lambda that renders the reschedule sheet's call label in capitals
 * inside a button's RowScope content slot.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Kept as an object val so each use shares one lambda instance; the casing comes from uppercase(),
 * not from the string resource.
 */
object `ComposableSingletons$OrderRescheduleHomeServiceSheetKt` {
    // Upper-cased label of the call button in the reschedule sheet.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        val text =
            stringResource(R.string.order_reschedule_sheet_button_call).uppercase()
        ElvarixButtonText(text = text)
    }
}
