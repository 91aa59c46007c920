/*
 * A singleton category callback that accepts any ProductCategory and does nothing with it.
 */
package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory

internal object HealthShopPreviewCategory: (ProductCategory) -> Unit {
    override fun invoke(category: ProductCategory) {}
}
