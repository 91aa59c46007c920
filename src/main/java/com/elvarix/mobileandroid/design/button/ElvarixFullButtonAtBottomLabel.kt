/*
 * Draws a button label as uppercased text with equal start and end padding taken from a dimension
 * resource. The RowScope extension at the end of this code builds a label object and invokes it
 * with its own scope.
 */
package com.elvarix.mobileandroid.design.button

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * buttonHorizontalPadding is a dimension resource id, not a dp value, and it is resolved with
 * dimensionResource during composition.
 */
private class ElvarixFullButtonAtBottomLabel(private val bottomButtonText: String,
        @DimenRes private val buttonHorizontalPadding: Int) {

    /**
     * rowScope is never read. It only ties the call to a Row content block, which
     * ElvarixFullButtonAtBottomContent supplies as this.
     */
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") rowScope: RowScope): Unit =
            ElvarixButtonText(modifier = Modifier.padding(start = dimensionResource(buttonHorizontalPadding),
                    end = dimensionResource(buttonHorizontalPadding)),
                    text = bottomButtonText.uppercase())
}

/** The label of [ElvarixFullButtonAtBottom]'s button. */
@Composable
fun RowScope.ElvarixFullButtonAtBottomContent(
    buttonText: String,
    @DimenRes buttonHorizontalPadding: Int,
) = ElvarixFullButtonAtBottomLabel(buttonText, buttonHorizontalPadding)(this)
