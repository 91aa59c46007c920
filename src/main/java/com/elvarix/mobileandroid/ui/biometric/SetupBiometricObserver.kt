/*
 * Opens the system screen for enrolling biometrics through an activity-result launcher tied to a
 * lifecycle. The launcher is registered under the key "biometric" in onCreate, so
 * callIntentOpenSetting must only run after the owner has been created. The result callback is
 * empty, so nothing happens when the user comes back.
 */
package com.elvarix.mobileandroid.ui.biometric

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvarix.mobileandroid.R

class SetupBiometricObserver(
    private val context: Context,
    private val registry: ActivityResultRegistry,
    private val biometricAuthenticator: Int
) : DefaultLifecycleObserver {

    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        startForResult = registry.register(
            "biometric",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) {

        }
    }

    private fun startIntentForActivityResult(intent: Intent) {
        startForResult.launch(intent)
    }

    fun callIntentOpenSetting() {
        // API 30 and up opens biometric enrollment limited to the given authenticator flags. API
        // 28 and 29 open fingerprint enrollment, and older versions open the general security
        // settings.
        val initIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                biometricAuthenticator
            )
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        else Intent(Settings.ACTION_SECURITY_SETTINGS)

        try {
            startIntentForActivityResult(initIntent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.open_setting_biometric_error),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
