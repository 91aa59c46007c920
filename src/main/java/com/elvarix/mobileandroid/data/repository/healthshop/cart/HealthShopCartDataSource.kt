/*
 * Defines the operations on one patient's health shop cart: counting items, clearing, reading a
 * product's quantity, and reading, saving or removing cached products.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.cart

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

interface HealthShopCartDataSource {
    fun getCartItemCount(patientId: String): Int
    fun clearCart(patientId: String): Boolean
    fun getQuantityForItem(patientId: String, product: Product): Int
    fun getHealthShopCacheItems(patientId: String): List<Product>
    fun saveHealthShopCacheItem(patientId: String, carts: List<Product>)
    fun removeHealthShopCacheItem(patientId: String, product: Product)
}
