/*
 * Wraps the one required navigation argument, consultationPlanState, and converts it to and from a
 * Bundle or a SavedStateHandle under that same key. Each conversion first checks at runtime
 * whether ConsultationPlanState is Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException when it is neither. Reading back also throws
 * IllegalArgumentException when the key is absent or holds null, so an instance built from a
 * Bundle or handle always carries a non-null state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import java.io.Serializable

data class ConsultationPlanFragmentArgs(
    val consultationPlanState: ConsultationPlanState
) : NavArgs {
    /**
     * Stores the state with putParcelable when its class implements Parcelable and with
     * putSerializable otherwise. The suppression covers casts that only the preceding
     * isAssignableFrom test guarantees.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
            result.putParcelable("consultationPlanState",
                this.consultationPlanState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
            result.putSerializable("consultationPlanState", this.consultationPlanState as
                    Serializable)
        } else {
            // Thrown when arguments are written, not when the object is built, so an unsupported
            // type fails only once toBundle is called.
            throw UnsupportedOperationException(ConsultationPlanState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type dispatch as toBundle, but places the value in a fresh SavedStateHandle
     * through set, keyed exactly as in the Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
            result.set("consultationPlanState", this.consultationPlanState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
            result.set("consultationPlanState", this.consultationPlanState as Serializable)
        } else {
            throw UnsupportedOperationException(ConsultationPlanState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsultationPlanFragmentArgs {
            // Sets the class loader before any read so the Bundle can rebuild the app's own state
            // class when it unparcels it.
            bundle.classLoader = ConsultationPlanFragmentArgs::class.java.classLoader
            // A missing key and a stored null are separate failures: this check catches the first
            // and the null check below catches the second.
            if (!bundle.containsKey("consultationPlanState")) {
                throw IllegalArgumentException("Required argument \"consultationPlanState\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ConsultationPlanState::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
                throw UnsupportedOperationException(ConsultationPlanState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Bundle.get returns the value whether it was stored as Parcelable or Serializable.
            // The nullable cast lets a stored null reach the explicit check instead of failing in
            // the cast.
            val consultationPlanState = bundle.get("consultationPlanState") as
                    ConsultationPlanState?
            if (consultationPlanState == null) {
                throw IllegalArgumentException("Argument \"consultationPlanState\" is marked as non-null but was passed a null value.")
            }
            return ConsultationPlanFragmentArgs(consultationPlanState)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsultationPlanFragmentArgs
                {
            // No class loader is set here; the value is read from the handle by key, with the same
            // missing-key and null checks as fromBundle.
            if (!savedStateHandle.contains("consultationPlanState")) {
                throw IllegalArgumentException("Required argument \"consultationPlanState\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ConsultationPlanState::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
                throw UnsupportedOperationException(ConsultationPlanState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val consultationPlanState = savedStateHandle.get<ConsultationPlanState>("consultationPlanState")
            if (consultationPlanState == null) {
                throw IllegalArgumentException("Argument \"consultationPlanState\" is marked as non-null but was passed a null value")
            }
            return ConsultationPlanFragmentArgs(consultationPlanState)
        }
    }
}
