/*
 * Bridges Dagger assisted injection to ViewModelProvider: Dagger generates the AssistedFactory,
 * and provideFactory wraps it so a provider can build the order-detail ViewModel with an order or
 * order ID supplied by the screen.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder

class HealthShopOrderDetailViewModelFactory {
    // Fully qualified because the nested interface shadows the Dagger annotation name
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            healthShopOrder: HealthShopOrder?,
            orderId: String?
        ): HealthShopOrderDetailViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            healthShopOrder: HealthShopOrder?,
            orderId: String?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always builds the order-detail ViewModel, so the cast
                // only holds when this factory is asked for that class.
                return assistedFactory.create(healthShopOrder, orderId) as T
            }
        }
    }
}
