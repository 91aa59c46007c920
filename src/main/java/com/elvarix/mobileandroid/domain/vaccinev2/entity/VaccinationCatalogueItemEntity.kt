/*
 * Immutable vaccine catalogue entry that implements Parcelable by hand so it can be passed through
 * Android Bundles and Intents. writeToParcel and Creator must handle the eight fields in the same
 * order, because a Parcel carries no field names.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.entity

import android.os.Parcel
import android.os.Parcelable

data class VaccinationCatalogueItemEntity(
    val vaccineId: String,
    val name: String,
    val brand: String,
    val serviceId: String,
    val numOfDoses: Int,
    val originalAmount: Int,
    val actualAmount: Int,
    val thumbnailUrl: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<VaccinationCatalogueItemEntity> {
        /**
         * The !! on the first four strings throws NullPointerException if a null was written
         * there; only thumbnailUrl is read as nullable.
         */
        override fun createFromParcel(parcel: Parcel) = VaccinationCatalogueItemEntity(
            vaccineId = parcel.readString()!!,
            name = parcel.readString()!!,
            brand = parcel.readString()!!,
            serviceId = parcel.readString()!!,
            numOfDoses = parcel.readInt(),
            originalAmount = parcel.readInt(),
            actualAmount = parcel.readInt(),
            thumbnailUrl = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<VaccinationCatalogueItemEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VaccinationCatalogueItemEntity> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vaccineId)
        parcel.writeString(name)
        parcel.writeString(brand)
        parcel.writeString(serviceId)
        parcel.writeInt(numOfDoses)
        parcel.writeInt(originalAmount)
        parcel.writeInt(actualAmount)
        parcel.writeString(thumbnailUrl)
    }
}
