/*
 * Click handler for a top category: it opens the product-list screen for that category, titled
 * with the category name localised for the given language.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListFragmentArgs

@Suppress("UNCHECKED_CAST")
private class TopCategoryClick(
    val item: ProductCategory,
    val language: Language,
    val navController: NavController
) : Function0<Unit> {
    override operator fun invoke() {
        // The arguments are packed into a Bundle through the generated args class; category takes
        // the category id, and productListEnum is always ALL.
        navController.navigate(
            R.id.healthShopProductList,
            ProductListFragmentArgs(
                productListEnum = ProductListEnum.ALL,
                title = item.getLocalizationName(language.res),
                category = item.id
            ).toBundle()
        )
    }
}
