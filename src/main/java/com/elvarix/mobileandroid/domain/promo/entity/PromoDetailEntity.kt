/*
 * Holds one promo's details as plain strings, all defaulting to empty; names, descriptions and
 * terms each come in ID and EN variants.
 */
package com.elvarix.mobileandroid.domain.promo.entity

data class PromoDetailEntity(
    val promoCode: String = "",
    val imageUrl: String = "",
    val promoNameID: String = "",
    val promoNameEN: String = "",
    val promoStatus: String = "",
    val promoStartDate: String = "",
    val promoEndDate: String = "",
    val serviceType: String = "",
    val promoDescriptionID: String = "",
    val promoDescriptionEN: String = "",
    val promoTermEN: String = "",
    val promoTermID: String = ""
)
