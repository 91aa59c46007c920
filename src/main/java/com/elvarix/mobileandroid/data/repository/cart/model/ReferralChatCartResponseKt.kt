/*
 * Turns a referral-chat cart response into the domain cart item. Most fields are copied as they
 * are. Coordinates holding the literal text null are cleared, and each nested item is converted
 * with toCartItemEntity.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.elvarix.mobileandroid.domain.cart.entity.ReferralChatCartItem

/**
 * A null doctorSpeciality stays null. Otherwise it is copied into a new mutable list, and items is
 * always rebuilt as a new mutable list.
 */
fun ReferralChatCartResponse.toReferralChatCartItem(): ReferralChatCartItem {
    return ReferralChatCartItem(
        appointmentDate = appointmentDate,
        amountOriginal = amountOriginal,
        amountDiscount = amountDiscount,
        amountTax = amountTax,
        amountSaving = amountSaving,
        amountFinal = amountFinal,
        availableHomeService = availableHomeService,
        referralCode = referralCode,
        referralType = referralType,
        chatroomId = chatroomId,
        doctorName = doctorName,
        doctorId = doctorId,
        doctorSpeciality = doctorSpeciality?.toMutableList(),
        cityId = cityId,
        cityName = cityName,
        serviceType = serviceType,
        homeServiceAddressLatitude = if (homeServiceAddressLatitude.equals("null", ignoreCase = true)) {
            ""
        } else {
            // The latitude is blanked only when its text equals null in any letter case, so both
            // "null" and "NULL" become "". Any other value, including "0", passes through.
            homeServiceAddressLatitude
        },
        homeServiceAddressLongitude = if (homeServiceAddressLongitude.equals("null", ignoreCase = true)) {
            ""
        } else {
            // The longitude follows the same rule as the latitude, so a pair of "NULL" coordinates
            // reaches the domain as two empty strings.
            homeServiceAddressLongitude
        },
        homeServiceAddressDescription = homeServiceAddressDescription,
        appointmentCountdownTimer = appointmentCountdownTimer,
        appointmentClinicId = appointmentClinicId,
        appointmentClinicName = appointmentClinicName,
        appointmentClinicAddress = appointmentClinicAddress,
        appointmentClinicIsHardCopy = appointmentClinicIsHardCopy,
        homeServiceFee = homeServiceFee,
        homeServiceTransportFee = homeServiceTransportFee,
        items = items.map { it.toCartItemEntity() }.toMutableList(),
    )
}
