/*
 * Handles a tap that adds a recommended product to the cart. It checks the supplied gate first,
 * and only when the gate passes does it update the cart item at that index and show the
 * added-to-cart tray.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel

class HealthShopRecommendationItemAction(
    private val isAbleAddToCart: () -> Boolean,
    private val hsRecommendationViewModel: HealthShopRecommendationViewModel,
    private val mainViewModel: MainViewModel,
) : Function2<Product, Int, Boolean> {

    override fun invoke(product: Product, index: Int): Boolean {
        // The gate runs once per tap. A Boolean-returning check such as CheckLoggedIn fits here.
        val isAddable = isAbleAddToCart()

        if (isAddable) {
            hsRecommendationViewModel.updateCartItem(product, index)
            mainViewModel.showHealthShopAddedBottomTray(product)
        }

        // The gate's result is returned, so false means this call changed nothing in the cart.
        return isAddable
    }
}
