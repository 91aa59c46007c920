/*
 * Models the outcome of sending or verifying an OTP as four singleton states, so that
 * InputOTPState can carry them through a parcel. Each object writes a single int, and its Creator
 * reads that int back and returns the same object. Unparcelling therefore never makes a new
 * instance, and identity checks and when branches on these objects keep matching. Each object
 * exposes its creator through a @JvmField CREATOR, the static field that Android's Parcel looks up
 * when it reads a parcelable by class name.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import android.os.Parcel
import android.os.Parcelable

sealed interface SendAndVerifyOTPState : Parcelable {
    object Idle : SendAndVerifyOTPState {
        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The int carries no state information, because all four objects write 1. Which state
         * comes back is decided by the class that writeParcelable records before calling this.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                // The value is discarded, but it must still be read so the parcel position moves
                // past what writeToParcel wrote. Otherwise any data read after it would be
                // misaligned.
                parcel.readInt()
                return Idle
            }

            /**
             * Returns a null-filled array of the requested size, as Parcelable.Creator requires
             * when typed arrays are unparcelled.
             */
            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int layout as Idle; its Creator returns this same object.
     */
    object Success : SendAndVerifyOTPState {
        @JvmField
        val CREATOR: Parcelable.Creator<Success> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                parcel.readInt()
                return Success
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same layout and singleton restore as the other states.
     */
    object TimeOut : SendAndVerifyOTPState {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOut> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<TimeOut> {
            override fun createFromParcel(parcel: Parcel): TimeOut {
                parcel.readInt()
                return TimeOut
            }

            override fun newArray(size: Int): Array<TimeOut?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same one-int layout; it carries no error detail, which InputOTPState holds in
     * its own error fields.
     */
    object Error : SendAndVerifyOTPState {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }
}
