/*
 * Tags an order card with one of five stages, each carrying the order ID, so a when over this
 * sealed type must cover all five.
 */
package com.elvarix.mobileandroid.ui.healthshop.interfaces

sealed interface HealthShopOrderCardStatus {
    data class Preparing(val orderID: String): HealthShopOrderCardStatus
    data class Pickup(val orderID: String): HealthShopOrderCardStatus
    data class Shipped(val orderID: String): HealthShopOrderCardStatus
    data class Done(val orderID: String): HealthShopOrderCardStatus
    data class Cancelled(val orderID: String): HealthShopOrderCardStatus
}
