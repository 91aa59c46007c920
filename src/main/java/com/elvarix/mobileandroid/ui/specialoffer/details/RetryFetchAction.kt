/*
 * Retries loading by fetching the offer details again, then sending OnFetchData to the cart event
 * handler.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent

internal class RetryFetchAction(
    private val viewModel: SpecialOfferDetailViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.fetchDetails()
        viewModel.onCartEvent(event = CartWithValidationEvent.OnFetchData)
    }
}
