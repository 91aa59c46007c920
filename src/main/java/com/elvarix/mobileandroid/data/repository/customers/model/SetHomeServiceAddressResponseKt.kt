/*
 * Turns a SetHomeServiceAddressResponse into the domain SetHomeServiceAddressEntity in one pass
 * over the receiver, keeping no state of its own. Int amounts become BigDecimal, "null"
 * coordinates become blank, and each ItemsResponse becomes an ItemEntity with its preparations
 * wrapped in DescriptionEntity. @file:JvmName sets the name of the generated Java class that holds
 * the function.
 */
@file:JvmName("SetHomeServiceAddressResponseKt")

package com.elvarix.mobileandroid.data.repository.customers.model

import com.elvarix.mobileandroid.domain.customers.entity.DescriptionEntity
import com.elvarix.mobileandroid.domain.customers.entity.ItemEntity
import com.elvarix.mobileandroid.domain.customers.entity.SetHomeServiceAddressEntity

import java.math.BigDecimal

/**
 * BigDecimal(Int) is exact with scale 0, so an amountFinal of 150000 becomes BigDecimal 150000.
 * The two fee fields stay Int.
 */
fun SetHomeServiceAddressResponse.toSetHomeServiceAddressEntity(): SetHomeServiceAddressEntity {
    // Coordinates are compared with "null" ignoring case, so "NULL" becomes "" while "-6.2" passes
    // through. amountSavings maps to amountSaving.
    return SetHomeServiceAddressEntity(
        appointmentDate = appointmentDate,
        amountOriginal = BigDecimal(amountOriginal),
        amountDiscount = BigDecimal(amountDiscount),
        amountTax = BigDecimal(amountTax),
        amountSaving = BigDecimal(amountSavings),
        amountFinal = BigDecimal(amountFinal),
        availableHomeService = availableHomeService,
        referralCode = referralCode,
        serviceType = serviceType,
        homeServiceAddressLatitude = if (homeServiceAddressLatitude.equals("null", true)) "" else homeServiceAddressLatitude,
        homeServiceAddressLongitude = if (homeServiceAddressLongitude.equals("null", true)) "" else homeServiceAddressLongitude,
        homeServiceAddressDescription = homeServiceAddressDescription,
        appointmentClinicId = appointmentClinicId,
        appointmentClinicName = appointmentClinicName,
        appointmentClinicAddress = appointmentClinicAddress,
        appointmentClinicIsHardCopy = appointmentClinicIsHardCopy,
        homeServiceFee = homeServiceFee,
        homeServiceTransportationFee = homeServiceTransportationFee,
        items = items.map {
            // Maps each item in order, and an empty items list gives an empty list.
            // includedTestsCount feeds panelIncludedTestCount, and each price becomes an exact
            // BigDecimal.
            ItemEntity(
                id = it.id,
                name = it.name,
                type = it.type,
                priceOriginal = BigDecimal(it.priceOriginal),
                priceActual = BigDecimal(it.priceActual),
                amountTax = BigDecimal(it.amountTax),
                panelIncludedTestCount = it.includedTestsCount,
                preparations = it.preparations.map { e -> DescriptionEntity(description = e.description) }
            )
        } as ArrayList<ItemEntity>
    )
}
