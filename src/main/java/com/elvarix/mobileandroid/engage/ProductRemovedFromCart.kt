/*
 * Product event named "REMOVED_FROM_CART". Unlike the add event, price has no default here.
 */
package com.elvarix.mobileandroid.engage

import java.math.BigDecimal

class ProductRemovedFromCart(type: String = "", id: String, product: String, price: BigDecimal) :
    ProductEvent(type, id, product, price, "REMOVED_FROM_CART")
