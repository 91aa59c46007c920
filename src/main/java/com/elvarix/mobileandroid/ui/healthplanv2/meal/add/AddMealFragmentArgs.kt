/*
 * Converts the add-meal screen's single required argument between the typed AddMealFragmentArgs
 * and the Bundle or SavedStateHandle forms. Every method uses the key "extra", so fromBundle reads
 * back what toBundle writes and fromSavedStateHandle reads back what toSavedStateHandle writes.
 * Because AddMealExtra implements Parcelable, it is stored as a Parcelable. Both readers reject a
 * missing key or a null value with IllegalArgumentException rather than falling back to a default.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class AddMealFragmentArgs(
    val extra: AddMealExtra,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a type implementing both interfaces would be stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AddMealExtra::class.java)) {
            result.putParcelable("extra", this.extra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddMealExtra::class.java)) {
            result.putSerializable("extra", this.extra as Serializable)
        } else {
            throw UnsupportedOperationException(AddMealExtra::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same type choice as toBundle, for code that reads its arguments
     * from a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddMealExtra::class.java)) {
            result.set("extra", this.extra as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddMealExtra::class.java)) {
            result.set("extra", this.extra as Serializable)
        } else {
            throw UnsupportedOperationException(AddMealExtra::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddMealFragmentArgs {
            // Set so the Bundle can load AddMealExtra and the MealEntity lists inside it when it
            // unparcels the value.
            bundle.classLoader = AddMealFragmentArgs::class.java.classLoader
            val __extra : AddMealExtra?
            if (bundle.containsKey("extra")) {
                if (Parcelable::class.java.isAssignableFrom(AddMealExtra::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddMealExtra::class.java)) {
                    // get returns null when the key exists but holds null, and the check below
                    // turns that case into an exception.
                    __extra = bundle.get("extra") as AddMealExtra?
                } else {
                    throw UnsupportedOperationException(AddMealExtra::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__extra == null) {
                    throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default value, so a Bundle without the key cannot produce
                // args.
                throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
            }
            return AddMealFragmentArgs(__extra)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddMealFragmentArgs {
            val __extra : AddMealExtra?
            if (savedStateHandle.contains("extra")) {
                if (Parcelable::class.java.isAssignableFrom(AddMealExtra::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddMealExtra::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading.
                    __extra = savedStateHandle.get<AddMealExtra?>("extra")
                } else {
                    throw UnsupportedOperationException(AddMealExtra::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__extra == null) {
                    throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null value, which matches the non-null extra property.
            return AddMealFragmentArgs(__extra)
        }
    }
}
