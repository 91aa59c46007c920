/*
 * Builds the navigation actions that leave the product list: one to product detail carrying a
 * product id, a product and an isFromCdm flag, all optional, and one to the health shop cart that
 * carries no arguments.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

/**
 * The private constructor leaves the companion's factories as the only way in.
 */
class ProductListFragmentDirections private constructor() {
    private data class ActionProductListFragmentToProductDetailFragment(
        val productId: String? = null,
        val product: Product? = null,
        val isFromCdm: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.productDetailFragment

        /**
         * This is a getter, so every read builds a new Bundle; a null productId or product is
         * stored under its key as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                result.putParcelable("product", this.product)
                result.putBoolean("isFromCdm", this.isFromCdm)
                return result
            }
    }

    companion object {
        fun actionProductListFragmentToProductDetailFragment(
            productId: String? = null,
            product: Product? = null,
            isFromCdm: Boolean = false
        ): NavDirections = ActionProductListFragmentToProductDetailFragment(productId, product, isFromCdm)

        fun actionProductListFragmentToHealthShopCartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.healthShopCartFragment)
    }
}
