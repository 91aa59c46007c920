/*
 * Holds one order's detail record as a data class with no behaviour of its own: clinic,
 * appointment, home-service fee, coordinate, amount, referral, agent, reschedule, promo and item
 * fields. Kotlin generates equals, hashCode, copy and toString from every constructor property, so
 * two instances compare equal only when all fields match.
 */
package com.elvarix.mobileandroid.domain.orders.entity

import java.math.BigDecimal

/**
 * Fields without defaults must be passed at construction. agentInfo is the only val, and promoCode
 * and promoAmount are the only nullable fields. Coordinates are Strings, and
 * rescheduleHomeServiceFee is an Int while the other fees are BigDecimal. orderItems is a mutable
 * ArrayList, so copy shares that list with the original.
 */
data class OrderDetailsEntity(
	var orderId: String,
	var orderNumber: String,
	var orderDetailStatus: OrderDetailStatus,
	var clinicId: String,
	var clinicName: String,
	var clinicAddress: String,
	var appointmentDateTime: String,
	var appointmentDateTime2: String,
	var homeServiceFee: BigDecimal,
	var homeServiceTransportationFee: BigDecimal,
	var homeServiceAddressLong: String,
	var homeServiceAddressLat: String,
	var panelPrice: BigDecimal,
	var amountOriginal: BigDecimal,
	var amountActual: BigDecimal,
	var amountRescheduleTax: BigDecimal,
	var amountFinal: BigDecimal,
	var amountTax: BigDecimal,
	var amountDiscount: BigDecimal,
	var amountSavings: BigDecimal,
	var bookingCode: String,
	var orderCreationDate: String,
	var homeServiceAddress: String,
	var homeServiceAddressName: String,
	var referralType: String = "",
	var referralCityName: String = "",
	var referralDoctorName: String = "",
	var referralDoctorSpecialty: String = "",
	var referralDoctorAddress: String = "",
	var agentName: String,
	var agentLocation: String,
	var rescheduled: Boolean,
	var rescheduleEligible: Boolean,
	var rescheduleStartDate: String,
	var rescheduleLimitDate: String,

	var rescheduleOrderId: String = "",
	var rescheduleOrderNumber: String = "",
	var reschedulePaymentStatus: String = "",
	var rescheduleAppointmentDate: String = "",
	var rescheduleAppointmentDate2: String = "",
	var rescheduleHomeServiceFee: Int = 0,



	var rescheduleItems: List<RescheduleItems> = emptyList(),
	var orderItems: ArrayList<OrderDetailsItemEntity>,
	var promoCode: String? = null,
	var promoAmount: String? = null,
	val agentInfo: List<AgentInfoDetailEntity> = emptyList(),
	var visitStatus: String
)
