/*
 * Lists the home screen actions as a Parcelable enum that is written by constant name, so a value
 * can travel in bundles.
 */
package com.elvarix.mobileandroid.ui.home.model

import android.os.Parcel
import android.os.Parcelable

enum class HomeAction : Parcelable {

    NONE,
    GO_TO_HEALTH_SHOP,
    GO_TO_DIAGNOSTIC,
    GO_TO_VACCINATION,
    GO_TO_CONSULTATION,
    GO_TO_MY_ORDER,
    GO_TO_HEALTH_PLAN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HomeAction> {
        override fun createFromParcel(parcel: Parcel): HomeAction {
            // Reads back the name that writeToParcel wrote; a null or unknown name throws instead
            // of returning a default.
            return valueOf(parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<HomeAction?> {
            return arrayOfNulls(size)
        }
    }
}
