/*
 * Fills all available space with a tinted background and centres a circular progress spinner in
 * the accent colour, so it can be drawn over other content while loading.
 */
package com.elvarix.mobileandroid.ui.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.galralin.patient.R

@Composable
fun LoadingBlock(backgroundColor: Color = colorResource(id = R.color.bg_transparent_loading)) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(id = R.color.accent_color))
    }
}
