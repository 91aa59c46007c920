/*
 * Turns finished orders into lazy-list entries: each entry is wrapped in OrderCardWithDate and
 * gets its key from the caller's lambda, and the delivery status picks the inner card. A card
 * click reports the whole order, while row taps pass their String straight through.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder

// Finished orders; only cancelled and completed ones show a card inside the dated row.
internal fun LazyListScope.orderItems(
    items: List<HealthShopOrder>,
    key: (index: Int, item: HealthShopOrder) -> Any,
    onOrderSelected: (HealthShopOrder) -> Unit,
    onItemRowClick: (String) -> Unit,
) {
    // The index is used only by the caller's key lambda, and Compose needs each key to be unique
    // within the list.
    itemsIndexed(items = items, key = key) { _, item ->
        OrderCardWithDate(item.orderDate) {
            // Any other status still produces the dated wrapper, just with nothing inside it.
            when (item.deliveryStatus) {
                HealthShopOrder.DeliveryStatus.CANCELLED -> {
                    CancelledCard(
                        order = item,
                        isListCard = true,
                        isExpanded = false,
                        onClick = { onOrderSelected(item) },
                        onItemRowClick = onItemRowClick,
                    )
                }

                HealthShopOrder.DeliveryStatus.COMPLETED -> {
                    CompletedCard(
                        order = item,
                        isListCard = true,
                        isExpanded = false,
                        onClick = { onOrderSelected(item) },
                        onItemRowClick = onItemRowClick,
                    )
                }

                else -> {}
            }
        }
    }
}
