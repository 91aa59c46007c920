/*
 * Binds one discount item to a shared three-argument add-to-cart callback, so a call with no
 * arguments forwards the item's id, type value and name in that order.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity

internal class DiscountsTabAddToCartAction(
    private val onAddToCartClick: (String, String, String) -> Unit,
    private val item: SpecialOfferDetailsEntity.Item,
) : Function0<Unit> {
    override fun invoke() {
        onAddToCartClick(
            item.id,
            item.type.value,
            item.name,
        )
    }
}
