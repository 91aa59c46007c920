/*
 * Product click handler that ignores the product it receives, for slots that need a (Product) ->
 * Unit.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

private object PreviewProductClick : (Product) -> Unit {
    override fun invoke(product: Product) {
        /* no-op */
    }
}
