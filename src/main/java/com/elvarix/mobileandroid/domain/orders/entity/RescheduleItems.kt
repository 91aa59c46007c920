/*
 * Describes one priced reschedule line item, with its ids, type, name, quantity, actual price and
 * original price, that can be sent between Android components as a Parcelable. writeToParcel
 * writes five strings and then three ints, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence, so both must change together.
 */
package com.elvarix.mobileandroid.domain.orders.entity

import android.os.Parcel
import android.os.Parcelable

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

	companion object CREATOR : Parcelable.Creator<RescheduleItems> {
		override fun createFromParcel(parcel: Parcel): RescheduleItems {
			return RescheduleItems(parcel)
		}

		override fun newArray(size: Int): Array<RescheduleItems?> {
			return arrayOfNulls(size)
		}
	}
}
