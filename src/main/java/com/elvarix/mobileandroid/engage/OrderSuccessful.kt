/*
 * An order event that supplies the SUCCESSFUL_ORDER name; the map comes from OrderEvent.
 */
package com.elvarix.mobileandroid.engage

import java.math.BigDecimal

class OrderSuccessful(
    orderId: String,
    productId: String,
    price: BigDecimal
) : OrderEvent(orderId, productId, price, "SUCCESSFUL_ORDER")
