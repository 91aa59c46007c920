/*
 * Details of one special offer and its discounted items; every field has a default, so an instance
 * can be built with no arguments.
 */
package com.elvarix.mobileandroid.domain.specialoffer.entity

data class SpecialOfferDetailsEntity(
    val id: String = "",
    val image: String = "",
    val title: String = "",
    val description: String = "",
    val endDate: String = "",
    val startDate: String = "",
    val tnc: String = "",
    val type: String = "",
    val discountedItems: List<Item> = emptyList()
) {
    /**
     * An item's type defaults to UNKNOWN.
     */
    data class Item(
        val id: String = "",
        val name: String = "",
        val actualPrice: Int = 0,
        val originalPrice: Int = 0,
        val type: ItemType = ItemType.UNKNOWN
    )
}
