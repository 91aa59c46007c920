package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.elvarix.mobileandroid.ui.cart.CartWithValidationState
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarIconButton
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarIconButtonWithBadge
import com.galralin.patient.R

@Composable
internal fun TopBarActions(
    cartState: CartWithValidationState,
    onCartClick: () -> Unit
) {
    // An empty cart shows the plain icon, so the badge never appears with a count of zero.
    if (cartState.cartItems.isNotEmpty())
        TopBarIconButtonWithBadge(
            drawable = R.drawable.ic_cart,
            size = cartState.cartItems.size,
            iconTint = Color.Black,
            onClick = onCartClick
        )
    else
        TopBarIconButton(
            drawable = R.drawable.ic_cart,
            iconTint = Color.Black,
            onClick = onCartClick
        )
}
