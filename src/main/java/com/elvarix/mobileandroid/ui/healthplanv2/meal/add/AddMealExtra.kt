/*
 * Carries the add-meal screen's arguments across navigation and process boundaries by flattening
 * them into a Parcel. writeToParcel writes the fields in a fixed order, with each meal list
 * preceded by its size. CREATOR.createFromParcel reads them back in exactly that order. Any field
 * that is added or moved must change both sides together.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import android.os.Parcel
import android.os.Parcelable

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

data class AddMealExtra(
    val subscriptionId: String,
    val dayNo: Int,
    val selectedDate: String?,
    val mealTypeCode: String,
    val loggedMeals: List<MealEntity>,
    val selectedMeals: List<MealEntity>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionId)
        parcel.writeInt(dayNo)
        parcel.writeString(selectedDate)
        parcel.writeString(mealTypeCode)
        // The count tells the reader how many meal entries follow. For two logged meals and one
        // selected meal, the stream is 2, meal, meal, 1, meal.
        parcel.writeInt(loggedMeals.size)
        loggedMeals.forEach { meal ->
            parcel.writeParcelable(meal, flags)
        }
        parcel.writeInt(selectedMeals.size)
        selectedMeals.forEach { meal ->
            parcel.writeParcelable(meal, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddMealExtra> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AddMealExtra {
                // The !! throws NullPointerException if a null string is read here; writeToParcel
                // writes this field from a non-null property.
                val subscriptionId = parcel.readString()!!
                val dayNo = parcel.readInt()
                // Only selectedDate may be null, and writeString and readString carry a null
                // through unchanged.
                val selectedDate = parcel.readString()
                val mealTypeCode = parcel.readString()!!
                val loggedSize = parcel.readInt()
                val logged = ArrayList<MealEntity?>(loggedSize)
                repeat(loggedSize) {
                    logged.add(parcel.readParcelable<MealEntity>(AddMealExtra::class.java.classLoader))
                }
                val selectedSize = parcel.readInt()
                val selected = ArrayList<MealEntity?>(selectedSize)
                repeat(selectedSize) {
                    selected.add(parcel.readParcelable<MealEntity>(AddMealExtra::class.java.classLoader))
                }
                return AddMealExtra(
                    subscriptionId = subscriptionId,
                    dayNo = dayNo,
                    selectedDate = selectedDate,
                    mealTypeCode = mealTypeCode,
                    loggedMeals = logged as List<MealEntity>,
                    selectedMeals = selected as List<MealEntity>,
                )
            }

            override fun newArray(size: Int): Array<AddMealExtra?> = arrayOfNulls(size)
        }
    }
}
