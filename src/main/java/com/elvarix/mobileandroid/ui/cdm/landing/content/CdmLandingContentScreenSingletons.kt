package com.elvarix.mobileandroid.ui.cdm.landing.content

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Both lambdas draw the same back-arrow icon, with "backIcon" as its content description.
 */
internal object CdmLandingContentScreenSingletons {
    val lambda1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "backIcon"
        )
    }

    val lambda2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "backIcon"
        )
    }
}
