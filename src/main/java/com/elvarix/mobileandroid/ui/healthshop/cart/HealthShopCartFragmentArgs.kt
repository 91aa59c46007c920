/*
 * Carries the cart screen's one boolean flag, isFromCdm, into and out of a Bundle or a
 * SavedStateHandle under the same "isFromCdm" key. Both readers fall back to false when the key is
 * absent, so a round trip through either container returns an equal instance.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthShopCartFragmentArgs(
    val isFromCdm: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromCdm"] = this.isFromCdm
        return result
    }

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): HealthShopCartFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = HealthShopCartFragmentArgs::class.java.classLoader
            val isFromCdm: Boolean
            // A missing key gives false, so callers that never pass the flag get the same value as
            // the constructor default.
            if (bundle.containsKey("isFromCdm")) {
                isFromCdm = bundle.getBoolean("isFromCdm")
            } else {
                isFromCdm = false
            }
            return HealthShopCartFragmentArgs(isFromCdm)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthShopCartFragmentArgs {
            val isFromCdm: Boolean
            if (savedStateHandle.contains("isFromCdm")) {
                // A key that is present but holds null throws, whereas an absent key quietly
                // yields false.
                isFromCdm = savedStateHandle.get<Boolean>("isFromCdm")
                    ?: throw IllegalArgumentException(
                        "Argument \"isFromCdm\" of type boolean does not support null values"
                    )
            } else {
                isFromCdm = false
            }
            return HealthShopCartFragmentArgs(isFromCdm)
        }
    }
}
