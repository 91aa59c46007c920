/*
 * Holds everything a cart validation check needs in one immutable value, with event, requirements
 * and category optional through defaults.
 */
package com.elvarix.mobileandroid.domain.cart.model

import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity

data class ValidateCartParameter(
    val itemsToAdd: List<String>,
    val type: String,
    val cartItems: List<CartItemEntity>,
    val eventId: String = "",
    val requirements: Requirements? = null,
    val epCategory: EpCategory = EpCategory.DEFAULT
) {
    data class Requirements(
        val gender: String,
        val ageInDays: IntRange
    )
}
