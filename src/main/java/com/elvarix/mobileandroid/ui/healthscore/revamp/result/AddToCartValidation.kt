/*
 * Turns a three-argument callback into an add-to-cart validation request. It wraps the id and test
 * type in a cart event and passes that event to the result view model.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent

class AddToCartValidation(
    private val viewModel: AssessmentResultViewModel,
) : Function3<String, String, String, Unit> {

    override fun invoke(
        id: String,
        testType: String,
        name: String,
    ) {
        viewModel.onCartEvent(
            CartWithValidationEvent.OnValidateAddToCart(
                id = id,
                type = testType,
            ),
        )
    }
}
