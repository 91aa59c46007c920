/*
 * Navigates from the product list to the product detail screen, passing the chosen product as the
 * navigation argument.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

fun openProductDetail(navController: NavController, product: Product) {
    val action = ProductListFragmentDirections.actionProductListFragmentToProductDetailFragment(
        product = product
    )
    navController.navigate(action)
}
