/*
 * Shows the accent-colored circular spinner inside a box sized and placed by the caller's
 * modifier.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Align Center on the child overrides the box's TopStart content alignment, keeping the
        // spinner centered.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.accent_color),
        )
    }
}
