/*
 * Implements the domain special-offer repository by passing every call unchanged to the injected
 * data source, which already returns domain entities, so no mapping happens here. Offers are
 * reached in three steps: a keyword-filtered page of offers, one offer's details by id, and one
 * package inside an offer.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer

import com.elvarix.mobileandroid.data.repository.specialoffer.source.SpecialOfferDataSource
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity

import javax.inject.Inject

class SpecialOfferRepositoryImpl @Inject constructor(
    private val specialOfferDataSource: SpecialOfferDataSource
) : SpecialOfferRepository {

    /**
     * Nothing checks keyword, page or size here; the data source decides what they mean and what
     * it accepts.
     */
    override suspend fun getSpecialOffers(
        keyword: String,
        page: Int,
        size: Int
    ): PaginationEntity<SpecialOfferEntity> =
        specialOfferDataSource.getSpecialOffers(keyword, page, size)

    override suspend fun getSpecialOfferDetails(id: String): SpecialOfferDetailsEntity =
        specialOfferDataSource.getSpecialOfferDetails(id)

    /**
     * Takes the offer id together with the package id and forwards both unchanged.
     */
    override suspend fun getPackageDetails(
        offerId: String,
        packageId: String
    ): SpecialOfferPackageDetailsEntity = specialOfferDataSource.getPackageDetails(offerId, packageId)
}
