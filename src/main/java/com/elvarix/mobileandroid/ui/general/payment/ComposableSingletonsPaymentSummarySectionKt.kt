/*
 * Exposes a reassignable composable that shows one summary string as single-line semibold text.
 */
package com.elvarix.mobileandroid.ui.general.payment

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPaymentSummarySectionKt {
    internal var `lambda-1`: @Composable (String) -> Unit = ComposableSingletonsPaymentSummarySectionKt1
}
