/*
 * Models the result of loading the detail screen: a single Loading object, a Success carrying the
 * offer entity, or an Error holding a message string.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity

sealed class SpecialOfferDetailsDataState {
    object Loading : SpecialOfferDetailsDataState()
    data class Success(val data: SpecialOfferDetailsEntity) :
        SpecialOfferDetailsDataState()

    data class Error(val message: String) : SpecialOfferDetailsDataState()
}
