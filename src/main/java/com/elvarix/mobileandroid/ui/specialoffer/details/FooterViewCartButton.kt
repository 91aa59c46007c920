/*
 * Draws the label inside a rounded view-cart button, using a localized string formatted with the
 * number of items in the cart and a white color resource. It skips the work when the composer
 * allows it, and it wraps the drawing in trace events only while tracing is running.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

private class FooterViewCartButton(
    private val totalItemInCart: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$ElvarixRoundedButtonWithColor`: RowScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Keeps bits 0x51 of $changed and skips only when the result is exactly 0x10 and the
        // composer is skipping; for example 0x10 can skip, while 0x11 gives 0x11 and redraws.
        if (`$changed` and 0x51 == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -144867698, `$changed`,
                    -1,
                    "com.elvarix.mobileandroid.ui.specialoffer.details.FooterSection.<anonymous>.<anonymous>.<anonymous> (SpecialOfferDetailsFragment.kt:512)"
                )
            }
            // The count is passed as the single format argument, so the string resource must
            // expect exactly one value.
            ElvarixButtonText(
                text = stringResource(
                    id = R.string.button_view_cart,
                    *arrayOf(
                        totalItemInCart,
                    )
                ),
                color = colorResource(
                    id = com.galralin.patient.R.color.primary_white,
                ),
                composer = `$composer`,
                changed = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
