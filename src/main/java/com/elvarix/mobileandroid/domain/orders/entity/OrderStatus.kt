/*
 * Lists an order's payment and progress states and lets them travel in a Parcel by writing and
 * reading the constant's name.
 */
package com.elvarix.mobileandroid.domain.orders.entity

import android.os.Parcel
import android.os.Parcelable

enum class OrderStatus: Parcelable {
    PAID,
    TO_PAY,
    AWAITING_SCHEDULE,
    PROCESS,
    COMPLETE,
    CANCEL,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        /**
         * A null string fails at !!, and a name with no matching constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(source: Parcel): OrderStatus =
            source.readString().let { name -> valueOf(name!!)  }

        override fun newArray(size: Int): Array<OrderStatus?> = arrayOfNulls(size)
    }
}
