/*
 * Opens the product detail screen from the assessment result screen, passing the tapped product as
 * the argument of the generated navigation action.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragmentDirections

class GoToProductDetail(
    private val navController: NavController,
) : Function1<Product, Unit> {

    override fun invoke(product: Product) {
        // The action is defined on the result fragment, so the Navigation library throws if
        // another destination is current when this runs.
        navController.navigate(
            AssessmentResultFragmentDirections.actionAssessmentResultFragmentToProductDetailFragment(
                product = product,
            ),
        )
    }
}
