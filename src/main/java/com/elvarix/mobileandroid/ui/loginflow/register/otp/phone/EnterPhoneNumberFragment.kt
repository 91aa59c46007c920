/*
 * Collects a phone number for registration, prefixes it with the country code and asks the view
 * model to send an SMS OTP, logging a capture event first. The view model's OTP result LiveData
 * drives what happens next: success adds the verification screen with the number and keep-login
 * flag, and the two error states show toasts. A second LiveData toggles the loading overlay. A
 * keyboard callback hides the terms text while it reports true, and it is removed in
 * onDestroyView.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentEnterPhoneNumberBinding
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.RegistrationMobileCapture
import com.elvarix.mobileandroid.ui.loginflow.register.SendSmsOTPUiState
import com.elvarix.mobileandroid.ui.loginflow.register.create_account.KeyboardUtil
import com.elvarix.mobileandroid.ui.loginflow.register.create_account.SimpleCallback
import com.elvarix.mobileandroid.ui.loginflow.register.utils.TermsAndConditionsStringBuilder
import com.elvarix.mobileandroid.utils.addFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAuthenFragment::class)
class EnterPhoneNumberFragment : Hilt_EnterPhoneNumberFragment() {
    lateinit var binding: FragmentEnterPhoneNumberBinding
    private var keyboardUtil: KeyboardUtil? = null

    @Inject
    lateinit var moEngageEventHandler: EngageEventHandler

    private val verifyPhoneViewModel: VerifyPhoneViewModel by viewModels()
    /**
     * Holds the last submitted full number and is empty until Continue is tapped; the success
     * branch reads it, so it must be set before sendSmsOtp is called.
     */
    private var phoneNumber: String = ""

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentEnterPhoneNumberBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        // The builder hands back the styled terms text; LinkMovementMethod makes its links
        // tappable.
        TermsAndConditionsStringBuilder.initTermConditionViewMidRegistration(requireContext()) {
            binding.tncTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.tncTextView.text = it
        }

        keyboardUtil = KeyboardUtil(requireActivity(),
            binding.root,
            object : SimpleCallback<Boolean> {
                override fun onCallback(value: Boolean) {
                    // Visibility is the inverse of the callback value: true hides the terms text
                    // and false shows it.
                    if (value) {
                        binding.tncTextView.isVisible = false
                    } else {
                        binding.tncTextView.isVisible = true
                    }
                }
            })

        binding.continueButton.setOnClickListener {
            // The digits are appended to the country code resource exactly as typed, so the filter
            // below is the only guard against a leading zero.
            phoneNumber = getString(R.string.country_code) + binding.numberEditText.text
            val registrationMobileCapture = RegistrationMobileCapture(mobile = phoneNumber)
            moEngageEventHandler.emitEvent(event = registrationMobileCapture)
            verifyPhoneViewModel.sendSmsOtp(phoneNumber = phoneNumber)
        }

        // Drops '0' characters typed into an empty field so the number does not start with zero
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val filtered = StringBuilder()
            for (i in start until end) {
                val char = source[i]
                // With an empty field, zeros are skipped until a non-zero character has been kept.
                // Pasting "007" yields "7", and "070" yields "70".
                if (dest.isEmpty() && (char != '0' || filtered.isNotEmpty())) {
                    filtered.append(char)
                }
                // Once the field holds any text, every character passes through, wherever it is
                // inserted.
                if (dest.isNotEmpty()) {
                    filtered.append(char)
                }
            }
            filtered.toString()
        }

        binding.numberEditText.filters = arrayOf(filter)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed.
        verifyPhoneViewModel.mobileOtpResult.observe(viewLifecycleOwner) {
            when (it) {
                is SendSmsOTPUiState.Success -> {
                    addFragment(
                        VerifyPhoneNumberFragment.newInstance(
                            phoneNumber = phoneNumber,
                            keepLogin = arguments?.getBoolean(IS_KEEP_LOGIN, false) ?: false
                        )
                    )

                    verifyPhoneViewModel.updateState()
                }

                is SendSmsOTPUiState.InValidPhoneNumberFormat -> {
                    Toast.makeText(
                        context,
                        requireContext().resources.getString(R.string.please_enter_valid_phone_number),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                is SendSmsOTPUiState.CommonError -> {
                    // The toast text is empty when the error carries no exception or no
                    // description.
                    Toast.makeText(context, it.exception?.description ?: "", Toast.LENGTH_LONG)
                        .show()
                }

                else -> {}
            }
        }

        verifyPhoneViewModel.loadingModalState.observe(viewLifecycleOwner) { isShowLoading ->
            if (isShowLoading) {
                showLoading(false)
            } else {
                hideLoading()
            }
        }
    }


    override fun onCheckPatientProfileSuccess() {
    }

    override fun onDestroyView() {
        // Removes the keyboard callback, which writes to binding, so it no longer runs after the
        // view is gone.
        keyboardUtil?.removeCallback()
        hideLoading()
        super.onDestroyView()
    }

    companion object {
        /**
         * The same key is written by newInstance and read when building the verification screen.
         */
        private const val IS_KEEP_LOGIN = "is_keep_login"

        fun newInstance(isKeepLogin: Boolean): Fragment =
            EnterPhoneNumberFragment().apply {
                arguments = bundleOf(IS_KEEP_LOGIN to isKeepLogin)
            }
    }
}
