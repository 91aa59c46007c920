/*
 * Composes the screen's footer only when the UI state lists at least one item id in the cart. The
 * footer shows the total price and the cart item count, and its button opens the add-to-cart
 * screen. The UI state is read through a State on each call, so it reflects the current value.
 * cartState is a plain value that stays fixed for the life of this instance.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.cart.CartWithValidationState

private class SpecialOfferDetailScreenFooter(
    private val cartState: CartWithValidationState,
    private val state: State<SpecialOfferDetailsUIState>,
    private val navController: NavController,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Masks $changed with 0xB and skips only when the result is 0x2 and the composer is
        // skipping; for example 0x2 can skip, while 0x3 gives 0x3 and recomposes.
        if (`$changed` and 0xB == 0x2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -324621099, `$changed`,
                    -1,
                    "com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailScreen.<anonymous>.<anonymous> (SpecialOfferDetailsFragment.kt:247)"
                )
            }
            // When itemsIdInCart is empty, nothing is emitted, but the trace end still runs so
            // every started trace is closed.
            if (state.value.itemsIdInCart.isNotEmpty()) {
                FooterSection(
                    totalPrice = state.value.totalPrice,
                    itemCount = cartState.cartItems.size,
                    onAddToCartClick = { navController.navigate(R.id.addToCartFragment) },
                    composer = `$composer`,
                    changed = 8,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
