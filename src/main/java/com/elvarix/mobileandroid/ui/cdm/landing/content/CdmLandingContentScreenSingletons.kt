/*
 * Holds composable back-arrow icon lambdas in a singleton, so they are created once and screens
 * reuse the same instances.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.content

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object CdmLandingContentScreenSingletons {
    val toolbarLandingBackIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "backIcon"
        )
    }

    /**
     * Both lambdas draw the filled ArrowBack icon with the same content description.
     */
    val badgeLongBackIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "backIcon"
        )
    }
}
