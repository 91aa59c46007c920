package com.elvarix.mobileandroid.domain.promo.entity

import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity.Companion.getDiscountAmount
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity.Companion.getPriceTotal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The booking summary before any promo: a vaccine already marked down shows its markdown and its lower price. */
class TransactionPromoDiscountEntityTest {

    @Test
    fun theTotalAndDiscountComeFromTheTwoPrices() {
        val markedDown = TransactionPromoDiscountEntity(priceOriginal = 250_000, priceActual = 200_000)
        assertEquals(50_000 to 200_000, markedDown.getDiscountAmount() to markedDown.getPriceTotal())

        val fullPrice = TransactionPromoDiscountEntity(priceOriginal = 250_000, priceActual = 250_000)
        assertEquals(0 to 250_000, fullPrice.getDiscountAmount() to fullPrice.getPriceTotal())
    }
}
