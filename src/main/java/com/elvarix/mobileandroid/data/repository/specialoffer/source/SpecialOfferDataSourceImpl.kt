/*
 * Implements the data source by delegating each call to the Retrofit service and mapping the
 * response with toEntity.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.source

import com.elvarix.mobileandroid.data.repository.specialoffer.model.toEntity
import com.elvarix.mobileandroid.data.repository.specialoffer.remote.SpecialOfferService
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity

import javax.inject.Inject

/**
 * The service is injected through the constructor, and the class keeps no other state, so every
 * call goes straight to the network.
 */
class SpecialOfferDataSourceImpl @Inject constructor(
    private val specialOfferService: SpecialOfferService
) : SpecialOfferDataSource {

    override suspend fun getSpecialOffers(
        keyword: String?,
        page: Int,
        size: Int
    ): PaginationEntity<SpecialOfferEntity> {
        // The arguments pass through unchanged, and no try/catch wraps the call, so any exception
        // the service throws reaches the caller.
        return specialOfferService.getSpecialOffers(keyword, page, size)
            .toEntity()
    }

    override suspend fun getSpecialOfferDetails(id: String?): SpecialOfferDetailsEntity {
        // The id is forwarded as the offerId path value.
        return specialOfferService.getSpecialOfferDetails(id)
            .toEntity()
    }

    override suspend fun getPackageDetails(
        offerId: String?,
        packageId: String?
    ): SpecialOfferPackageDetailsEntity {
        // Argument order matters here, because offerId comes first and packageId second, matching
        // the service's path order.
        return specialOfferService.getPackageDetails(offerId, packageId)
            .toEntity()
    }
}
