/*
 * Domain-facing contract for loading special offers, returning entities instead of network models
 * so that callers never see the Gson classes.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.source

import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity

interface SpecialOfferDataSource {
    /**
     * Returns one page of offers matching an optional keyword, with the paging metadata wrapped in
     * the entity.
     */
    suspend fun getSpecialOffers(keyword: String?, page: Int, size: Int): PaginationEntity<SpecialOfferEntity>
    suspend fun getSpecialOfferDetails(id: String?): SpecialOfferDetailsEntity
    suspend fun getPackageDetails(offerId: String?, packageId: String?): SpecialOfferPackageDetailsEntity
}
