/*
 * Handles the add-to-cart button as a no-argument function. The checks run in a fixed order, and
 * the first one that applies ends the call: a signed-out user gets the login dialog, a new item is
 * refused while a referral code is in use, an item already in the cart opens the cart, and
 * otherwise the view model is asked to validate adding the item.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.cart.model.ValidateCartParameter
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

internal class DiagnosticDetailsValidateAddToCartAction(
    private val viewModel: DiagnosticDetailsViewModel,
    private val detailId: String,
    private val childFragmentManager: FragmentManager,
    private val isInCart: Boolean,
    private val onShowToast: (String) -> Unit,
    private val usingReferralString: String,
    private val navController: NavController,
    private val detail: TestAndPanelDetailEntity,
    private val isFromCdm: Boolean
) : () -> Unit {
    override fun invoke() {
        if (!viewModel.verifyUserLoggedIn()) {
            // The dialog gets this origin and the test id under LAB_TEST_ID as its payload.
            NonLoginDialog.newInstance(
                origin = NavigationOrigin.AddLabTestFromDiagnosticDetails,
                payload = bundleOf(DiagnosticDetailsFragment.LAB_TEST_ID to detailId)
            ).show(childFragmentManager, "")
            return
        }

        // The referral check covers only items not yet in the cart, so an item already added still
        // opens the cart while a referral code is active.
        if (!isInCart && viewModel.cartState.value
            .isUsingReferralCode
        ) {
            onShowToast(usingReferralString)
            return
        }

        if (isInCart) {
            navController.navigate(R.id.addToCartFragment)
            return
        }

        // The event uses the entity's elvarixId and included test ids, not detailId. ageInDays is
        // a closed range: min 0 and max 365 accept 0 through 365 days, and a min above the max
        // gives an empty range.
        viewModel.onCartEvent(
            event = CartWithValidationEvent.OnValidateAddToCart(
                id = detail.elvarixId,
                includedIds = detail.includedTests
                    .map { it.id },
                type = detail.type,
                epCategory = if (isFromCdm) EpCategory.CDM_DIABETES else EpCategory.DEFAULT,
                requirements = ValidateCartParameter.Requirements(
                    gender = detail.requirementSex,
                    ageInDays = detail.requirementAgeMin..detail.requirementAgeMax
                ),
                productName = detail.name
            )
        )
    }
}
