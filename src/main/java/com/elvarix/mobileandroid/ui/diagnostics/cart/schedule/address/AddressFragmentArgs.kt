/*
 * Carries one required navigation argument, an AddressFlow stored under the key "type". It
 * converts that argument to and from a Bundle and a SavedStateHandle. Writing picks the Parcelable
 * or Serializable path by checking at runtime which interface AddressFlow implements, and reading
 * checks the same interfaces before casting the stored value back. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so args can never be built
 * without a type.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import java.io.Serializable

data class AddressFragmentArgs(
    val type: AddressFlow,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both is stored as Parcelable. Java
        // enums implement Serializable, so an enum AddressFlow takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(AddressFlow::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressFlow::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(AddressFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressFlow::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressFlow::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(AddressFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            // The class loader is set before reading so that the stored Parcelable or Serializable
            // value can be resolved to the AddressFlow class.
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            val type: AddressFlow?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(AddressFlow::class.java) || Serializable::class.java.isAssignableFrom(AddressFlow::class.java)) {
                    type = bundle.get("type") as AddressFlow?
                } else {
                    throw UnsupportedOperationException(AddressFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, because
                // the property is non-null.
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return AddressFragmentArgs(type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFragmentArgs {
            val type: AddressFlow?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(AddressFlow::class.java) || Serializable::class.java.isAssignableFrom(AddressFlow::class.java)) {
                    // No class loader is set here; the stored value is fetched and cast through
                    // the generic type parameter.
                    type = savedStateHandle.get<AddressFlow?>("type")
                } else {
                    throw UnsupportedOperationException(AddressFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return AddressFragmentArgs(type)
        }
    }
}
