/*
 * Declares one suspending call that returns promo banners as a list of entities.
 */
package com.elvarix.mobileandroid.domain.promoBanner

import com.elvarix.mobileandroid.domain.promo.entity.PromoBannerEntity

interface PromoBannerRepository {
    suspend fun getPromoBanner() : List<PromoBannerEntity>
}
