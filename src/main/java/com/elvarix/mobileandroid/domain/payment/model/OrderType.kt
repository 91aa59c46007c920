/*
 * Enumerates order kinds, each paired with a display value. Instances are looked up from that
 * value through invoke and are parceled by constant name.
 */
package com.elvarix.mobileandroid.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

enum class OrderType(val value: String) : Parcelable {
    LABTEST("LabTest"),
    DRUG("Drug"),
    VACCINATION("Vaccination"),
    HEALTHPLAN("HealthPlan"),
    CONSULTATION_OFFLINE("Offline Consultation"),
    CONSULTATION_ONLINE("Online Consultation"),
    NONE("")
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, for example CONSULTATION_ONLINE rather than "Online
        // Consultation", because createFromParcel restores it with valueOf.
        parcel.writeString(name)
    }

    companion object {
        // Case-insensitive lookup by value, falling back to NONE
        operator fun invoke(value: String = ""): OrderType {
            // For example, "drug" gives DRUG and "offline consultation" gives
            // CONSULTATION_OFFLINE, while the empty default matches NONE's own value.
            return values().firstOrNull { it.value.lowercase() == value.lowercase() } ?: NONE
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderType> {
            override fun createFromParcel(parcel: Parcel): OrderType {
                return OrderType.valueOf(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OrderType?> {
                return arrayOfNulls(size)
            }

        }
    }
}
