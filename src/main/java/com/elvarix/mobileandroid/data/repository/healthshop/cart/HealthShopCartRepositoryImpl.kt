/*
 * Backs the domain cart repository by forwarding each call, with the same patient id and
 * arguments, to the injected cart data source. No logic is added here, so every result, including
 * clearCart's Boolean and empty item lists, comes from whichever data source is bound.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.cart

import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

import javax.inject.Inject

class HealthShopCartRepositoryImpl @Inject constructor(
    private val cartDataSource: HealthShopCartDataSource
) : HealthShopCartRepository {

    override fun clearCart(patientId: String): Boolean {
        return cartDataSource.clearCart(patientId)
    }

    override fun getCartItemCount(patientId: String): Int {
        return cartDataSource.getCartItemCount(patientId)
    }

    override fun getQuantityForItem(patientId: String, product: Product): Int {
        return cartDataSource.getQuantityForItem(patientId, product)
    }

    override fun getHealthShopCacheItems(patientId: String): List<Product> {
        return cartDataSource.getHealthShopCacheItems(patientId)
    }

    override fun saveHealthShopCacheItem(patientId: String, carts: List<Product>) {
        // Whether the patient's stored cart is replaced or appended to is decided by the data
        // source.
        cartDataSource.saveHealthShopCacheItem(patientId, carts)
    }

    override fun removeHealthShopCacheItem(patientId: String, product: Product) {
        cartDataSource.removeHealthShopCacheItem(patientId, product)
    }
}
