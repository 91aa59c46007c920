/*
 * Inflates a view-binding layout with an idle group and an error group. Both use-email buttons and
 * the cancel icon only dismiss the sheet, and the biometric button starts the availability check
 * for the type handed to showPopup under BIOMETRIC_TYPE. uiState is collected only while the view
 * is started. Each emission toggles the two groups, and Success hands control back to the login
 * screen.
 */
package com.elvarix.mobileandroid.ui.biometric.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elvarix.mobileandroid.databinding.FragmentLoginBiometricBinding
import com.elvarix.mobileandroid.ui.biometric.base.BaseBiometricDialogFragment
import com.elvarix.mobileandroid.utils.moveToOriginFromLogin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Bottom sheet shown by the login screens: "Use biometric" opens the biometric prompt, and a
 * confirmed prompt logs in with the credentials kept by biometric setup. On success the login
 * screen that showed the sheet goes on to its origin, as after a password login.
 */
@AndroidEntryPoint(BaseBiometricDialogFragment::class)
class LoginBiometricFragment : Hilt_LoginBiometricFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentLoginBiometricBinding

    private val viewModel: LoginBiometricViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBiometricBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnUseBiometric.setOnClickListener {
            checkBiometricAvailability(biometricType())
        }
        binding.btnUseEmail.setOnClickListener { dismiss() }
        binding.btnUseEmail2.setOnClickListener { dismiss() }
        binding.ivCancel.setOnClickListener { dismiss() }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the view drops below STARTED and
            // starts it again when the view returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    binding.clIdle.isVisible = uiState !is LoginBiometricUiState.Error
                    binding.clError.isVisible = uiState is LoginBiometricUiState.Error
                    if (uiState is LoginBiometricUiState.Success) {
                        onLoginSuccess()
                    }
                }
            }
        }
    }

    /** The prompt was confirmed: log in with the biometric-protected credentials. */
    override fun onBiometricEnabled() {
        viewModel.loginBiometric()
    }

    private fun onLoginSuccess() {
        // The parent is taken before dismiss, so the navigation does not depend on this sheet
        // still being attached.
        val loginScreen = requireParentFragment()
        dismiss()
        // The login screen's own arguments are passed, so what it was opened with decides the
        // destination.
        loginScreen.moveToOriginFromLogin(loginScreen.arguments)
    }

    companion object {
        private const val TAG = "login_biometric_fragment"

        /**
         * fragmentManager must be the login screen's childFragmentManager, because onLoginSuccess
         * calls requireParentFragment, which throws when there is no parent fragment.
         */
        fun showPopup(fragmentManager: FragmentManager, biometricType: Int) {
            LoginBiometricFragment().apply {
                arguments = bundleOf(BIOMETRIC_TYPE to biometricType)
            }.show(fragmentManager, TAG)
        }
    }
}
