/*
 * Recomputes the product recommendation list against the current cart state and stores the result
 * in productRecommendationList, using a coroutine on the given scope.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshRecommendations(
    private val coroutineScope: CoroutineScope,
    private val hsRecommendationViewModel: HealthShopRecommendationViewModel,
) : Function1<List<Product>, Unit> {

    override fun invoke(productList: List<Product>) {
        // The work is launched, so invoke returns at once and the list changes later. If the scope
        // is cancelled first, the update never lands.
        coroutineScope.launch {
            // The refreshed list replaces the previous value as a whole.
            productRecommendationList.value =
                hsRecommendationViewModel.refreshListRecommendationFromCartState(
                    productList,
                )
        }
    }
}
