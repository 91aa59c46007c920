/*
 * Holds one nutrient amount as a numeric value plus display text, and writes it to a Parcel as
 * string, double, string. ServingOptionEntity embeds these records by calling writeToParcel and
 * CREATOR directly.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base

import android.os.Parcel
import android.os.Parcelable

data class NutrientEntity(
    val nutrientType: String,
    val amount: Double,
    val amountDisplay: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NutrientEntity> {
            override fun createFromParcel(parcel: Parcel): NutrientEntity {
                // Named arguments are still evaluated in write order, and a null string makes the
                // assertion throw.
                return NutrientEntity(
                    nutrientType = parcel.readString()!!,
                    amount = parcel.readDouble(),
                    amountDisplay = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<NutrientEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nutrientType)
        parcel.writeDouble(amount)
        parcel.writeString(amountDisplay)
    }
}
