/*
 * Holds the pair of ids that selects one package within an offer.
 */
package com.elvarix.mobileandroid.domain.specialoffer.model

data class SpecialOfferPackageDetailsParameter(val offerId: String, val packageId: String)
