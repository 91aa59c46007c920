/*
 * Shows the screen's bottom download button with the lab test report download string, passing taps
 * to the callback given at construction.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter

internal class ScreenFooter(
    private val onDownloadClick: () -> Unit
) {

    @Composable
    fun Content() {
        ButtonFooter(
            title = R.string.lab_test_report_download,
            onClick = onDownloadClick
        )
    }
}
