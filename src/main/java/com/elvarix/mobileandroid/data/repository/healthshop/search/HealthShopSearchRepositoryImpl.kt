/*
 * Implements the domain search repository by passing both calls straight to the injected data
 * source. It adds no caching, filtering or error handling of its own.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.search

import com.elvarix.mobileandroid.domain.healthshop.search.HealthShopSearchRepository
import javax.inject.Inject

class HealthShopSearchRepositoryImpl @Inject constructor(
    private val healthShopSearchDataSource: HealthShopSearchDataSource
) : HealthShopSearchRepository {

    override fun getRecentSearchKeyword(): List<String> {
        return healthShopSearchDataSource.getRecentSearchKeyword()
    }

    /**
     * The list is passed on unchanged, so the caller controls its order, duplicates and length.
     */
    override fun updateRecentSearchKeyword(recentSearchKeywords: List<String>) {
        healthShopSearchDataSource.updateRecentSearchKeyword(recentSearchKeywords)
    }
}
