/*
 * Renders one item of a lazy product list: it takes the product at the given index and shows its
 * name and image in a recent-product card, whose click is handled by RecentProductClick with the
 * same NavController.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

@Suppress("UNCHECKED_CAST")
private class RecentProductItemContent(
    val items: List<Product>,
    val navController: NavController
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        // index must be within items, otherwise this throws.
        val item = items[index]

        RecentProductCard(
            title = item.name,
            imageUrl = item.imageUrl,
            onClick = RecentProductClick(navController, item)
        )
    }
}
