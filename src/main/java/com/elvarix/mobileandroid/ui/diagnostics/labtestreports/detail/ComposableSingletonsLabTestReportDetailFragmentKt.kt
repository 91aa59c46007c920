/*
 * Keeps one composable lambda in a singleton object, so every reader gets the same instance; it
 * draws a full-width box with no content and no set height.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

object `ComposableSingletons$LabTestReportDetailFragmentKt` {
    // Full-width box filled with the primary white background colour.
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.primary_white)))
    }
}
