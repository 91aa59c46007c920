/*
 * Shows a biometric prompt, either tied to a cipher or without one. When the authenticator value
 * is exactly BIOMETRIC_STRONG, a cipher from AndroidKeyStoreUtil is set up for encryption with the
 * stored strong-biometric key and passed in as a CryptoObject. Otherwise a plain prompt is shown.
 * Any exception on either path falls back to a plain prompt built from the same title, negative
 * text and authenticator.
 */
package com.elvarix.mobileandroid.ui.biometric

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.AndroidKeyStoreUtil
import javax.crypto.Cipher

@RequiresApi(Build.VERSION_CODES.M)
fun BiometricPrompt.showBiometric(
    context: Context,
    authenticator: Int,
    @StringRes title: Int = R.string.title_dialog_biometric,
    @StringRes negativeText: Int = R.string.profile_cancel
) {
    try {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(authenticator)
            .setTitle(context.resources.getString(title))
            .setNegativeButtonText(context.resources.getString(negativeText))
            .build()

        // This check only compares the flag value and does not ask the device whether strong
        // biometrics are usable.
        if (BiometricUtils.isStrongBiometricAvailable(authenticator)) {
            val cipher = AndroidKeyStoreUtil.getCipher()
            cipher.init(
                Cipher.ENCRYPT_MODE,
                AndroidKeyStoreUtil.getStrongBiometricAuthenticationKey()
            )

            this.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        } else {
            this.authenticate(promptInfo)
        }
    } catch (e: Exception) {
        // Fall back to a prompt without a crypto object
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(authenticator)
            .setTitle(context.resources.getString(title))
            .setNegativeButtonText(context.resources.getString(negativeText))
            .build()

        this.authenticate(promptInfo)
    }
}
