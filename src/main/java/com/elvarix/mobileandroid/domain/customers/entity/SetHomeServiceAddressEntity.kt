/*
 * Holds one mutable record of prices, home-service address coordinates and text, clinic details,
 * fees and an item list, with no behaviour; money amounts are BigDecimal while the two fees are
 * Int and coordinates are strings.
 */
package com.elvarix.mobileandroid.domain.customers.entity

import java.math.BigDecimal

/**
 * As a data class, equals and hashCode cover every property listed here, and all are var.
 */
data class SetHomeServiceAddressEntity (

    var appointmentDate: String,
    var amountOriginal: BigDecimal,
    var amountDiscount: BigDecimal,
    var amountTax: BigDecimal,
    var amountSaving: BigDecimal,
    var amountFinal: BigDecimal,
    var availableHomeService: Boolean,
    var referralCode: String,
    var serviceType: String,
    var homeServiceAddressLatitude: String,
    var homeServiceAddressLongitude: String,
    var homeServiceAddressDescription: String,
    var appointmentClinicId: String,
    var appointmentClinicName: String,
    var appointmentClinicAddress: String,
    var appointmentClinicIsHardCopy: Boolean,
    var homeServiceFee: Int,
    var homeServiceTransportationFee: Int,
    var items: ArrayList<ItemEntity>,
)
