/*
 * Holds one promo banner's id and image URL, both defaulting to empty.
 */
package com.elvarix.mobileandroid.domain.promo.entity

data class PromoBannerEntity(
    val id: String = "",
    val imageUrl: String = "",
)
