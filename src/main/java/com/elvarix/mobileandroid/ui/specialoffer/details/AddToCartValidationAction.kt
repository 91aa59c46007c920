/*
 * Handles an add-to-cart tap for an offer item by checking login first, then referral-code use,
 * before sending a validation event to the view model. A logged-out user goes to onNeedLogin with
 * the view model's id, and a user whose cart uses a referral code sees only the
 * usingReferralString toast.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent

internal class AddToCartValidationAction(
    private val viewModel: SpecialOfferDetailViewModel,
    private val onNeedLogin: (String) -> Unit,
    private val onShowToast: (String) -> Unit,
    private val usingReferralString: String,
    private val details: SpecialOfferDetailsDataState,
) : Function3<String, String, String, Unit> {
    override fun invoke(
        id: String,
        type: String,
        name: String,
    ) {
        if (viewModel.verifyUserLoggedIn()) {
            if (viewModel.cartState.value.isUsingReferralCode) {
                onShowToast(usingReferralString)
            } else {
                // Requires details to be the Success state because the event id comes from its
                // data; any other state makes the cast throw ClassCastException.
                viewModel.onCartEvent(
                    event = CartWithValidationEvent.OnValidateAddToCart(
                        id = id,
                        type = type,
                        eventId = (details as SpecialOfferDetailsDataState.Success).data.id,
                        productName = name,
                    ),
                )
            }
        } else {
            onNeedLogin(viewModel.id)
        }
    }
}
