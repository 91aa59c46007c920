/*
 * Holds one shared composable lambda that draws a left-arrow icon tinted with the primary white
 * color resource.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R

/**
 * Shared composable lambdas for the point history screen.
 */
internal object ComposableSingletons {

    /**
     * Back arrow icon content.
     */
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // A null content description makes accessibility services treat the icon as decorative
            // and skip it.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left_rounded),
                contentDescription = null,
                tint = colorResource(id = com.galralin.patient.R.color.primary_white),
            )
        }
}
