/*
 * A click handler that navigates to the product detail screen. Only the id of the product captured
 * at construction goes into the navigation arguments.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.productdetail.ProductDetailFragmentArgs

private class OpenProductDetail(
    private val navController: NavController,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            R.id.productDetailFragment,
            ProductDetailFragmentArgs(
                productId = product.id
            ).toBundle()
        )
    }
}
