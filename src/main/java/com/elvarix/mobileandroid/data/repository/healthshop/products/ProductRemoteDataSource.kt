/*
 * Fetches health shop products, product categories and recommendation ids from ProductsService and
 * turns each network response into domain models through three mappers, which default to new
 * instances when none are injected. Every method that returns a list gives back an empty list when
 * the response carries a null list. getProductById instead throws ElvarixHttpException when no
 * product comes back. No state is kept between calls, so the methods may be called in any order.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products

import com.elvarix.mobileandroid.data.repository.healthshop.products.mapper.HealthShopProductDataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.products.mapper.ProductCategoryDataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.products.mapper.RecommendedProductIdsMapper
import com.elvarix.mobileandroid.data.repository.healthshop.products.remote.ProductsService
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.model.RecommendedProductIds
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory

import javax.inject.Inject

class ProductRemoteDataSource @Inject constructor(
    private val productsService: ProductsService,
    private val dataMapper: HealthShopProductDataMapper = HealthShopProductDataMapper(),
    private val productCategoryDataMapper: ProductCategoryDataMapper = ProductCategoryDataMapper(),
    private val recommendedProductIdsMapper: RecommendedProductIdsMapper = RecommendedProductIdsMapper()
) : ProductDataSource {

    override suspend fun getProductById(productId: String): Product {
        // A null or empty productList is turned into ElvarixHttpException so callers get a domain
        // error instead of NoSuchElementException from first() below.
        if (productsService.getProductById(productId = productId).productList.isNullOrEmpty()) {
            throw ElvarixHttpException(message = "Cannot find product by supplied ID")
        }

        // Only the first product in the response is mapped and any further entries are dropped;
        // orEmpty keeps the chain non-null so first() can be called.
        return productsService
            .getProductById(productId = productId)
            .productList
            .orEmpty()
            .first()
            .let(dataMapper::invoke)
    }

    override suspend fun getProducts(
        searchKey: String?,
        categoryId: String?,
        page: String?,
        size: String
    ): List<Product> {
        // size arrives as a String and is parsed with toInt before the request, so "20" becomes
        // limit 20 while a non-numeric value throws NumberFormatException and no request is sent.
        return productsService
            .getProducts(
                searchKey = searchKey,
                categoryId = categoryId,
                page = page,
                limit = size.toInt()
            )
            .productList
            .orEmpty()
            .map(dataMapper::invoke)
    }

    override suspend fun getRecentPurchaseProduct(): List<Product> {
        return productsService
            .getRecentPurchaseProduct()
            .productList
            .orEmpty()
            .map(dataMapper::invoke)
    }

    override suspend fun getRecommendationProductIds(haResult: String): RecommendedProductIds {
        return recommendedProductIdsMapper(
            product = productsService.getRecommendationProductIds(haResult)
        )
    }

    override suspend fun getProductDetailsByIds(
        productIds: String
    ): List<Product> {
        // Here the whole service result may be null, not just a field inside it, and a null result
        // becomes an empty list.
        return productsService.getProductDetailsByIds(productIds)
            ?.map(dataMapper::invoke)
            ?: emptyList()
    }

    override suspend fun getProductCategories(size: Int): List<ProductCategory> {
        // Categories are read from the response's content field, and a null content yields an
        // empty list rather than an error.
        return productsService.getProductCategories(size)
            .content
            ?.map(productCategoryDataMapper::invoke)
            .orEmpty()
    }
}
