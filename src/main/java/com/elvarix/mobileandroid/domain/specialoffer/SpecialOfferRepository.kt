/*
 * Suspending data source for special offers: a keyword-filtered page of offers, one offer's
 * details by id, and one package's details within an offer.
 */
package com.elvarix.mobileandroid.domain.specialoffer

import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity

interface SpecialOfferRepository {
    suspend fun getSpecialOffers(
        keyword: String,
        page: Int,
        size: Int
    ): PaginationEntity<SpecialOfferEntity>

    suspend fun getSpecialOfferDetails(id: String): SpecialOfferDetailsEntity

    /**
     * Takes the offer id along with the package id, so a package is addressed through its offer.
     */
    suspend fun getPackageDetails(
        offerId: String,
        packageId: String
    ): SpecialOfferPackageDetailsEntity
}
