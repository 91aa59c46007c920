/*
 * Stores recent test and panel search keywords in shared preferences under one key.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.source

import com.google.gson.GsonBuilder
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences

import javax.inject.Inject

class TestAndPanelSearchCachedDataSource @Inject constructor(private val commonSharedPreferences: CommonSharedPreferences) :
  TestAndPanelSearchDataSource {

    @Suppress("UNCHECKED_CAST")
    override fun getRecentSearchKeyword(): List<String> {
      // A missing key gives a null string, which Gson turns into null, so the result becomes an
      // empty list.
      return GsonBuilder().create()
          .fromJson(commonSharedPreferences.pref.getString("test-and-panel-recent-search", null), List::class.java)
          as List<String>? ?: emptyList()
    }

    override fun updateRecentSearchKeyword(recentSearchKeywords: List<String>) {
      // The key must match the one read in getRecentSearchKeyword.
      commonSharedPreferences.put("test-and-panel-recent-search", recentSearchKeywords)
    }
}
