/*
 * Converts a key string to its ShippingMethod by exact match; any other value, including empty,
 * yields EMPTY.
 */
@file:JvmName("ShippingMethodKt")

package com.elvarix.mobileandroid.ui.orderdetail.components.model

fun String.toShippingMethod() = when (this) {
    ShippingMethod.PAKET.key -> ShippingMethod.PAKET
    ShippingMethod.OHD.key -> ShippingMethod.OHD
    ShippingMethod.ODD.key -> ShippingMethod.ODD
    else -> ShippingMethod.EMPTY
}
