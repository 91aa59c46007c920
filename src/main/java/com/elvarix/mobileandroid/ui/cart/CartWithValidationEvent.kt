/*
 * Defines the events a cart screen sends to its validation handling: fetching data, resetting the
 * validation status, replacing an item, and validating an item before it is added.
 */
package com.elvarix.mobileandroid.ui.cart

import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.cart.model.ValidateCartParameter

sealed class CartWithValidationEvent {
    object OnResetCartValidationStatus : CartWithValidationEvent()

    data class OnReplaceItemInCart(
        val epCategory: EpCategory = EpCategory.DEFAULT,
    ) : CartWithValidationEvent()

    object OnFetchData : CartWithValidationEvent()

    /**
     * Only id and type must be given. The other fields default to empty values, null requirements,
     * a no-op callback and EpCategory.DEFAULT.
     */
    data class OnValidateAddToCart(
        val id: String,
        val includedIds: List<String> = listOf(),
        val type: String,
        val eventId: String = "",
        val requirements: ValidateCartParameter.Requirements? = null,
        val callback: () -> Unit = {},
        val epCategory: EpCategory = EpCategory.DEFAULT,
        val productName: String = "",
    ) : CartWithValidationEvent()
}
