/*
 * Holds a lab test's id, name and count of included tests. It writes them to an Android Parcel as
 * two strings and then an int, and CREATOR reads them back in that order.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail

import android.os.Parcel
import android.os.Parcelable

data class IncludedLabTest(
    val id: String,
    val name: String,
    val includedTestsCount: Int,
) : Parcelable {
    companion object {
        val DEFAULT = IncludedLabTest(
            id = "",
            name = "",
            includedTestsCount = 0,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<IncludedLabTest> {
            override fun createFromParcel(parcel: Parcel): IncludedLabTest = IncludedLabTest(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                includedTestsCount = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<IncludedLabTest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(includedTestsCount)
    }
}
