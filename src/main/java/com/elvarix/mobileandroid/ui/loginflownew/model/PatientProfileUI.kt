/*
 * Holds a patient's profile as plain strings plus a registration flag, for passing between screens
 * as a Parcelable. writeToParcel writes the twelve strings in constructor order, then the flag as
 * an int, and CREATOR reads them back in exactly that order. DEFAULT supplies an all-empty
 * instance, and getFormattedDob converts a non-blank date string with convertDateFormat.
 */
package com.elvarix.mobileandroid.ui.loginflownew.model

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.utils.convertDateFormat

data class PatientProfileUI(
    val salutation: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val email: String,
    val mobileNumber: String,
    val dateOfBirth: String,
    val gender: String,
    val address: String,
    val city: String,
    val cid: String,
    val avatar: String,
    val isAlreadyRegistered: Boolean = false
) : Parcelable {

    /**
     * True when any name part or the gender is non-empty, so DEFAULT gives false; email, phone,
     * date of birth, address, city, cid and avatar are not checked.
     */
    fun isDataFilled(): Boolean {
        return (salutation.isNotEmpty() || firstName.isNotEmpty() || middleName.isNotEmpty() || lastName.isNotEmpty() || gender.isNotEmpty())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salutation)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(mobileNumber)
        parcel.writeString(dateOfBirth)
        parcel.writeString(gender)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(cid)
        parcel.writeString(avatar)
        // The Boolean goes into the parcel as 1 or 0, and createFromParcel turns it back with !=
        // 0.
        parcel.writeInt(if (isAlreadyRegistered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Every string is empty and isAlreadyRegistered takes its default of false.
         */
        val DEFAULT = PatientProfileUI("", "", "", "", "", "", "", "", "", "", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<PatientProfileUI> = object : Parcelable.Creator<PatientProfileUI> {
            override fun createFromParcel(parcel: Parcel): PatientProfileUI {
                // Positional reads must match writeToParcel field by field, or values shift into
                // the wrong properties; any null string makes the !! throw.
                return PatientProfileUI(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PatientProfileUI?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A blank receiver is returned unchanged, so convertDateFormat is only called with
         * non-blank text, using the patterns "dd MMMM yyyy" and "yyyy-MM-dd".
         */
        fun String.getFormattedDob(): String {
            return if (isNotBlank()) {
                convertDateFormat("dd MMMM yyyy", "yyyy-MM-dd", this)
            } else this
        }
    }
}
