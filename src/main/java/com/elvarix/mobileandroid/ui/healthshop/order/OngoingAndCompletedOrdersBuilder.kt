/*
 * Fills a lazy list with up to two sections: ongoing orders, then completed orders. A section is
 * added only when its list is non-null and non-empty. It then shows one header item, followed by
 * one row per order. Rows come from itemContent, which gets the same click callbacks and dirty
 * value for both sections.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder

internal class OngoingAndCompletedOrdersBuilder constructor (
    private val ongoingOrders: List<HealthShopOrder>?,
    private val completedOrders: List<HealthShopOrder>?,
    private val onItemRowClick: (String) -> Unit,
    private val dirty: Int,
    private val onOrderSelected: (HealthShopOrder) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {

        // ongoing data with non-empty check
        ongoingOrders?.let {
            // An empty list adds nothing, not even its header. For example, no ongoing orders and
            // three completed orders give four items in total.
            it.takeIf { it.isNotEmpty() }?.let {
                listScope.item(
                    content = `ComposableSingletons$HealthShopOrderScreenKt`.INSTANCE.`getLambda_2$app_prodIdRelease`()
                )
                // The row count equals the list size, and each row gets its index into this list.
                listScope.items(
                    count = it.size,
                    contentType = { null },
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        itemContent(it, onItemRowClick, dirty, onOrderSelected)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }

        // completed data with non-empty check
        completedOrders?.let {
            it.takeIf { it.isNotEmpty() }?.let {
                listScope.item(
                    content = `ComposableSingletons$HealthShopOrderScreenKt`.INSTANCE.`getLambda_3$app_prodIdRelease`()
                )
                // Uses the same row builder as the ongoing section, applied to the completed list.
                listScope.items(
                    count = it.size,
                    contentType = { null },
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        itemContent(it, onItemRowClick, dirty, onOrderSelected)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
