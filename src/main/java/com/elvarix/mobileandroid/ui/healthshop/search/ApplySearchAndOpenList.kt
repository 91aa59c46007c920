/*
 * A click handler object that first passes the keyword to the view model's applySearch, then
 * navigates to the product list screen with the ALL list type and that same keyword as arguments.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListFragmentArgs

internal class ApplySearchAndOpenList(
    private val viewModel: HealthShopSearchViewModel,
    private val keyword: String,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.applySearch(keyword)
        navController.navigate(
            R.id.healthShopProductList,
            ProductListFragmentArgs(
                productListEnum = ProductListEnum.ALL,
                keyword = keyword
            ).toBundle()
        )
    }
}
