/*
 * Base for order detail variants, whose open properties subclasses override with their own values.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

open class OrderDetailEntity(
    open val orderId: String = "",
    open val orderStatusNew: String = ""
)
