/*
 * Holds one header page entry and moves it through an Android Parcel with hand-written code.
 * writeToParcel and Creator.createFromParcel must keep the same field order: four strings, the
 * flagged order, type, then the flagged low-risk value. CREATOR gives the platform the Creator it
 * uses to rebuild instances.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

import android.os.Parcel
import android.os.Parcelable

data class HeaderPageContentEntity(
    val navbar: String? = "",
    val title: String? = "",
    val desc: String? = "",
    val img: String? = "",
    val order: Int? = 0,
    val type: String? = "",
    val isLowRisk: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(navbar)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(img)
        // Nullable values are written as a presence flag followed by the value
        val order = this.order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(type)
        val isLowRisk = this.isLowRisk
        if (isLowRisk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false is written as 1 then 0, and null as a single 0.
            parcel.writeInt(if (isLowRisk) 1 else 0)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HeaderPageContentEntity> {
        override fun createFromParcel(parcel: Parcel): HeaderPageContentEntity {
            return HeaderPageContentEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HeaderPageContentEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderPageContentEntity> = Creator()
    }
}
