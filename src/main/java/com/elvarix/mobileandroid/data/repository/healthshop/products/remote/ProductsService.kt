/*
 * Declares the Retrofit endpoints for the health shop product catalogue: product search, category
 * listing, recent purchases, recommended product ids and product details. Each method is a suspend
 * function that Retrofit turns into a GET request, with query parameters built from its annotated
 * arguments.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products.remote

import com.elvarix.mobileandroid.data.base.PaginationResponse
import com.elvarix.mobileandroid.data.repository.healthshop.products.model.ProductItem
import com.elvarix.mobileandroid.data.repository.healthshop.products.model.ProductResponse
import com.elvarix.mobileandroid.data.repository.healthshop.products.model.RecommendedProductIdsResponse
import com.elvarix.mobileandroid.data.repository.healthshop.products.model.category.ProductCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductsService {

    /**
     * Retrofit leaves null query values out of the URL. The empty-string defaults still send the
     * parameter with no value. The page number is sent as a string, and each request asks for up
     * to 500 items by default.
     */
    @GET("patient/backend-api/patient/k24/product")
    suspend fun getProducts(
        @Query("keyword") searchKey: String? = "",
        @Query("categoryId") categoryId : String? = "",
        @Query("page") page : String? = "0",
        @Query("limit") limit : Int = 500,
    ): ProductResponse

    @GET("patient/backend-api/patient/k24/product/categories")
    suspend fun getProductCategories(
        @Query("size") size: Int,
    ): PaginationResponse<ProductCategoryResponse>

    @GET("patient/backend-api/patient/k24/product/recent-purchase")
    suspend fun getRecentPurchaseProduct() : ProductResponse

    @GET("patient/backend-api/patient/health-shop-recommendations")
    suspend fun getRecommendationProductIds(@Query("haResult") haResult: String): RecommendedProductIdsResponse

    @GET("patient/backend-api/patient/k24/product-detail")
    suspend fun getProductDetailsByIds(@Query("productIds") productIds: String): List<ProductItem>

    /**
     * This uses the same path as getProducts. by_id defaults to 1, and the product id goes in the
     * keyword parameter instead of a search term.
     */
    @GET("patient/backend-api/patient/k24/product")
    suspend fun getProductById(
        @Query("by_id") idType: Int = 1,
        @Query("keyword") productId: String
    ): ProductResponse

}
