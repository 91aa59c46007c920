/*
 * Declares the suspend data operations for promos: listing banners and promos, applying a promo
 * code to get a discount, and fetching one promo's details.
 */
package com.elvarix.mobileandroid.domain.promo

import com.elvarix.mobileandroid.domain.promo.entity.PromoBannerEntity
import com.elvarix.mobileandroid.domain.promo.entity.PromoDetailEntity
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoItemEntity

interface PromoRepository {
    suspend fun getPromoBanner(): List<PromoBannerEntity>
    suspend fun getVaccinationPromo(vaccineId: String): List<TransactionPromoItemEntity>
    suspend fun getConsultationPromo(): List<TransactionPromoItemEntity>
    /**
     * Applying a code here needs both the vaccine and the outlet, while the consultation variant
     * needs only a product id.
     */
    suspend fun useVaccinationPromo(promoCode: String, vaccineId: String, outletId: String): TransactionPromoDiscountEntity
    suspend fun useConsultationPromo(promoCode: String, productId: String): TransactionPromoDiscountEntity
    suspend fun getPromoDetail(promoCode: String): PromoDetailEntity
}
