/*
 * Flags the shared promo-code-copied state as true; nothing here sets it back to false.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState

internal class MarkPromoCodeCopied(
    private val promoCodeCopied: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        promoCodeCopied.value = true
    }
}
