package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Initialized once with the object; every composition reuses this lambda rather than allocating
 * another.
 */
object `ComposableSingletons$ConsultationDoctorDetailSheetKt` {
    // Label of the close button in the consultation doctor detail sheet.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(text = stringResource(R.string.title_close))
    }
}
