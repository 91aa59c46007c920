/*
 * Checks how Gson parsing plus toEntity turn the backend's promo-code answer into a
 * TransactionPromoDiscountEntity. The known status strings map to PromoStatus values, and the
 * price fields are carried over from the data object. An unrecognised status becomes NotFound,
 * with every other field left at its default.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.elvarix.mobileandroid.domain.promo.entity.PromoStatus
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Booking a vaccination: the backend's answer to a promo code. */
class UseTransactionPromoResponseTest {

    /**
     * Parsing and mapping are chained here, so each case starts from raw JSON.
     */
    private fun read(json: String) = Gson().fromJson(json, UseTransactionPromoResponse::class.java).toEntity()

    @Test
    fun theStatusIsReadAndAnUnknownOneIsNotFound() {
        // The numbers add up: total 240000 = original 250000 − discount 10000 + PPN 0.
        val valid = read(
            """{"status":"VALID","data":{"promoCode":"VAKSIN10","promoNameEN":"Ten off","discountAmount":10000,
               "priceOriginal":250000,"priceActual":250000,"pricePPN":0,"priceTotal":240000}}"""
        )
        assertEquals(PromoStatus.Valid, valid.status)
        // The entity exposes these amounts as Ints, which is why the expected values are Int
        // literals.
        assertEquals(listOf(10_000, 240_000, 250_000), listOf(valid.discountAmount, valid.priceTotal, valid.priceOriginal))
        assertEquals(PromoStatus.FullyRedeemed, read("""{"status":"FULLY_REDEEMED"}""").status)
        // Comparing against an entity built with only the status shows that an unknown status also
        // leaves the amounts and promo fields at their defaults.
        assertEquals(TransactionPromoDiscountEntity(status = PromoStatus.NotFound), read("""{"status":"SOMETHING_NEW"}"""))
    }
}
