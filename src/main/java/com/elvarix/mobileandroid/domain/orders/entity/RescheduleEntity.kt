/*
 * Carries one order's reschedule data, which is the original and new appointment dates, the fee
 * line items, and the tax and total amounts, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back in that same sequence, so adding, removing or reordering a field means changing
 * both together. The item list is written as a count followed by each item's own fields, which the
 * nested RescheduleItems type writes and reads. The companion also holds two shared preset
 * instances: an empty one and one with a sample fee.
 */
package com.elvarix.mobileandroid.domain.orders.entity

import android.os.Parcel
import android.os.Parcelable

class RescheduleEntity(

	var rescheduleFeeRequired: Boolean,
	var id: String,
	var orderId: String,
	var orderType: String = "",
	var appointmentDate: String = "",
	var appointmentDate2: String = "",
	var rescheduleOrderId: String = "",
	var rescheduleOrderStatus: String = "",
	var rescheduleAppointmentDate: String = "",
	var rescheduleAppointmentDate2: String = "",
	var rescheduleItems: List<RescheduleItems> = emptyList(),
	var amountPPN: String,
	var amountPPNFree: String,
	var amountPPNLevied: String,
	var totalAmountPPN: Int,
	var totalAmount: Int,

	): Parcelable {

	class RescheduleItems(
		var id: String,
		var type: String,
		var name: String,
		var typeId: String,
		var eventId: String,
		var quantity: Int,
		var priceActual: Int,
		var priceOriginal: Int
	): Parcelable {
		/**
		 * Reads five strings and then three ints, mirroring writeToParcel; if a null string is
		 * read from the parcel, !! throws NullPointerException.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt()!!,
			parcel.readInt()!!,
			parcel.readInt()!!
		) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(id)
			parcel.writeString(type)
			parcel.writeString(name)
			parcel.writeString(typeId)
			parcel.writeString(eventId)
			parcel.writeInt(quantity)
			parcel.writeInt(priceActual)
			parcel.writeInt(priceOriginal)
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Naming the companion CREATOR gives Java callers the static CREATOR field that Parcelable
		 * requires.
		 */
		companion object CREATOR : Parcelable.Creator<RescheduleItems> {
			override fun createFromParcel(parcel: Parcel): RescheduleItems {
				return RescheduleItems(parcel)
			}

			override fun newArray(size: Int): Array<RescheduleItems?> {
				return arrayOfNulls(size)
			}
		}
	}

	companion object {
		/**
		 * Empty placeholder with no items and zero totals; both this property and its fields are
		 * var, so a change made through it is seen by every later reader.
		 */
		var DEFAULT: RescheduleEntity = RescheduleEntity(
			rescheduleFeeRequired = false,
			id = "",
			orderId = "",
			orderType = "",
			appointmentDate = "",
			appointmentDate2 = "",
			rescheduleOrderId = "",
			rescheduleOrderStatus = "",
			rescheduleAppointmentDate = "",
			rescheduleAppointmentDate2 = "",
			rescheduleItems = emptyList(),
			amountPPN = "",
			amountPPNFree = "",
			amountPPNLevied = "",
			totalAmountPPN = 0,
			totalAmount = 0
		)

		/**
		 * Sample with one fee item, where the total is the item's actual price plus tax: 10000 +
		 * 1500 = 11500; priceOriginal 20000 does not enter the total.
		 */
		var WITHPAYMENT: RescheduleEntity = RescheduleEntity(
			rescheduleFeeRequired = false,
			id = "",
			orderId = "",
			orderType = "",
			appointmentDate = "",
			appointmentDate2 = "",
			rescheduleOrderId = "",
			rescheduleOrderStatus = "",
			rescheduleAppointmentDate = "",
			rescheduleAppointmentDate2 = "",
			rescheduleItems = listOf(
				RescheduleItems(
					"",
					"",
					name = "Reschedule Fee",
					"",
					"",
					0,
					priceActual = 10000,
					priceOriginal = 20000
				)
			),
			amountPPN = "Rp1000",
			amountPPNFree = "Rp1000",
			amountPPNLevied = "Rp500",
			totalAmountPPN = 1500,
			totalAmount = 11500
		)

		@JvmField
		val CREATOR: Parcelable.Creator<RescheduleEntity> = object : Parcelable.Creator<RescheduleEntity> {
			override fun createFromParcel(parcel: Parcel): RescheduleEntity {
				return RescheduleEntity(
					rescheduleFeeRequired = parcel.readInt() != 0,
					id = parcel.readString()!!,
					orderId = parcel.readString()!!,
					orderType = parcel.readString()!!,
					appointmentDate = parcel.readString()!!,
					appointmentDate2 = parcel.readString()!!,
					rescheduleOrderId = parcel.readString()!!,
					rescheduleOrderStatus = parcel.readString()!!,
					rescheduleAppointmentDate = parcel.readString()!!,
					rescheduleAppointmentDate2 = parcel.readString()!!,
					rescheduleItems = List(parcel.readInt()) {
						// Each call consumes one item's eight values, so the count read just
						// before decides how many items are taken before amountPPN; a count of 0
						// yields an empty list.
						RescheduleItems.createFromParcel(parcel)
					},
					amountPPN = parcel.readString()!!,
					amountPPNFree = parcel.readString()!!,
					amountPPNLevied = parcel.readString()!!,
					totalAmountPPN = parcel.readInt()!!,
					totalAmount = parcel.readInt()!!
				)
			}

			override fun  newArray(size: Int): Array<RescheduleEntity?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Booleans are stored as 1 or 0, and createFromParcel treats any nonzero int as true.
		parcel.writeInt(if (rescheduleFeeRequired) 1 else 0)
		parcel.writeString(id)
		parcel.writeString(orderId)
		parcel.writeString(orderType)
		parcel.writeString(appointmentDate)
		parcel.writeString(appointmentDate2)
		parcel.writeString(rescheduleOrderId)
		parcel.writeString(rescheduleOrderStatus)
		parcel.writeString(rescheduleAppointmentDate)
		parcel.writeString(rescheduleAppointmentDate2)
		// The size goes first so the reader knows how many items to read.
		parcel.writeInt(rescheduleItems.size)
		rescheduleItems.forEach { items -> items.writeToParcel(parcel, flags) }
		parcel.writeString(amountPPN)
		parcel.writeString(amountPPNFree)
		parcel.writeString(amountPPNLevied)
		parcel.writeInt(totalAmountPPN)
		parcel.writeInt(totalAmount)
	}

	override fun describeContents(): Int = 0
}
