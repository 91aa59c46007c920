/*
 * Pairs a string key with an integer value and hand-writes its Parcelable support: writeToParcel
 * writes the key and then the int, and CREATOR reads them back in that same order.
 */
package com.elvarix.mobileandroid.ui.loginflownew.model

import android.os.Parcel
import android.os.Parcelable

data class DropdownItemRes(val key: String, val value: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<DropdownItemRes> {
        override fun createFromParcel(parcel: Parcel): DropdownItemRes {
            // Reads must mirror the write order, and the !! throws if the parcel holds a null
            // string.
            return DropdownItemRes(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<DropdownItemRes?> {
            return arrayOfNulls(size)
        }
    }
}
