/*
 * Declares the contract through which the domain layer reads health shop product data. Every
 * method is suspend, so callers need a coroutine.
 */
package com.elvarix.mobileandroid.domain.healthshop.products

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.model.RecommendedProductIds
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory

interface ProductRepository {
    suspend fun getProductCategories(size: Int): List<ProductCategory>

    /**
     * searchKey, categoryId and page may be null. size is a String here but an Int for categories.
     */
    suspend fun getProducts(
        searchKey: String?,
        categoryId: String?,
        page: String?,
        size: String
    ): List<Product>

    /**
     * productIds arrives as one string rather than a list, yet a list of products comes back.
     */
    suspend fun getProductDetailsByIds(productIds: String): List<Product>

    suspend fun getProductById(productId: String): Product

    suspend fun getRecentPurchaseProduct(): List<Product>

    suspend fun getRecommendationProductIds(haResult: String): RecommendedProductIds
}
