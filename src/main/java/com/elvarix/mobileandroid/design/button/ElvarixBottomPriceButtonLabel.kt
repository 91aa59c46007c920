package com.elvarix.mobileandroid.design.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * A composable that displays the label for the button within the price row.
 *
 * @param buttonText The text to be displayed on the button.
 */
internal class ElvarixBottomPriceButtonLabel(private val buttonText: String) {

    /**
     * rowScope is accepted but never read. The label text is always shown uppercased.
     */
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") rowScope: RowScope): Unit =
            ElvarixButtonText(text = buttonText.uppercase())
}
