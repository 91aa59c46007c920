/*
 * Shows the cart icon for a top bar, with a count badge only when the cart holds items; both
 * variants use the same icon, black tint and click callback.
 */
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
    // An empty cart gets the plain button rather than a badge reading 0, while a cart with two
    // items shows a badge of 2.
    if (cartState.cartItems.isNotEmpty())
        TopBarIconButtonWithBadge(
            icon = R.drawable.ic_cart,
            badgeCount = cartState.cartItems.size,
            tintColor = Color.Black,
            onClickIcon = onCartClick
        )
    else
        TopBarIconButton(
            icon = R.drawable.ic_cart,
            tintColor = Color.Black,
            onClickIcon = onCartClick
        )
}
