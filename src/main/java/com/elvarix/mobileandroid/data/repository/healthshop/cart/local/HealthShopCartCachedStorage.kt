/*
 * Keeps every patient's health shop cart under one shared-preferences key, as a JSON list with one
 * HealthShopItemCache entry per patientId. Each write method reads the whole list through
 * getUserHealthShopItemCache and drops the patient's entry by patientId. It then appends the
 * changed entry, serializes the list with Gson and writes it all back under the same key. Read
 * methods parse that key again on each call, and nothing is held in memory between calls.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.cart.local

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.healthshop.cart.model.HealthShopItemCache
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import javax.inject.Inject

/**
 * Keeps the health shop cart of each patient in shared preferences,
 * stored as a JSON list of [HealthShopItemCache].
 */
class HealthShopCartCachedStorage @Inject constructor(
    private val commonSharedPreferences: CommonSharedPreferences
) {
    /**
     * A single key holds the carts of all patients; each patient's cart is one entry inside the
     * stored list.
     */
    private val userScopedHealthShopCart: String = "userScopedHealthShopCart"

    fun clearCart(patientId: String) {
        val healthShopItemCache: List<HealthShopItemCache> = getUserHealthShopItemCache()

        var healthShopItemCacheToBeUpdated = healthShopItemCache.find { it.patientId == patientId }

        // This changes the entry object found in the parsed list. It is then re-added at the end
        // of the list with empty carts. If the patient has no entry, nothing is re-added and the
        // list is written back with the same entries.
        healthShopItemCacheToBeUpdated?.carts = emptyList()

        // List to modify
        var newDataHealthShop = healthShopItemCache.toMutableList()

        // Remove the patient's entry
        newDataHealthShop.removeAll { healthShopItem ->
            healthShopItem.patientId == patientId
        }

        // Re-add the cleared entry
        healthShopItemCacheToBeUpdated?.let {
            newDataHealthShop.add(it)
        }

        val gson: Gson = Gson()
        val jsonString: String = gson.toJson(newDataHealthShop)

        Log.d("HealthShopCartCachedStorage", "clearCart: $jsonString");

        commonSharedPreferences.setString(userScopedHealthShopCart ,jsonString)
    }


    fun getQuantityForItem(patientId: String, product: Product): Int {
        val healthShopItemCache: List<HealthShopItemCache> = getUserHealthShopItemCache()
        val healthShopItemCacheFind  = healthShopItemCache.find { it.patientId == patientId}

        // Returns 0 when the patient has no entry, carts is null or no product with that id is
        // stored; if ids repeat, the first match wins.
        return healthShopItemCacheFind?.carts?.find { it.id == product.id }?.quantity ?: 0
    }

    /**
     * Goes through updateCartItemsCache, so the given products are merged into the stored cart
     * rather than replacing it.
     */
    fun saveHealthShopItemCache(patientId: String, carts: List<Product>) {
        updateCartItemsCache(patientId, carts)
    }

    fun removeHealthShopItemCache(patientId: String, product: Product) {
        val healthShopItemCache: List<HealthShopItemCache> = getUserHealthShopItemCache()

        val cache = healthShopItemCache.find { it.patientId == patientId }

        // Check cache item found first
        val healthShopItemCartsRemoved = cache?.carts.orEmpty().toMutableList().apply {
            removeAll { it.id == product.id }
        }

        // Then make cache item updated
        val healthShopItemCacheUpdated = HealthShopItemCache(
            patientId = patientId,
            carts = healthShopItemCartsRemoved
            )

        val newDataHealthShop = healthShopItemCache.toMutableList().apply {
            removeAll { healthShopItem ->
                healthShopItem.patientId == patientId
            }

            // The entry is appended at the end, so the patient's position in the stored list
            // changes on each write.
            add(healthShopItemCacheUpdated)
        }

        val gson: Gson = Gson()
        val jsonString: String = gson.toJson(newDataHealthShop)

        Log.d("HealthShopCartCachedStorage", "removeHealthShopItemCache: $jsonString");

        commonSharedPreferences.setString(userScopedHealthShopCart ,jsonString)
    }

    fun getUserHealthShopItemCache(): List<HealthShopItemCache> {
        val json = commonSharedPreferences.getString(userScopedHealthShopCart)
        val typeToken = object : TypeToken<List<HealthShopItemCache>>() {}.type
        val listData = Gson().fromJson<List<HealthShopItemCache>>(json, typeToken)

        // When Gson returns null, callers get an empty list instead.
        return listData ?: emptyList()
    }

    fun getUserHealthShopItemCacheCount(patientId: String): Int {
        val json = commonSharedPreferences.getString(userScopedHealthShopCart)
        val typeToken = object : TypeToken<List<HealthShopItemCache>>() {}.type
        val listData = Gson().fromJson<List<HealthShopItemCache>>(json, typeToken)

        // Counts distinct product entries, not the sum of their quantities; for example, two
        // products with quantities 2 and 3 give 2.
        val countData = listData?.find { it.patientId == patientId }?.carts ?: emptyList()
        return countData.size
    }

    /**
     * Creates the patient's entry when none exists; otherwise it merges the new products into the
     * existing carts.
     */
    private fun updateCartItemsCache(patientId: String, carts: List<Product>) {
        Log.d("HealthShopCartCachedStorage", "updateCartItemsCache: carts: $carts")

        val healthShopItemCache = getUserHealthShopItemCache()

        val healthShopItemCacheWithMyPatientId = healthShopItemCache.find { it.patientId == patientId }

        // Check cache item found, add it and then update with new carts
        val healthShopItemCacheUpdated = healthShopItemCacheWithMyPatientId?.let {
            it.carts = it.carts.orEmpty().toMutableList().apply {
                // Incoming products replace stored ones with the same id and are added after the
                // kept ones; for example, stored [A, B] and incoming [B2, C], where B2 has B's id,
                // give [A, B2, C].
                removeAll { product -> carts.map { it.id }.contains(product.id) }
            }.plus(carts)
            it
        } ?: HealthShopItemCache(
            patientId = patientId,
            carts = carts
        )

        // Add updated carts to cache list
        val newDataHealthShop = healthShopItemCache.toMutableList().apply {
            removeAll { healthShopItem ->
                healthShopItem.patientId == patientId
            }

            add(healthShopItemCacheUpdated)
        }

        val jsonString: String = Gson().toJson(newDataHealthShop)

        Log.d("HealthShopCartCachedStorage", "updateCartItemsCache2: $jsonString");

        commonSharedPreferences.setString(userScopedHealthShopCart,jsonString)
    }
}
