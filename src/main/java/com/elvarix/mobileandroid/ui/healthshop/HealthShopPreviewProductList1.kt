/*
 * A singleton callback that takes a list of products and does nothing.
 */
package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

internal object HealthShopPreviewProductList1 : (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {}
}
