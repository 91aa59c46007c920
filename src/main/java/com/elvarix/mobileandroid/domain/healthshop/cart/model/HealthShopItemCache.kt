/*
 * Pairs a patient ID with that patient's cart product list, which can be reassigned.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.model

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

data class HealthShopItemCache(
    val patientId: String,
    var carts: List<Product>
)
