/*
 * Holds one cart line with BigDecimal prices and is Parcelable, so it can be passed in an Android
 * Bundle or Intent.
 */
package com.elvarix.mobileandroid.domain.cart.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class CartItemEntity(
    val id: String,
    val eventId: String,
    val name: String,
    val type: String,
    val priceOriginal: BigDecimal,
    val priceActual: BigDecimal,
    val amountTax: BigDecimal,
    val panelIncludedTestCount: Int,
    val preparations: List<String>

) : Parcelable {

    companion object {
        /**
         * Empty placeholder with blank strings, zero prices and counts, and no preparations; all
         * fields are vals, so this one shared instance can't be changed.
         */
        val DEFAULT =
            CartItemEntity(
                "",
                "",
                "",
                "",
                BigDecimal(0),
                BigDecimal(0),
                BigDecimal(0),
                0,
                emptyList()
            )
    }
}
