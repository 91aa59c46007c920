/*
 * Shared base for order events: subclasses give the name, and this class builds the order id,
 * product id and price map.
 */
package com.elvarix.mobileandroid.engage

import java.math.BigDecimal

abstract class OrderEvent(
    private val orderId: String,
    private val productId: String,
    private val price: BigDecimal,
    name: String
) : BaseCustomEvent(name) {

    /**
     * toPlainString avoids exponent notation, so a price of 1E+3 is sent as "1000".
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            "order_id" to orderId,
            "product_id" to productId,
            "price" to price.toPlainString()
        )
    }
}
