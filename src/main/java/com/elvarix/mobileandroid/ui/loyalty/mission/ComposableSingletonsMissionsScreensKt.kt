package com.elvarix.mobileandroid.ui.loyalty.mission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

/**
 * A single object holds the lambda, so every use shares one instance instead of building a new
 * one.
 */
object ComposableSingletonsMissionsScreensKt {

    // Full-width white box used as a plain filler block on the missions screen
    internal val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.primary_white))
        )
    }
}
