/*
 * Turns a recommended-products response into RecommendedProductIds with no null lists.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.products.model.RecommendedProductIdsResponse
import com.elvarix.mobileandroid.domain.healthshop.products.model.RecommendedProductIds
import javax.inject.Inject

class RecommendedProductIdsMapper @Inject constructor() : DataMapper() {
    /**
     * Each null list becomes empty on its own, so productIds ["5"] with no haResultSource keeps
     * ["5"] beside an empty source list.
     */
    internal operator fun invoke(product: RecommendedProductIdsResponse): RecommendedProductIds =
        RecommendedProductIds(
            haResultSource = product.haResultSource ?: listOf(),
            productIds = product.productIds ?: listOf()
        )
}
