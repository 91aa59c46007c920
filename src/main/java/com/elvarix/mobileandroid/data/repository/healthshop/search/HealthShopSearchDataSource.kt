/*
 * Contract for reading and replacing the stored recent search keywords.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.search

interface HealthShopSearchDataSource {
    fun getRecentSearchKeyword() : List<String>
    fun updateRecentSearchKeyword(recentSearchKeywords: List<String>)
}
