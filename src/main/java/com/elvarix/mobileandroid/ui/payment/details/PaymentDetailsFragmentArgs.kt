/*
 * Moves the payment details screen's single required argument, "extra", between a
 * PaymentDetailsFragmentArgs value and either a Bundle or a SavedStateHandle, always under the key
 * "extra". The two to-methods write it as Parcelable when PaymentDetailsExtra implements
 * Parcelable, otherwise as Serializable, and otherwise throw UnsupportedOperationException. The
 * two from-methods reverse this and throw IllegalArgumentException when the key is absent or holds
 * null. A Bundle written by toBundle is read back by fromBundle, and a handle written by
 * toSavedStateHandle is read back by fromSavedStateHandle.
 */
package com.elvarix.mobileandroid.ui.payment.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Holds exactly one non-null value, so two instances with equal extras compare equal as data
 * classes.
 */
data class PaymentDetailsFragmentArgs(
    val extra: PaymentDetailsExtra,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentDetailsExtra::class.java)) {
            result.putParcelable("extra", this.extra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsExtra::class.java)) {
            result.putSerializable("extra", this.extra as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentDetailsExtra::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentDetailsExtra::class.java)) {
            result.set("extra", this.extra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsExtra::class.java)) {
            result.set("extra", this.extra as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentDetailsExtra::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDetailsFragmentArgs {
            // The bundle needs a class loader that can see PaymentDetailsExtra before it can
            // unparcel the stored value.
            bundle.classLoader = PaymentDetailsFragmentArgs::class.java.classLoader
            val __extra : PaymentDetailsExtra?
            if (bundle.containsKey("extra")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailsExtra::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentDetailsExtra::class.java)) {
                    // A value of some other type stored under "extra" fails this cast with
                    // ClassCastException instead of reaching the null check below.
                    __extra = bundle.get("extra") as PaymentDetailsExtra?
                } else {
                    throw UnsupportedOperationException(PaymentDetailsExtra::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key;
                // for example, putParcelable("extra", null) leads here.
                if (__extra == null) {
                    throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
            }
            return PaymentDetailsFragmentArgs(__extra)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentDetailsFragmentArgs {
            val __extra : PaymentDetailsExtra?
            if (savedStateHandle.contains("extra")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailsExtra::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentDetailsExtra::class.java)) {
                    __extra = savedStateHandle["extra"]
                } else {
                    throw UnsupportedOperationException(PaymentDetailsExtra::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This is the same null rule as in fromBundle, so both readers accept the same
                // inputs.
                if (__extra == null) {
                    throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
            }
            return PaymentDetailsFragmentArgs(__extra)
        }
    }
}
