/*
 * A shared product callback that ignores its product and does nothing.
 */
package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

private object NoOpProductClick : (Product) -> Unit {
    override fun invoke(product: Product) {}
}
