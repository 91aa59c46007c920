/*
 * Product event named "PRODUCT_VIEWED". Type, id, product and price are all required.
 */
package com.elvarix.mobileandroid.engage

import java.math.BigDecimal

class ProductViewed(type: String, id: String, product: String, price: BigDecimal) :
    ProductEvent(type, id, product, price, "PRODUCT_VIEWED")
