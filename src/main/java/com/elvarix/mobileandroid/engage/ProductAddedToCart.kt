/*
 * Product event named "ADDED_TO_CART". Type defaults to empty and price defaults to zero.
 */
package com.elvarix.mobileandroid.engage

import java.math.BigDecimal

class ProductAddedToCart(type: String = "", id: String, product: String, price: BigDecimal = BigDecimal.ZERO) :
    ProductEvent(type, id, product, price, "ADDED_TO_CART")
