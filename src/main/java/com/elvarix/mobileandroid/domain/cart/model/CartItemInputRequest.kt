/*
 * Carries an item id; type, event id and category all have defaults.
 */
package com.elvarix.mobileandroid.domain.cart.model

data class CartItemInputRequest(
    val id: String,
    val type: String = "single",
    val eventId: String = "",
    val epCategory: EpCategory = EpCategory.DEFAULT
)
