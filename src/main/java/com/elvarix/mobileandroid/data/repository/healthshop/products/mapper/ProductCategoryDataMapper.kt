/*
 * Converts a category response, whose fields may all be absent, into a domain ProductCategory that
 * holds no null values.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.products.model.category.ProductCategoryResponse
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory
import javax.inject.Inject

class ProductCategoryDataMapper @Inject constructor() : DataMapper() {
    /**
     * Every missing value, including a missing name object, becomes an empty string, so a response
     * with only id "7" maps to id "7" with empty name, icon, status and mapping.
     */
    internal operator fun invoke(product: ProductCategoryResponse): ProductCategory =
        ProductCategory(
            id = product.id.orEmpty(),
            name = ProductCategory.Name(
                id = product.name?.id.orEmpty(),
                en = product.name?.en.orEmpty()
            ),
            iconUrl = product.iconUrl.orEmpty(),
            status = product.status.orEmpty(),
            mapping = product.mapping.orEmpty()
        )
}
