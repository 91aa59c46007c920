/*
 * An order event that supplies the ORDER_RECEIVED name; the map comes from OrderEvent.
 */
package com.elvarix.mobileandroid.engage

import java.math.BigDecimal

class OrderReceived(
    orderId: String,
    productId: String,
    price: BigDecimal
) : OrderEvent(orderId, productId, price, "ORDER_RECEIVED")
