/*
 * Renders CartProgress in the Cart state with the schedule string as its info text; the object is
 * private to this file.
 */
package com.elvarix.mobileandroid.design.cart

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.cart.model.CartProgressState

private object CartProgressPreviewContent {
    @Composable
    operator fun invoke() = CartProgress(
        state = CartProgressState.Cart,
        infoTextRes = R.string.schedule
    )
}
