/*
 * Makes the registration choice parcelable by writing the constant's name and reading it back with
 * valueOf.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option

import android.os.Parcel
import android.os.Parcelable

enum class RegisterOptionType : Parcelable {
    NONE_SELECTED, NEW_USER, EXISTING_USER;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterOptionType> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterOptionType> {
        override fun createFromParcel(parcel: Parcel): RegisterOptionType {
            // A null string throws at the !! operator, and any name other than the three constants
            // throws in valueOf.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegisterOptionType?> {
            return arrayOfNulls(size)
        }
    }
}
