/*
 * Holds the full detail of one lab test order: its items, assigned agents, clinic or home-service
 * location, referral, prices and taxes, plus the state and amounts of any reschedule. It extends
 * OrderDetailEntity by overriding orderId and orderStatusNew. Nested types describe order lines,
 * agent visits and Parcelable reschedule lines. The address name and description are derived on
 * each read by splitting homeServiceAddress.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Every property has a default, so a bare constructor call gives empty strings, empty lists, zero
 * BigDecimal amounts and null reschedule dates. The reschedule amounts are nullable Int, so
 * callers must handle null as well as 0. The reschedule fields declared var can be reassigned
 * after construction. Because they sit in the primary constructor, equals, hashCode and copy
 * include them, and reassigning one changes the object's hash.
 */
data class LabTestOrderDetailEntity(
    override val orderId: String = "",
    override val orderStatusNew: String = "",
    val orderNumber: String = "",
    val labNumber: String = "",
    val orderStatus: String = "",
    val orderCreationDate: String = "",
    val orderItems: List<OrderItem> = listOf(),
    val visitStatus: String = "",
    val agentInfo: List<AgentInfo> = listOf(),
    val agentLocation: String = "",
    val appointmentDatetime: String = "",
    val appointmentDatetime2: String = "",
    val appointmentDatetimeInitial: String = "",
    val appointmentDatetimeInitial2: String = "",
    var rescheduleOrderId: String = "",
    var rescheduleOrderNumber: String = "",
    var reschedulePaymentStatus: String = "",
    var rescheduleAppointmentDate: String = "",
    var rescheduleAppointmentDate2: String = "",
    var rescheduleHomeServiceFee: Int = 0,
    var rescheduleItems: List<RescheduleItems> = listOf(),
    val rescheduled: Boolean = false,
    val rescheduleEligible: Boolean = false,
    val rescheduleStartDate: LocalDate? = null,
    val rescheduleLimitDate: LocalDate? = null,
    val rescheduleHomeServiceTransportFee: Int? = 0,
    val rescheduleAmountPpn: Int? = 0,
    val rescheduleAmountPpnFree: Int? = 0,
    val rescheduleAmountPpnLevied: Int? = 0,
    val rescheduleAmountPriceOriginal: Int? = 0,
    val rescheduleAmountPriceActual: Int? = 0,
    val rescheduleAmountPpnTotal: Int? = 0,
    val rescheduleAmountTotal: Int? = 0,
    val rescheduleAmountPriceDiscount: Int? = 0,


    val bookingCode: String = "",
    val clinicId: String = "",
    val clinicName: String = "",
    val clinicAddress: String = "",
    val homeServiceAddress: String = "",
    val homeServiceAddressName: String = "",
    val homeServiceAddressLongitude: String = "",
    val homeServiceAddressLatitude: String = "",
    val referralType: String = "",
    val referralCityName: String = "",
    val referralDoctorName: String = "",
    val referralDoctorSpecialty: String = "",
    val referralDoctorAddress: String = "",
    val promoCode: String = "",
    val panelPrice: BigDecimal = BigDecimal.ZERO,
    val promoAmount: BigDecimal = BigDecimal.ZERO,
    val homeServiceFee: BigDecimal = BigDecimal.ZERO,
    val homeServiceTransportationFee: BigDecimal = BigDecimal.ZERO,
    val amountOriginal: BigDecimal = BigDecimal.ZERO,
    val amountTax: BigDecimal = BigDecimal.ZERO,
    val amountTaxPpn: BigDecimal = BigDecimal.ZERO,
    val amountTaxPpnFree: BigDecimal = BigDecimal.ZERO,
    val amountTaxLevied: BigDecimal = BigDecimal.ZERO,
    val amountTaxTotal: BigDecimal = BigDecimal.ZERO,

    val amountDiscount: BigDecimal = BigDecimal.ZERO,
    val amountFinal: BigDecimal = BigDecimal.ZERO,
    val amountSavings: BigDecimal = BigDecimal.ZERO,
    val amountActual: BigDecimal = BigDecimal.ZERO,
    val amountRescheduleTax: BigDecimal = BigDecimal.ZERO

) : OrderDetailEntity() {
    // One order line. Every field has a default, so a partly filled item can still be built.
    data class OrderItem(
        val itemId: String = "",
        val name: String = "",
        val type: String = "",
        val priceOriginal: BigDecimal = BigDecimal.ZERO,
        val priceActual: BigDecimal = BigDecimal.ZERO,
        val priceDiscount: BigDecimal = BigDecimal.ZERO,
        val quantity: Int = 0,
        val panelIncludedTestCount: Int = 0,
        val preparations : List<String> = listOf()
    )

    // Describes one agent visit. No field has a default, so DEFAULT supplies an empty instance.
    data class AgentInfo(
        val secondVisit: Boolean,
        val hsId: String,
        val agentId: String,
        val roomId: String,
        val agentName: String,
        val visitStatus: String,
        val agentPhoto: String,
        val surveyResponseId2: String
    ) {
        companion object {
            /**
             * A single shared instance with secondVisit false and every string empty. By data
             * class equality it equals any other AgentInfo built from those same values.
             */
            val DEFAULT = AgentInfo(
                false,
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        }
    }

    // A plain class, not a data class, so two instances with the same values are unequal and there
    // is no copy. Parcelize generates the Parcelable code from the constructor properties.
    @Parcelize
    class RescheduleItems(
        var id: String,
        var type: String,
        var name: String,
        var typeId: String,
        var eventId: String,
        var quantity: Int,
        var priceActual: Int,
        var priceOriginal: Int,
    ):Parcelable

    // Home service address is stored as "name | description"
    private val homeServiceAddresses: List<String>
        get() = homeServiceAddress.split(" | ")

    // The split runs again on every read. For "Home | Main St 5" this returns "Home". Without the
    // separator the list has one element, so this returns an empty string.
    val addressName: String
        get() = if (homeServiceAddresses.size > 1) homeServiceAddresses[0] else ""

    // For "A | B | C" this returns "B" and drops "C". Without the separator the whole string comes
    // back; an empty homeServiceAddress splits to one empty element and yields an empty string.
    val addressDescription :String
        get() = if (homeServiceAddresses.size > 1) homeServiceAddresses[1] else homeServiceAddress

}
