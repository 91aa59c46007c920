/*
 * Supplies promo banners to the domain layer by fetching them from PromoBannerService and
 * converting the response to entities with toEntity, and it keeps no cache of its own.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner

import com.elvarix.mobileandroid.data.repository.promoBanner.model.toEntity
import com.elvarix.mobileandroid.data.repository.promoBanner.remote.PromoBannerService
import com.elvarix.mobileandroid.domain.promo.entity.PromoBannerEntity
import com.elvarix.mobileandroid.domain.promoBanner.PromoBannerRepository

import javax.inject.Inject

class PromoBannerImpl @Inject constructor(
    private val promoBannerService: PromoBannerService
) : PromoBannerRepository {
    override suspend fun getPromoBanner(): List<PromoBannerEntity> {
        return promoBannerService.getPromoBanner().toEntity()
    }
}
