/*
 * Wraps a padded-content lambda in a class and forwards the padding unchanged when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class LabTestReportsTemplatePaddedContent(
    private val content: @Composable (PaddingValues) -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(values: PaddingValues) {
        // Adds no layout of its own.
        content(values)
    }
}
