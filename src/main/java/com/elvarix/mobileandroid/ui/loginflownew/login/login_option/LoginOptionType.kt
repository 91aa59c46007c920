/*
 * Lists the login option types and makes them Parcelable by hand, writing each constant's name so
 * it can pass between Android components.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login.login_option

import android.os.Parcel
import android.os.Parcelable

enum class LoginOptionType : Parcelable {
    NORMAL,
    STAOL_NON_AUTH0;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginOptionType> = object : Parcelable.Creator<LoginOptionType> {
            override fun createFromParcel(parcel: Parcel): LoginOptionType {
                // Reads back the name written by writeToParcel. A null name makes !! throw, and a
                // name with no matching constant makes valueOf throw.
                return LoginOptionType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoginOptionType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
