/*
 * Holds an expert's id, name, avatar URL and role, and parcels them by hand. writeToParcel writes
 * the four strings in declaration order, and CREATOR reads them back in that same order. DEFAULT
 * uses empty strings for every field.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.model

import android.os.Parcel
import android.os.Parcelable

data class ExpertModel(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val role: String,
) : Parcelable {
    companion object {

        val DEFAULT = ExpertModel("", "","","")

        @JvmField val CREATOR = object : Parcelable.Creator<ExpertModel> {
            override fun newArray(size: Int): Array<ExpertModel?> = arrayOfNulls(size)

            // The reads must stay in writeToParcel's order. The !! makes a null string slot throw
            // instead of producing an expert.
            override fun createFromParcel(parcel: Parcel): ExpertModel {
                return ExpertModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
        parcel.writeString(role)
    }
}
