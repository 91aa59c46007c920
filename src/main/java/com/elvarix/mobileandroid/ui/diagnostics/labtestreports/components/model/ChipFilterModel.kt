/*
 * Carries a filter chip's key, display name and selection state as mutable fields and implements
 * Parcelable by hand. writeToParcel and CREATOR must keep the same field order: key, name, then
 * the flag as an int.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model

import android.os.Parcel
import android.os.Parcelable

data class ChipFilterModel(
    var key: String,
    var name: String,
    var isSelected: Boolean = false
) : Parcelable {
    companion object {
        val DEFAULT = ChipFilterModel("", "", false)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChipFilterModel> {
            override fun createFromParcel(parcel: Parcel): ChipFilterModel {
                // The !! throws if either string was written as null, and the flag comes back true
                // for any nonzero int.
                return ChipFilterModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ChipFilterModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
