/*
 * Carries the totals and targets of a finished exercise session, plus its completion type, between
 * screens as a Parcelable. writeToParcel writes six ints and then the enum's name, and CREATOR
 * reads them back in that same order. Any field that is added must therefore be written and read
 * at the same position.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

import android.os.Parcel
import android.os.Parcelable

data class ExerciseCompleteExtra(
    val totalExercise: Int,
    val targetTotalExercise: Int,
    val calorieBurned: Int,
    val targetCalorieBurned: Int,
    val totalDuration: Int,
    val targetTotalDuration: Int,
    val exerciseCompleteType: ExerciseCompleteType,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalExercise)
        parcel.writeInt(targetTotalExercise)
        parcel.writeInt(calorieBurned)
        parcel.writeInt(targetCalorieBurned)
        parcel.writeInt(totalDuration)
        parcel.writeInt(targetTotalDuration)
        parcel.writeString(exerciseCompleteType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseCompleteExtra> {
        override fun createFromParcel(parcel: Parcel): ExerciseCompleteExtra {
            // The enum is rebuilt from its name with valueOf, so a null or unknown name throws
            // instead of yielding a default.
            return ExerciseCompleteExtra(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                ExerciseCompleteType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ExerciseCompleteExtra?> {
            return arrayOfNulls(size)
        }
    }
}
