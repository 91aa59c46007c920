/*
 * Keyword and paging input for the offer list; defaults request page 0, size 99.
 */
package com.elvarix.mobileandroid.domain.specialoffer.model

data class SpecialOffersParameter(
    val keyword: String = "",
    val page: Int = 0,
    val size: Int = 99
)
