/*
 * Describes a selectable meal with its serving options and lets Android pass it between components
 * as a Parcelable. writeToParcel and createFromParcel must handle fields in the same order:
 * reference, name, option count, then options, data source and the selection flag.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.entity

import android.os.Parcel
import android.os.Parcelable

data class MealEntity(
    val referenceId: String,
    val name: String,
    val servingOptions: List<ServingOptionEntity>,
    val dataSource: String,
    val isSelected: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MealEntity> {
        override fun createFromParcel(parcel: Parcel): MealEntity {
            return MealEntity(
                referenceId = parcel.readString()!!,
                name = parcel.readString()!!,
                servingOptions = mutableListOf<ServingOptionEntity>().apply {
                    // The count that writeToParcel writes tells how many serving options follow;
                    // for example, a count of 2 reads two options in sequence.
                    val count = parcel.readInt()
                    repeat(count) {
                        add(ServingOptionEntity.CREATOR.createFromParcel(parcel))
                    }
                },
                dataSource = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MealEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(referenceId)
            writeString(name)
            writeInt(servingOptions.size)
            servingOptions.forEach { it.writeToParcel(this, flags) }
            writeString(dataSource)
            // The boolean is written as 1 or 0, and createFromParcel reads any nonzero value as
            // true.
            writeInt(if (isSelected) 1 else 0)
        }
    }
}
