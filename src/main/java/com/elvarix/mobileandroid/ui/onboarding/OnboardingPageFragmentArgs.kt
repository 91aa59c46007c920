/*
 * Holds the onboarding page's single navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "isFromAccountDeletion". Both readers fall back to false
 * when the key is absent, matching the constructor default.
 */
package com.elvarix.mobileandroid.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnboardingPageFragmentArgs(
    val isFromAccountDeletion: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromAccountDeletion", this.isFromAccountDeletion)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromAccountDeletion", this.isFromAccountDeletion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingPageFragmentArgs {
            bundle.classLoader = OnboardingPageFragmentArgs::class.java.classLoader
            val __isFromAccountDeletion: Boolean
            // Without the key the value is false; for example, an empty Bundle yields
            // OnboardingPageFragmentArgs(false).
            if (bundle.containsKey("isFromAccountDeletion")) {
                __isFromAccountDeletion = bundle.getBoolean("isFromAccountDeletion")
            } else {
                __isFromAccountDeletion = false
            }
            return OnboardingPageFragmentArgs(__isFromAccountDeletion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingPageFragmentArgs {
            val __isFromAccountDeletion: Boolean?
            if (savedStateHandle.contains("isFromAccountDeletion")) {
                __isFromAccountDeletion = savedStateHandle["isFromAccountDeletion"]
                // A key that is present but holds null is rejected, whereas a missing key silently
                // becomes false.
                if (__isFromAccountDeletion == null) {
                    throw IllegalArgumentException("Argument \"isFromAccountDeletion\" of type boolean does not support null values")
                }
            } else {
                __isFromAccountDeletion = false
            }
            return OnboardingPageFragmentArgs(__isFromAccountDeletion)
        }
    }
}
