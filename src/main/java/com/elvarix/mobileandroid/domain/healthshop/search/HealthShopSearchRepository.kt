/*
 * Contract for reading and replacing the whole recent search keyword list.
 */
package com.elvarix.mobileandroid.domain.healthshop.search

interface HealthShopSearchRepository {
    fun getRecentSearchKeyword(): List<String>
    fun updateRecentSearchKeyword(recentSearchKeywords: List<String>)
}
