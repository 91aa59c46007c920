/*
 * Checks toHealthPlanPriceEntity on a PricePayload whose first argument is the original price and
 * whose second is the actual price. The discount is the whole percent the actual price falls below
 * the original. It is null when the prices are equal, when the actual price is missing, or when
 * the original is zero.
 */
package com.elvarix.mobileandroid.data.repository.myplan

import com.elvarix.mobileandroid.swagger.models.PricePayload
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A health plan's detail shows its discount as the whole percent the actual price is below the original. */
class HealthPlanDetailsExtTest {

    @Test
    fun discountIsTheWholePercentOffTheOriginalPriceAndNoneWithoutTwoDifferentPrices() {
        // 150000 is 75% of 200000, so the discount is 25.
        val quarterOff = PricePayload(originalPrice = BigDecimal(200000), actualPrice = BigDecimal(150000)).toHealthPlanPriceEntity()
        assertEquals(BigDecimal(25), quarterOff.discount)
        assertEquals(BigDecimal(150000), quarterOff.actualPrice)
        // (300000 − 200000) / 300000 is 33.33…%, and only the whole 33 is kept.
        assertEquals(BigDecimal(33), PricePayload(BigDecimal(300000), BigDecimal(200000)).toHealthPlanPriceEntity().discount)

        // Equal prices give no discount rather than 0.
        assertNull(PricePayload(BigDecimal(200000), BigDecimal(200000)).toHealthPlanPriceEntity().discount)
        assertNull(PricePayload(BigDecimal(200000), null).toHealthPlanPriceEntity().discount)
        // A zero original price gives no discount even though the actual price is higher.
        assertNull(PricePayload(BigDecimal.ZERO, BigDecimal(1000)).toHealthPlanPriceEntity().discount)
    }
}
