/*
 * Implements the cart data source on top of a cached storage, keyed by patient id. Every method
 * passes its arguments to the storage. Only the item listing filters the storage's cache entries
 * itself, instead of asking the storage for one patient's entry.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.cart

import com.elvarix.mobileandroid.data.repository.healthshop.cart.local.HealthShopCartCachedStorage
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

import javax.inject.Inject

class HealthShopCartCachedDataSource @Inject constructor(
    private val cachedStorage: HealthShopCartCachedStorage
) : HealthShopCartDataSource {
    override fun getCartItemCount(patientId: String): Int {
        return cachedStorage.getUserHealthShopItemCacheCount(patientId)
    }

    override fun clearCart(patientId: String): Boolean {
        cachedStorage.clearCart(patientId)
        // Reports true unconditionally, because the result of the storage call is never checked.
        return true
    }

    override fun getQuantityForItem(patientId: String, product: Product): Int {
        return cachedStorage.getQuantityForItem(patientId, product)
    }

    override fun getHealthShopCacheItems(patientId: String): List<Product> {
        // Takes the first cache entry whose patientId matches. If no entry matches, an empty list
        // is returned rather than null.
        return cachedStorage.getUserHealthShopItemCache().firstOrNull { healthShopItemCache ->
            healthShopItemCache.patientId == patientId
        }?.carts ?: listOf()
    }

    override fun saveHealthShopCacheItem(patientId: String, carts: List<Product>) {
        cachedStorage.saveHealthShopItemCache(patientId, carts)
    }

    override fun removeHealthShopCacheItem(patientId: String, product: Product) {
        cachedStorage.removeHealthShopItemCache(patientId, product)
    }
}
