/*
 * Three states the special-offer list can be in, and only Success carries data, the offers
 * themselves.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list

import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity

sealed interface SpecialOfferListDataState {
    object Loading : SpecialOfferListDataState
    data class Success(val data: List<SpecialOfferEntity>) : SpecialOfferListDataState
    object Error : SpecialOfferListDataState
}
