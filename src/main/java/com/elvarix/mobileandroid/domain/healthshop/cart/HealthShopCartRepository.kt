/*
 * Cart storage contract in which every operation takes a patient ID, so saving, reading, counting,
 * removing and clearing products each act on one patient's cart.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

interface HealthShopCartRepository {
    fun saveHealthShopCacheItem(patientId: String, carts: List<Product>)
    fun getHealthShopCacheItems(patientId: String): List<Product>
    fun removeHealthShopCacheItem(patientId: String, product: Product)
    fun getQuantityForItem(patientId: String, product: Product): Int
    fun getCartItemCount(patientId: String): Int
    fun clearCart(patientId: String): Boolean
}
