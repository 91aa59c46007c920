/*
 * Supplies two composable slots for the promo banner detail screen: a full-width box filled with
 * the primary white colour, and the share icon tinted primary black.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.galralin.patient.R

internal val whiteBackgroundBox: @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth().background(color = colorResource(R.color.primary_white)))
}

/**
 * The content description is null, so accessibility services treat this icon as decorative.
 */
internal val shareIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_share),
        contentDescription = null,
        tint = colorResource(R.color.primary_black)
    )
}
