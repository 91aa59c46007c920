/*
 * Models the package details load state: Loading holds no data, Success carries the fetched
 * entity, and Error carries a message string.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails

import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity

sealed interface SpecialOfferPackageDetailsDataState{

    object Loading : SpecialOfferPackageDetailsDataState

    data class Success(val data: SpecialOfferPackageDetailsEntity) : SpecialOfferPackageDetailsDataState

    data class Error(val message : String) : SpecialOfferPackageDetailsDataState
}
