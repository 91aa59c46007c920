/*
 * Makes the three blocking states parcelable by writing each constant's name and rebuilding the
 * constant by looking that name up.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import android.os.Parcel
import android.os.Parcelable

enum class BlockingState: Parcelable {
    WAITING_PAYMENT,
    ONGOING,
    NONE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BlockingState> {
        override fun createFromParcel(parcel: Parcel): BlockingState {
            // Throws if the string is null or matches no constant, so renaming a constant breaks
            // restoring parcels written before the rename.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BlockingState?> {
            return arrayOfNulls(size)
        }
    }
}
