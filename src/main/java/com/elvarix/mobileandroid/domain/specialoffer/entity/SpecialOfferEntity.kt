package com.elvarix.mobileandroid.domain.specialoffer.entity

/**
 * Domain Entity for Special Offer/Promo
 */
data class SpecialOfferEntity(
    val id: String = "",
    val image: String = "",
    val periodEndDate: String = "",
    val periodStartDate: String = "",
    val publishedEndDate: String = "",
    val publishedStartDate: String = "",
    val rowId: String = "",
    val title: String = "",
    val type: String = ""
)
