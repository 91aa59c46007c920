/*
 * Turns in-progress orders into lazy-list entries, wrapping each in OrderCardWithDate and choosing
 * the delivering, preparing or pick-up card by delivery status. Its parameters match orderItems,
 * so the same key and click callbacks can serve both.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder

// Orders still in progress; an order without a delivery status gets no card at all.
internal fun LazyListScope.orderItemsWithStatus(
    items: List<HealthShopOrder>,
    key: (index: Int, item: HealthShopOrder) -> Any,
    onOrderSelected: (HealthShopOrder) -> Unit,
    onItemRowClick: (String) -> Unit,
) {
    // Every order takes a slot and a key even when it renders nothing, so keys must stay unique
    // across the whole list.
    itemsIndexed(items = items, key = key) { _, item ->
        if (item.deliveryStatus != null) {
            OrderCardWithDate(item.orderDate) {
                // A non-null status outside these three, such as CANCELLED, still shows the dated
                // wrapper with empty content instead of being skipped the way null is.
                when (item.deliveryStatus) {
                    HealthShopOrder.DeliveryStatus.IN_DELIVERY -> {
                        // Each card gets isListCard = true and isExpanded = false, and its click
                        // lambda captures the order so that onOrderSelected receives the full
                        // object.
                        DeliveringCard(
                            order = item,
                            isListCard = true,
                            isExpanded = false,
                            onClick = { onOrderSelected(item) },
                            onItemRowClick = onItemRowClick,
                        )
                    }

                    HealthShopOrder.DeliveryStatus.PREPARING -> {
                        PreparingCard(
                            order = item,
                            isListCard = true,
                            isExpanded = false,
                            onClick = { onOrderSelected(item) },
                            onItemRowClick = onItemRowClick,
                        )
                    }

                    HealthShopOrder.DeliveryStatus.PICKUP -> {
                        PickUpCard(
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
}
