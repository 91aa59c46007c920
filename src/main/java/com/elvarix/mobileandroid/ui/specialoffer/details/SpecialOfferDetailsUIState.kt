/*
 * Detail screen state for one offer id; it starts Loading, with no cart items and a zero total.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import java.math.BigDecimal

data class SpecialOfferDetailsUIState(
    val id: String,
    val data: SpecialOfferDetailsDataState = SpecialOfferDetailsDataState.Loading,
    val itemsIdInCart: List<String> = listOf(),
    val totalPrice: BigDecimal = BigDecimal(0),
)
