/*
 * Implements the domain ProductRepository by handing each call straight to the injected
 * ProductDataSource with its arguments unchanged. Results, empty lists and any thrown
 * ElvarixHttpException therefore reach callers exactly as the data source produces them. No
 * caching, mapping or state is added at this layer.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products

import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.model.RecommendedProductIds
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory

import javax.inject.Inject

class ProductRepositoryImpl @Inject constructor(
    private val productDataSource: ProductDataSource
) : ProductRepository {

    override suspend fun getProductById(productId: String): Product {
        return productDataSource.getProductById(productId)
    }

    override suspend fun getProducts(
        searchKey: String?,
        categoryId: String?,
        page: String?,
        size: String
    ): List<Product> {
        // Arguments are passed by position, so their order must stay searchKey, categoryId, page,
        // size to match the data source signature.
        return productDataSource.getProducts(searchKey, categoryId, page, size)
    }

    override suspend fun getRecentPurchaseProduct(): List<Product> {
        return productDataSource.getRecentPurchaseProduct()
    }

    override suspend fun getRecommendationProductIds(haResult: String): RecommendedProductIds {
        return productDataSource.getRecommendationProductIds(haResult)
    }

    override suspend fun getProductDetailsByIds(productIds: String): List<Product> {
        return productDataSource.getProductDetailsByIds(productIds)
    }

    override suspend fun getProductCategories(size: Int): List<ProductCategory> {
        return productDataSource.getProductCategories(size)
    }
}
