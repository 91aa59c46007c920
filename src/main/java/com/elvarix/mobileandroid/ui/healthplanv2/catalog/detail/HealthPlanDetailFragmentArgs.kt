/*
 * Packs the health plan detail screen's four navigation arguments into a Bundle or a
 * SavedStateHandle, and reads them back. It uses the keys "healthPlanId", "blockingState",
 * "orderId" and "isFromCdm". The data class holds the values, toBundle and toSavedStateHandle
 * write them out, and the companion's fromBundle and fromSavedStateHandle read them and build a
 * new instance. Only healthPlanId is required: reading it throws IllegalArgumentException when its
 * key is missing or holds null. A missing blockingState or orderId reads as null, and a missing
 * isFromCdm reads as false.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * healthPlanId has no default, so every caller must supply it; the other three defaults match what
 * both readers use when a key is absent.
 */
data class HealthPlanDetailFragmentArgs(
    val healthPlanId: String,
    val blockingState: BlockingState? = null,
    val orderId: String? = null,
    val isFromCdm: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("healthPlanId", this.healthPlanId)
        // Parcelable is checked first, so a BlockingState type implementing both interfaces is
        // stored with putParcelable; with neither, no "blockingState" key is written and
        // fromBundle yields null.
        if (Parcelable::class.java.isAssignableFrom(BlockingState::class.java)) {
            // A null blockingState is still written under its key, so readers find the key present
            // with a null value and return null.
            result.putParcelable("blockingState", this.blockingState as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(BlockingState::class.java)) {
            result.putSerializable("blockingState", this.blockingState as java.io.Serializable?)
        }
        // orderId is written even when null, and getString then returns that null on reading.
        result.putString("orderId", this.orderId)
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("healthPlanId", this.healthPlanId)
        if (Parcelable::class.java.isAssignableFrom(BlockingState::class.java)) {
            result.set("blockingState", this.blockingState as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(BlockingState::class.java)) {
            result.set("blockingState", this.blockingState as java.io.Serializable?)
        }
        result.set("orderId", this.orderId)
        result.set("isFromCdm", this.isFromCdm)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthPlanDetailFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal a Parcelable BlockingState
            // defined in the app's own classes.
            bundle.classLoader = HealthPlanDetailFragmentArgs::class.java.classLoader
            val __healthPlanId : String?
            if (bundle.containsKey("healthPlanId")) {
                // A key can be present yet hold null, which is rejected here, apart from the
                // missing-key case below.
                __healthPlanId = bundle.getString("healthPlanId")
                if (__healthPlanId == null) {
                    throw IllegalArgumentException("Argument \"healthPlanId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"healthPlanId\" is missing and does not have an android:defaultValue")
            }
            val __blockingState : BlockingState?
            if (bundle.containsKey("blockingState")) {
                // Reading repeats the interface check, so a present key with a BlockingState that
                // implements neither interface throws UnsupportedOperationException instead of
                // being cast.
                if (Parcelable::class.java.isAssignableFrom(BlockingState::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(BlockingState::class.java)) {
                    // The raw stored object is cast to the nullable type, so a stored null becomes
                    // a null blockingState.
                    __blockingState = bundle.get("blockingState") as BlockingState?
                } else {
                    throw UnsupportedOperationException(BlockingState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __blockingState = null
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            val __isFromCdm : Boolean
            if (bundle.containsKey("isFromCdm")) {
                // A key that is present is read as a primitive boolean; only a missing key falls
                // back to false.
                __isFromCdm = bundle.getBoolean("isFromCdm")
            } else {
                __isFromCdm = false
            }
            return HealthPlanDetailFragmentArgs(__healthPlanId, __blockingState, __orderId, __isFromCdm)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthPlanDetailFragmentArgs {
            val __healthPlanId : String?
            if (savedStateHandle.contains("healthPlanId")) {
                // The stored value is read as String?, so a null stored under the key reaches the
                // check below.
                __healthPlanId = savedStateHandle["healthPlanId"]
                if (__healthPlanId == null) {
                    throw IllegalArgumentException("Argument \"healthPlanId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"healthPlanId\" is missing and does not have an android:defaultValue")
            }
            val __blockingState : BlockingState?
            if (savedStateHandle.contains("blockingState")) {
                if (Parcelable::class.java.isAssignableFrom(BlockingState::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(BlockingState::class.java)) {
                    __blockingState = savedStateHandle["blockingState"]
                } else {
                    throw UnsupportedOperationException(BlockingState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __blockingState = null
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
            } else {
                __orderId = null
            }
            // Declared nullable because a SavedStateHandle can hold null under this key, whereas
            // Bundle.getBoolean always returns a primitive; that null is rejected below.
            val __isFromCdm : Boolean?
            if (savedStateHandle.contains("isFromCdm")) {
                __isFromCdm = savedStateHandle["isFromCdm"]
                if (__isFromCdm == null) {
                    throw IllegalArgumentException("Argument \"isFromCdm\" of type boolean does not support null values")
                }
            } else {
                // A missing key gives the same false default as the constructor and fromBundle.
                __isFromCdm = false
            }
            return HealthPlanDetailFragmentArgs(__healthPlanId, __blockingState, __orderId,
                    __isFromCdm)
        }
    }
}
