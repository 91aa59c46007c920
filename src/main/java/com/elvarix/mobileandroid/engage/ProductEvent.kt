/*
 * Shared base for product events, where each subclass supplies only a fixed event name.
 */
package com.elvarix.mobileandroid.engage

import java.math.BigDecimal

abstract class ProductEvent(
    private val type: String = "",
    private val id: String,
    private val product: String,
    private val price: BigDecimal,
    name: String,
) :
    BaseCustomEvent(name) {

    /**
     * The product text goes under key "name". toPlainString avoids exponent notation, so
     * BigDecimal("1E+3") gives "1000".
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            "type" to type,
            "id" to id,
            "name" to product,
            "price" to price.toPlainString()
        )
    }
}
