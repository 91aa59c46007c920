/*
 * Shows a dialog that offers to turn on biometric login. Tapping the use-biometric button starts
 * the base class's availability check with biometricType(). The onBiometricEnabled override passes
 * that type to the view model. The fragment then watches the view model's uiState: Success closes
 * the dialog and runs the optional finish callback, and Error shows a toast. showPopup is the
 * entry point that builds the fragment and its arguments.
 */
package com.elvarix.mobileandroid.ui.biometric.registration

import com.elvarix.mobileandroid.ui.biometric.base.BaseBiometricDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentSetupBiometricBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SetupBiometricFragment on top of BaseBiometricDialogFragment, so the class
 * extends that generated parent to get injection.
 */
@AndroidEntryPoint(BaseBiometricDialogFragment::class)
class SetupBiometricFragment(
    private val onFinishSetupBiometric: (() -> Unit)? = null
) : Hilt_SetupBiometricFragment() {

    /**
     * Set in onCreateView, so using it before the view exists throws.
     */
    private lateinit var binding: FragmentSetupBiometricBinding

    /**
     * Scoped to this fragment, so the same view model instance lasts while this fragment lives.
     */
    private val viewModel: SetupBiometricViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSetupBiometricBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnUseBiometric.setOnClickListener {
            checkBiometricAvailability(biometricType())
        }
        // Closes the dialog without enabling anything or running the finish callback.
        binding.btnNothanks.setOnClickListener {
            dismiss()
        }

        initViewModel()
    }

    override fun onBiometricEnabled() {
        viewModel.enableBiometricLogin(biometricType())
    }

    private fun initViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return,
            // so no toast is shown while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Idle and Loading fall into the empty branch and change nothing.
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is SetupBiometricUiState.Success -> {
                            // The dialog closes before the caller's callback runs.
                            dismiss()
                            onFinishSetupBiometric?.invoke()
                        }

                        is SetupBiometricUiState.Error -> {
                            Toast.makeText(
                                requireContext(),
                                requireContext().resources.getString(R.string.biometric_verify_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tag under which the dialog is added to the fragment manager.
         */
        private const val TAG = "setup_biometric_fragment"

        fun showPopup(
            fragmentManager: FragmentManager,
            biometricType: Int? = null,
            onFinishSetupBiometric: (() -> Unit)? = null
        ) {
            // The type goes into arguments under "biometric_type" and may be null when the caller
            // gives none.
            SetupBiometricFragment(onFinishSetupBiometric).apply {
                arguments = bundleOf(
                    "biometric_type" to biometricType
                )
            }.show(fragmentManager, TAG)
        }
    }
}
