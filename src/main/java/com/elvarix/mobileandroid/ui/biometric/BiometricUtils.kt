/*
 * Works out which biometric class the device can use, and builds prompts whose success handler
 * creates a keystore key. checkAuthenticateStatus asks for BIOMETRIC_STRONG first. On any result
 * other than success or none-enrolled, it retries once with BIOMETRIC_WEAK before reporting that
 * biometrics are unavailable. availableBiometricType reads that answer back through its callbacks.
 * createBiometricPrompt delivers its callbacks on the fragment's main executor.
 */
package com.elvarix.mobileandroid.ui.biometric

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elvarix.mobileandroid.utils.AndroidKeyStoreUtil

object BiometricUtils {

    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.M)
    fun isStrongBiometricAvailable(context: Context): Boolean {
        // Asks the device, and counts only BIOMETRIC_SUCCESS as available.
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun isStrongBiometricAvailable(authenticator: Int): Boolean {
        // Only compares values, so a combined flag such as BIOMETRIC_STRONG or DEVICE_CREDENTIAL
        // returns false.
        return authenticator == BIOMETRIC_STRONG
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun availableBiometricType(context: Context): Int {
        // Stays 0 when neither class is usable, because the unavailable callback does nothing.
        // Otherwise it becomes BIOMETRIC_STRONG or BIOMETRIC_WEAK, even when that class has
        // nothing enrolled. This works because checkAuthenticateStatus calls its callbacks before
        // returning.
        var result = 0
        checkAuthenticateStatus(context,
            { result = it }, { result = it }, {})
        return result
    }

    fun checkAuthenticateStatus(
        context: Context,
        onSuccess: (Int) -> Unit,
        onNotEnrolled: (Int) -> Unit,
        onUnavailable: () -> Unit,
        biometricType: Int = BIOMETRIC_STRONG
    ) {
        val biometricManager = BiometricManager.from(context)
        when (biometricManager.canAuthenticate(biometricType)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                onSuccess.invoke(biometricType)
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                onNotEnrolled.invoke(biometricType)
            }
            else -> {
                // Retry with weak biometrics when strong ones are unavailable
                if (biometricType == BIOMETRIC_STRONG)
                    // The recursion stops after one level, because the retry passes BIOMETRIC_WEAK
                    // and a failure there goes to onUnavailable.
                    checkAuthenticateStatus(
                        context,
                        onSuccess,
                        onNotEnrolled,
                        onUnavailable,
                        BIOMETRIC_WEAK
                    )
                else onUnavailable.invoke()
            }
        }
    }

    fun createBiometricPrompt(
        fragment: Fragment,
        onSuccess: () -> Unit
    ): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())

        return BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {
            @RequiresApi(Build.VERSION_CODES.P)
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // A key is generated on every successful authentication, before the caller's
                // onSuccess runs.
                AndroidKeyStoreUtil.generateStrongBiometricAuthenticationKey(fragment.requireContext())
                onSuccess.invoke()
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Toast.makeText(fragment.requireContext(), errString, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
