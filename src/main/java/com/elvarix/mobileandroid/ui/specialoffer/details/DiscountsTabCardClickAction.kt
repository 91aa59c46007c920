/*
 * Binds one discount item to a card-click callback; a call passes the item's id and its ItemType
 * unchanged and leaves the routing to the callback.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity

internal class DiscountsTabCardClickAction(
    private val onCardClick: (String, ItemType) -> Unit,
    private val item: SpecialOfferDetailsEntity.Item,
) : Function0<Unit> {
    override fun invoke() {
        onCardClick(item.id, item.type)
    }
}
