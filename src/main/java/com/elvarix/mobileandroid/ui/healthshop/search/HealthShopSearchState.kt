/*
 * Parcelable states of the health-shop search screen; only Success carries data, the recent
 * keywords, which lets the ViewModel keep them in a SavedStateHandle.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface HealthShopSearchState : Parcelable {
    @Parcelize
    object Init : HealthShopSearchState

    @Parcelize
    object Loading : HealthShopSearchState

    @Parcelize
    class Success(
        val recentSearchKeywords: List<String>
    ) : HealthShopSearchState

    @Parcelize
    object Empty : HealthShopSearchState

    @Parcelize
    object Error : HealthShopSearchState
}
