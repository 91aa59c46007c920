/*
 * Implements the domain promo repository by forwarding each call to PromoService and converting
 * the responses to domain entities with toEntity extensions. Lists are converted element by
 * element, so an empty response yields an empty list. Nothing is caught, so exceptions from the
 * service reach the caller unchanged.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner

import com.elvarix.mobileandroid.data.repository.promoBanner.model.PromoResponse
import com.elvarix.mobileandroid.data.repository.promoBanner.model.toEntity
import com.elvarix.mobileandroid.data.repository.promoBanner.remote.PromoService
import com.elvarix.mobileandroid.domain.promo.PromoRepository
import com.elvarix.mobileandroid.domain.promo.entity.PromoBannerEntity
import com.elvarix.mobileandroid.domain.promo.entity.PromoDetailEntity
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoItemEntity

import javax.inject.Inject

class PromoRepositoryImpl @Inject constructor(
    private val promoService: PromoService
) : PromoRepository {
    override suspend fun getPromoBanner(): List<PromoBannerEntity> {
        return promoService.getPromoBanner().toEntity()
    }

    override suspend fun getPromoDetail(promoCode: String): PromoDetailEntity {
        return promoService.getPromoDetail(promoCode).toEntity()
    }

    override suspend fun getVaccinationPromo(vaccineId: String): List<TransactionPromoItemEntity> {
        return promoService.getVaccinationPromos(vaccineId).map { it.toEntity() }
    }

    override suspend fun useVaccinationPromo(promoCode: String, vaccineId: String, outletId: String): TransactionPromoDiscountEntity {
        // Packs the code, vaccine id and outlet id by position into a PromoResponse that the
        // service receives, so swapping arguments here would send the ids in the wrong slots.
        return promoService.useVaccinationPromo(PromoResponse(promoCode, vaccineId, outletId)).toEntity()
    }

    override suspend fun getConsultationPromo(): List<TransactionPromoItemEntity> {
        return promoService.getConsultationPromos().map { it.toEntity() }
    }

    override suspend fun useConsultationPromo(
        promoCode: String,
        productId: String
    ): TransactionPromoDiscountEntity {
        // Unlike the vaccination variant, the code and product id go to the service as separate
        // arguments rather than in a wrapper object.
        return promoService.useConsultationPromo(promoCode, productId).toEntity()
    }
}
