package com.elvarix.mobileandroid.ui.biometric.base

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.biometric.BiometricUtils
import com.elvarix.mobileandroid.ui.biometric.SetupBiometricObserver
import com.elvarix.mobileandroid.ui.biometric.showBiometric

/**
 * Abstract bottom-sheet dialog that handles the biometric setup:
 *  1. On view-created  → reads biometricType from arguments, registers SetupBiometricObserver
 *     and creates the biometric prompt.
 *  2. checkBiometricAvailability(biometricType) routes the result:
 *     available → showBiometric();
 *     not enrolled → callIntentOpenSetting();
 *     unavailable → dismiss().
 *  3. The biometric prompt callback calls onBiometricEnabled().
 *
 * Bundle argument:
 *  - BIOMETRIC_TYPE (Int)
 */
abstract class BaseBiometricDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onViewCreated, so calling onBiometricAvailable before the view exists
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var biometricPrompt: BiometricPrompt

    /**
     * Set in onViewCreated, so onBiometricNotEnrolled needs a created view.
     */
    private lateinit var observer: SetupBiometricObserver

    /** Safely reads the biometricType from the fragment arguments. */
    fun biometricType(): Int =
        arguments?.getInt(BIOMETRIC_TYPE, -1) ?: -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BiometricBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new observer is built each time the view is created, using biometricType() at that
        // moment, which is -1 when the argument is absent.
        observer = SetupBiometricObserver(
            requireContext(),
            requireActivity().activityResultRegistry,
            biometricType(),
        )
        // Attached to the fragment lifecycle, not the view's. It is removed in onDestroyView so
        // that a recreated view does not leave an old observer attached next to the new one.
        lifecycle.addObserver(observer)
        initBiometric()
    }

    private fun initBiometric() {
        biometricPrompt = BiometricUtils.createBiometricPrompt(this) {
            onBiometricEnabled()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addObserver in onViewCreated.
        lifecycle.removeObserver(observer)
    }

    /** Checks device biometric/credential availability and routes accordingly. */
    protected fun checkBiometricAvailability(biometricType: Int) {
        BiometricUtils.checkAuthenticateStatus(
            requireContext(),
            { onBiometricAvailable(biometricType) },
            { onBiometricNotEnrolled() },
            { onBiometricUnavailable() },
            biometricType
        )
    }

    /**
     * Called once biometric authentication is confirmed available.
     * Default: shows the biometric prompt.
     */
    open fun onBiometricAvailable(authenticator: Int) {
        // Show native biometric prompt
        biometricPrompt.showBiometric(requireContext(), authenticator)
    }

    /** No biometric is enrolled — prompt user to set one up. */
    open fun onBiometricNotEnrolled() {
        // Delegate to observer which will call the Settings intent
        observer.callIntentOpenSetting()
    }

    /** Biometric authentication is unavailable — silently dismiss. */
    open fun onBiometricUnavailable() {
        // Close the sheet
        dismiss()
    }

    /** Called by the biometric prompt callback. Must be implemented by subclasses. */
    abstract fun onBiometricEnabled()

    companion object {
        const val BIOMETRIC_TYPE = "biometric_type"
    }
}
