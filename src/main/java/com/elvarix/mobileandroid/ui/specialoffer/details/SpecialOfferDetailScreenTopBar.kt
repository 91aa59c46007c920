/*
 * Composes the screen's top bar with the cart badge count and three handlers. Back pops the
 * navigation stack. Share passes the offer id from the UI state to shareSpecialOffer. The cart
 * icon opens the add-to-cart screen for a logged-in user and otherwise calls onNeedLogin with the
 * view model's id. The share and cart handlers read the state and login status when tapped, not
 * when the bar is composed.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.cart.CartWithValidationState

private class SpecialOfferDetailScreenTopBar(
    private val cartState: CartWithValidationState,
    private val navController: NavController,
    private val context: Context,
    private val state: State<SpecialOfferDetailsUIState>,
    private val viewModel: SpecialOfferDetailViewModel,
    private val onNeedLogin: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Uses the same skip rule as the footer: ($changed and 0xB) must equal 0x2 while the
        // composer is skipping. For example, 0xA gives 0xA and recomposes.
        if (`$changed` and 0xB == 0x2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1550286892, `$changed`,
                    -1,
                    "com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailScreen.<anonymous>.<anonymous> (SpecialOfferDetailsFragment.kt:159)"
                )
            }
            // The badge count comes from cartState.cartItems, which is fixed when this instance is
            // made, so a new count needs a new instance.
            TopBarSection(
                cartCount = cartState.cartItems.size,
                onBackClick = { navController.popBackStack() },
                onShareClick = {
                    shareSpecialOffer(
                        context,
                        state.value.id,
                    )
                },
                onCartClick = {
                    if (viewModel.verifyUserLoggedIn()) {
                        navController.navigate(R.id.addToCartFragment)
                    } else {
                        onNeedLogin(viewModel.id)
                    }
                },
                composer = `$composer`,
                changed = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
