/*
 * Carries the single required booking summary argument for the summary screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "bookingSummary". The writers store it as
 * Parcelable when BookingSummaryExtra implements Parcelable, otherwise as Serializable, and throw
 * if it is neither. The readers require the key to be present and to hold a non-null value, so a
 * round trip through toBundle and fromBundle, or toSavedStateHandle and fromSavedStateHandle,
 * returns an instance holding the stored summary.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class VaccinationBookingSummaryFragmentArgs(
    val bookingSummary: BookingSummaryExtra
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable; the test is on the declared class, so it gives the same branch for every
        // instance.
        if (Parcelable::class.java.isAssignableFrom(BookingSummaryExtra::class.java)) {
            result.putParcelable("bookingSummary", this.bookingSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingSummaryExtra::class.java)) {
            result.putSerializable("bookingSummary", this.bookingSummary as Serializable)
        } else {
            throw UnsupportedOperationException(BookingSummaryExtra::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BookingSummaryExtra::class.java)) {
            result["bookingSummary"] = this.bookingSummary as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(BookingSummaryExtra::class.java)) {
            result["bookingSummary"] = this.bookingSummary as Serializable
        } else {
            throw UnsupportedOperationException(BookingSummaryExtra::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccinationBookingSummaryFragmentArgs {
            // This is set before any read so that the bundle unparcels BookingSummaryExtra with
            // the app's class loader, which can see app classes.
            bundle.classLoader = VaccinationBookingSummaryFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null are handled separately: the first fails
            // here and the second fails at the null check below, and both throw
            // IllegalArgumentException.
            if (!bundle.containsKey("bookingSummary")) {
                throw IllegalArgumentException("Required argument \"bookingSummary\" is missing and does not have an android:defaultValue")
            }
            // Applies the same rule the writers enforce, and fails with
            // UnsupportedOperationException before the read if the type can be neither parcelled
            // nor serialized.
            if (!Parcelable::class.java.isAssignableFrom(BookingSummaryExtra::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BookingSummaryExtra::class.java)) {
                throw UnsupportedOperationException(BookingSummaryExtra::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The value is cast to the nullable type, so a stored null reaches the check below
            // instead of failing in the cast, while a value of another type throws
            // ClassCastException here.
            val bookingSummary = bundle.get("bookingSummary") as BookingSummaryExtra?
            if (bookingSummary == null) {
                throw IllegalArgumentException("Argument \"bookingSummary\" is marked as non-null but was passed a null value.")
            }
            return VaccinationBookingSummaryFragmentArgs(bookingSummary)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VaccinationBookingSummaryFragmentArgs {
            if (!savedStateHandle.contains("bookingSummary")) {
                throw IllegalArgumentException("Required argument \"bookingSummary\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(BookingSummaryExtra::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BookingSummaryExtra::class.java)) {
                throw UnsupportedOperationException(BookingSummaryExtra::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val bookingSummary = savedStateHandle.get<BookingSummaryExtra?>("bookingSummary")
            if (bookingSummary == null) {
                throw IllegalArgumentException("Argument \"bookingSummary\" is marked as non-null but was passed a null value")
            }
            return VaccinationBookingSummaryFragmentArgs(bookingSummary)
        }
    }
}
