/*
 * Keeps recent search keywords in shared preferences under one fixed key and reads them back by
 * parsing the stored JSON with Gson.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.search

import com.google.gson.GsonBuilder
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import javax.inject.Inject

class HealthShopSearchCachedDataSource @Inject constructor(
    private val commonSharedPreferences: CommonSharedPreferences
) : HealthShopSearchDataSource {

    override fun getRecentSearchKeyword(): List<String> {
        val data = commonSharedPreferences.getPref().getString(SEARCH_KEY, null)
        // When nothing has been stored, the data is null and Gson returns null, so the elvis
        // operator falls back to an empty list.
        return GsonBuilder().create()
            .fromJson(data, MutableList::class.java) as List<String>? ?: listOf()
    }

    override fun updateRecentSearchKeyword(recentSearchKeywords: List<String>) {
        // The new list replaces the old one under the same key that the read side parses.
        commonSharedPreferences.put(SEARCH_KEY, recentSearchKeywords)
    }

    companion object {
        private const val SEARCH_KEY = "health-shop-recent-search"
    }
}
