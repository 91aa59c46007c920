/*
 * Checks the per-patient health-shop cart kept in SharedPreferences. Saving merges lines by
 * product id into that patient's entry. Removing drops one line, and clearing empties the entry
 * without deleting it. Quantity and count lookups read the same stored list, and each patient's
 * entry is untouched by changes to another's. The tests call save, remove and clear in sequence
 * and then read the result back through the storage's getters.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.cart.local

import android.content.Context
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The health-shop cart is kept on the phone per patient, one line per product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HealthShopCartCachedStorageTest {

    /**
     * The storage runs on a real SharedPreferences file named "cart" from the Robolectric
     * application, so values go through the same serialisation the app uses.
     */
    private val storage = HealthShopCartCachedStorage(
        CommonSharedPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("cart", Context.MODE_PRIVATE))
    )

    private val vitaminC = Product.DEFAULT.copy(id = "101", name = "Vitamin C", price = BigDecimal(25000))
    private val bandage = Product.DEFAULT.copy(id = "202", name = "Bandage", price = BigDecimal(10000))

    /**
     * single fails if a patient has no entry or more than one, so each read also checks for
     * exactly one entry per patient. The cart is then reduced to product id → quantity.
     */
    private fun cartOf(patientId: String) =
        storage.getUserHealthShopItemCache().single { it.patientId == patientId }.carts.associate { it.id to it.quantity }

    @Test
    fun eachPatientKeepsACartWhereAProductSavedAgainReplacesItsLine() {
        storage.saveHealthShopItemCache("P-1", listOf(vitaminC.copy(quantity = 1), bandage.copy(quantity = 2)))
        storage.saveHealthShopItemCache("P-2", listOf(vitaminC.copy(quantity = 5)))
        // The second save for P-1 carries only the bandage. The expected cart still holds vitamin
        // C at 1 and the bandage at 3, so a save replaces matching lines and keeps the others.
        storage.saveHealthShopItemCache("P-1", listOf(bandage.copy(quantity = 3)))

        assertEquals(mapOf("101" to 1, "202" to 3), cartOf("P-1"))
        assertEquals(mapOf("101" to 5), cartOf("P-2"))
        assertEquals(3, storage.getQuantityForItem("P-1", bandage))
        // A product missing from the patient's cart reads as quantity 0.
        assertEquals(0, storage.getQuantityForItem("P-2", bandage))
        // The count is the number of lines (2), not the sum of quantities (1 + 3 = 4).
        assertEquals(2, storage.getUserHealthShopItemCacheCount("P-1"))
        // A patient with no stored entry counts 0.
        assertEquals(0, storage.getUserHealthShopItemCacheCount("P-3"))
    }

    @Test
    fun removingALineOrClearingTheCartLeavesOtherLinesAndPatientsAsTheyWere() {
        storage.saveHealthShopItemCache("P-1", listOf(vitaminC.copy(quantity = 1), bandage.copy(quantity = 2)))
        storage.saveHealthShopItemCache("P-2", listOf(bandage.copy(quantity = 4)))

        // Removal matches by product, leaving P-1's bandage line at quantity 2.
        storage.removeHealthShopItemCache("P-1", vitaminC)
        assertEquals(mapOf("202" to 2), cartOf("P-1"))

        // After clearing, cartOf still finds P-1's entry, now empty, while P-2's line stays at 4.
        storage.clearCart("P-1")
        assertEquals(emptyMap<String, Int>(), cartOf("P-1"))
        assertEquals(mapOf("202" to 4), cartOf("P-2"))
    }
}
