/*
 * Defines the contract for loading shop products, product categories, recent purchases and
 * recommended product ids. Every call is a suspend function.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.model.RecommendedProductIds
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory

interface ProductDataSource {
    /**
     * Every filter except size is nullable. Size is a String here but an Int in
     * getProductCategories.
     */
    suspend fun getProducts(
        searchKey: String?,
        categoryId: String?,
        page: String?,
        size: String
    ): List<Product>

    suspend fun getProductById(productId: String): Product

    /**
     * Takes one productIds string and returns a list of products.
     */
    suspend fun getProductDetailsByIds(productIds: String): List<Product>

    suspend fun getProductCategories(size: Int): List<ProductCategory>

    suspend fun getRecentPurchaseProduct(): List<Product>

    suspend fun getRecommendationProductIds(haResult: String): RecommendedProductIds

}
