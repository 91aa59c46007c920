/*
 * Represents one serving choice for a meal, with its own nutrient list and selection state, in a
 * form that Android can send through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. Nested nutrients are written as a count followed by each
 * NutrientEntity record, and they are read back the same way.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity

data class ServingOptionEntity(
    val servingId: String,
    val defaultServingQuantity: Double,
    val servingUnit: String,
    val isDefaultServing: Boolean,
    val nutrients: List<NutrientEntity>,
    val isSelected: Boolean,
    val selectedServingQuantity: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServingOptionEntity> {
            override fun createFromParcel(parcel: Parcel): ServingOptionEntity {
                // Fields are read in exactly the order writeToParcel writes them. A null string
                // here throws because of the non-null assertion.
                val servingId = parcel.readString()!!
                val defaultServingQuantity = parcel.readDouble()
                val servingUnit = parcel.readString()!!
                val isDefaultServing = parcel.readInt() != 0
                // The count prefix says how many NutrientEntity records follow. For example, a
                // count of 2 means two nested records are read before isSelected.
                val nutrientsCount = parcel.readInt()
                val nutrients = mutableListOf<NutrientEntity>()
                repeat(nutrientsCount) { nutrients.add(NutrientEntity.CREATOR.createFromParcel(parcel)) }
                val isSelected = parcel.readInt() != 0
                val selectedServingQuantity = parcel.readString()!!
                return ServingOptionEntity(servingId, defaultServingQuantity, servingUnit, isDefaultServing, nutrients, isSelected, selectedServingQuantity)
            }

            override fun newArray(size: Int): Array<ServingOptionEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(servingId)
        parcel.writeDouble(defaultServingQuantity)
        parcel.writeString(servingUnit)
        // Booleans are written as the ints 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (isDefaultServing) 1 else 0)
        parcel.writeInt(nutrients.size)
        nutrients.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(selectedServingQuantity)
    }
}
