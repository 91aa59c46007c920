/*
 * Holds the OTP input screen's state as an immutable Parcelable value. writeToParcel writes the
 * fields one by one, and the CREATOR companion reads them back in the same order. Booleans travel
 * as ints, written as 1 or 0, and any nonzero value reads back as true. The two nested
 * SendAndVerifyOTPState values are written as parcelables, so their own creators rebuild them.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so InputOTPState() gives a starting state with both OTP flows Idle.
 * Since all fields are val, a change means building a new instance, for example with copy.
 */
data class InputOTPState(
    val errorStringResource: Int = -1,
    val errorStringLiteral: String = "",
    val isLoading: Boolean = false,
    val isFormValid: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val countdownEndTime: Long = 0L,
    val numberTryAttempts: Int = 0,
    val lastAttemptTime: Long = 0L,
    val otpResendAvailable: Boolean = false,
    val sendOTPState: SendAndVerifyOTPState = SendAndVerifyOTPState.Idle,
    val verifyOTPState: SendAndVerifyOTPState = SendAndVerifyOTPState.Idle
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly. Adding or
     * reordering a field in only one of them shifts every later value and can misread an int as a
     * long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errorStringResource)
        parcel.writeString(errorStringLiteral)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isFormValid) 1 else 0)
        parcel.writeInt(if (isPhoneVerified) 1 else 0)
        parcel.writeLong(countdownEndTime)
        parcel.writeInt(numberTryAttempts)
        parcel.writeLong(lastAttemptTime)
        parcel.writeInt(if (otpResendAvailable) 1 else 0)
        parcel.writeParcelable(sendOTPState, flags)
        parcel.writeParcelable(verifyOTPState, flags)
    }

    companion object CREATOR : Parcelable.Creator<InputOTPState> {
        /**
         * Arguments are positional and follow the write order. readString and readParcelable are
         * forced with !!, so a parcel lacking those values throws a NullPointerException rather
         * than building a partial state. The class loader of InputOTPState is passed so the nested
         * state objects' classes can be resolved.
         */
        override fun createFromParcel(parcel: Parcel): InputOTPState {
            return InputOTPState(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readParcelable(InputOTPState::class.java.classLoader)!!,
                parcel.readParcelable(InputOTPState::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<InputOTPState?> {
            return arrayOfNulls(size)
        }
    }
}
