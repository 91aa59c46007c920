/*
 * Provides one shared composable lambda that draws a full-width box filled with the primary white
 * color resource.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

/**
 * As a top-level val, this one lambda instance is reused by every caller; the box has no children
 * or height, so its height comes from incoming constraints.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.primary_white))
    )

}
