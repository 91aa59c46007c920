/*
 * Stand-in for the phone's fingerprint sensor, which the host (Robolectric) does not have: the system's
 * BiometricManager reports a strong biometric sensor with an enrolled finger, and the system's
 * BiometricPrompt (android.hardware.biometrics, which androidx.biometric calls) keeps the app's pending
 * authentication until a finger touches the sensor (AppHost.finger): a matching finger ends it in
 * success with the CryptoObject the app gave, one that does not match is reported as a failed attempt
 * and the prompt waits on; the app's cancellation ends it with the system's "canceled" error.
 */
package com.elvarix.mobileandroid.start

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * A finger on the sensor while the app's biometric prompt waits: matching (the prompt succeeds) or not
 * (a failed attempt); false when no prompt waits.
 */
fun AppHost.finger(matching: Boolean = true): Boolean {
    if (!FingerprintSensor.touch(matching)) return false
    settle()
    return true
}

/** This file's host parts, as the start's runner registers them. */
val FINGERPRINT_SENSOR_PARTS = arrayOf(FingerprintSensor::class.java, EnrolledFingerprint::class.java)

/** The system's BiometricPrompt on a phone with a fingerprint sensor. */
@Implements(BiometricPrompt::class)
class FingerprintSensor {

    private class Session(
        val crypto: BiometricPrompt.CryptoObject?,
        val executor: Executor,
        val callback: BiometricPrompt.AuthenticationCallback
    )

    @Implementation
    protected fun authenticate(
        crypto: BiometricPrompt.CryptoObject,
        cancel: CancellationSignal,
        executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback
    ) = start(Session(crypto, executor, callback), cancel)

    @Implementation
    protected fun authenticate(cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) =
        start(Session(null, executor, callback), cancel)

    private fun start(session: Session, cancel: CancellationSignal) {
        pending = session
        cancel.setOnCancelListener {
            if (pending === session) {
                pending = null
                session.executor.execute {
                    session.callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_CANCELED, "Fingerprint operation canceled.")
                }
            }
        }
    }

    companion object {
        private var pending: Session? = null

        /** Answers the pending prompt for a finger; false when none waits. */
        fun touch(matching: Boolean): Boolean {
            val session = pending ?: return false
            if (matching) {
                pending = null
                val result = BiometricPrompt.AuthenticationResult(session.crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
                session.executor.execute { session.callback.onAuthenticationSucceeded(result) }
            } else {
                session.executor.execute { session.callback.onAuthenticationFailed() }
            }
            return true
        }

        @Resetter
        @JvmStatic
        fun reset() {
            pending = null
        }
    }
}

/** The system's BiometricManager on that phone: a strong biometric (a fingerprint) is enrolled. */
@Implements(BiometricManager::class)
class EnrolledFingerprint {

    @Implementation
    protected fun canAuthenticate(authenticators: Int): Int = BiometricManager.BIOMETRIC_SUCCESS
}
