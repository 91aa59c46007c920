/*
 * Renders the read-more label as hyperlink text from the accept-terms and terms strings, padded 12
 * dp at the start and 2 dp at the top.
 */
package com.elvarix.mobileandroid.ui.general.tnc

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixHyperlinkText

private class ReadMoreHyperlinkContent(
    private val onClickHyperlink: () -> Unit
) {
    // androidx.compose.ui.Modifier -> kotlin.Unit
    @Composable operator fun invoke(modifier: Modifier) = ElvarixHyperlinkText(
        label        = stringResource(R.string.accept_tnc),
        hyperlinkKey = stringResource(R.string.tnc),
        modifier     = Modifier.padding(start = 12.dp, top = 2.dp),
        onClick      = onClickHyperlink
    )
}

/**
 * Each run of the returned lambda wraps the callback in a new holder and renders it, so clicks on
 * the link run that callback.
 */
internal fun readMoreHyperlinkLabel(onClickHyperlink: () -> Unit): @Composable (Modifier) -> Unit =
    { modifier -> ReadMoreHyperlinkContent(onClickHyperlink)(modifier) }
