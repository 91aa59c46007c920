/*
 * Describes the cart listing returned by the server and turns its items into domain cart entities.
 * Gson fills CartListResponse from JSON through the hyphenated keys in the SerializedName
 * annotations, and toCartItemEntity maps one CartItemResponse at a time. Money values are
 * BigDecimal, so totals, tax and discounts keep exact decimal digits.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * key missing from the JSON keeps its default: zero for amounts, false for flags, an empty list
 * for items. The second appointment date, home service fees and address, service type, referral
 * type and doctor details are nullable, so readers must handle their absence; promoCode defaults
 * to an empty string but is still nullable.
 */
class CartListResponse(
    @SerializedName("appointment-date")
    var appointmentDate: String = "",

    @SerializedName("appointment-date-two")
    var appointmentDateSecond: String? = null,

    @SerializedName("amount-original")
    var amountOriginal: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-discount")
    var amountDiscount: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-tax")
    var amountTax: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-saving")
    var amountSaving: BigDecimal = BigDecimal.ZERO,

    @SerializedName("amount-final")
    var amountFinal: BigDecimal = BigDecimal.ZERO,

    @SerializedName("available-home-service")
    var availableHomeService: Boolean = false,

    @SerializedName("service-type")
    var serviceType: String? = null,

    @SerializedName("home-service-fee")
    var homeServiceFee: BigDecimal? = null,

    @SerializedName("home-service-transportation-fee")
    var homeServiceTransportFee: BigDecimal? = null,

    @SerializedName("home-service-address-latitude")
    var homeServiceAddressLatitude: String? = null,

    @SerializedName("home-service-address-longitude")
    var homeServiceAddressLongitude: String? = null,

    @SerializedName("home-service-address-description")
    var homeServiceAddressDescription: String? = null,

    @SerializedName("referral-code")
    var referralCode: String = "",

    @SerializedName("appointment-count-down-timer-utc")
    var appointmentCountdownTimer: String = "",

    @SerializedName("appointment-clinic-id")
    var appointmentClinicId: String = "",

    @SerializedName("appointment-clinic-name")
    var appointmentClinicName: String = "",

    @SerializedName("appointment-clinic-address")
    var appointmentClinicAddress: String = "",

    @SerializedName("appointment-clinic-is-hard-copy")
    var appointmentClinicIsHardCopy: Boolean = false,

    @SerializedName("items")
    var items: ArrayList<CartItemResponse> = arrayListOf(),

    @SerializedName("referral-type")
    var referralType: String? = null,

    @SerializedName("doctorName")
    var doctorName: String? = null,

    @SerializedName("doctorSpeciality")
    var doctorSpeciality: List<String>? = null,

    @SerializedName("promo-code")
    var promoCode: String? = "",

    @SerializedName("promo-amount")
    var promoAmount: BigDecimal = BigDecimal.ZERO

)

/**
 * Copies the item field by field. A null eventId becomes an empty string, any type other than
 * package passes through unchanged, and each preparation is reduced to its description text.
 */
fun CartItemResponse.toCartItemEntity(): CartItemEntity =
    CartItemEntity(
        id = this.id,
        eventId = this.eventId.orEmpty(),
        name = this.name,
        // the raw "package" type from the server is mapped to the domain item type
        type = if (type == "package") ItemType.PACKAGE.value else type,
        priceOriginal = this.priceOriginal,
        priceActual = this.priceActual,
        amountTax = this.amountTax,
        panelIncludedTestCount = this.panelIncludedTestCount,
        preparations = this.preparations.map { it.description },
    )
