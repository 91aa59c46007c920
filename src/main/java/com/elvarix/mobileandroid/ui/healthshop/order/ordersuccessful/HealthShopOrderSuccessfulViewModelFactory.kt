/*
 * Lets Dagger's assisted injection build HealthShopOrderSuccessfulViewModel from an order id and
 * order state given at runtime, and adapts that into a ViewModelProvider.Factory.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HealthShopOrderSuccessfulViewModelFactory {
    // Fully qualified because the nested interface shadows the Dagger annotation name
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            orderId: String?,
            orderState: OrderState
        ): HealthShopOrderSuccessfulViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            orderId: String?,
            orderState: OrderState
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(orderId, orderState) as T
            }
        }
    }
}
