/*
 * A callback bound to one product that asks the view model to remove that product's cart items and
 * total.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

internal class RemoveCartItemAction(
    private val viewModel: HealthShopCartViewModel,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        viewModel.removeCartItemsWithTotal(product)
    }
}
