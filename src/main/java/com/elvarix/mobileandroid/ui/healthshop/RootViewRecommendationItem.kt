/*
 * Wraps the product recommendation list as lazy-list item content, so it fits where a composable
 * LazyItemScope lambda is expected. The stored state flow and callbacks are forwarded unchanged to
 * ProductRecommendList whenever it is invoked.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import kotlinx.coroutines.flow.StateFlow

private class RootViewRecommendationItem(
    private val productRecommendationState: StateFlow<HealthShopUiState<Product>>,
    private val updateCartItem: (Product, Int) -> Boolean,
    private val onClickProduct: (Product) -> Unit,
    private val onclickOtherRecommendation: () -> Unit,
    private val onRefreshRecommendationFromCartState: (List<Product>) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // The LazyItemScope argument is ignored. The cart-state refresh callback is passed on
        // under the name onRefreshFromCartState.
        ProductRecommendList(
            productRecommendationState = productRecommendationState,
            updateCartItem = updateCartItem,
            onClickProduct = onClickProduct,
            onclickOtherRecommendation = onclickOtherRecommendation,
            onRefreshFromCartState = onRefreshRecommendationFromCartState,
        )
    }
}
