/*
 * Verifies the SMS one-time code sent to a phone number and then decides where the user goes next.
 * The phone number and keep-login flag come from the fragment arguments, which `newInstance`
 * fills. `initView` connects the OTP input, resend and verify button to `VerifyPhoneViewModel`. On
 * a successful check it calls `checkUserProfile`, which asks `ProfileOnboardingViewModel` for the
 * patient profile. An existing profile leads to the home screen, a missing one to profile
 * creation, and an error to a retry dialog. `binding`, `phoneNumber` and `keyboardUtil` are shared
 * across these steps and released in `onDestroyView`.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone

import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentVerifyOtpPhoneNumberBinding
import com.elvarix.mobileandroid.design.otp.ProdiOTPResendCallback
import com.elvarix.mobileandroid.design.otp.ElvarixOTPCallback
import com.elvarix.mobileandroid.domain.profile.model.GetElvarixProfileResult
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.RegistrationMobileOtpVerify
import com.elvarix.mobileandroid.ui.loginflow.profile.ProfileOnboardingViewModel
import com.elvarix.mobileandroid.ui.loginflow.profile.component.dialogAlertRetry
import com.elvarix.mobileandroid.ui.loginflow.register.VerifyOTPUiState
import com.elvarix.mobileandroid.ui.loginflow.register.create_account.KeyboardUtil
import com.elvarix.mobileandroid.ui.loginflow.register.create_account.SimpleCallback
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflow.register.utils.TermsAndConditionsStringBuilder
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileFragmentArgs
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAuthenFragment::class)
class VerifyPhoneNumberFragment : Hilt_VerifyPhoneNumberFragment() {

    /**
     * Set only inside `getBinding`, so any view access before that call throws because the
     * property is still uninitialized.
     */
    lateinit var binding: FragmentVerifyOtpPhoneNumberBinding

    @Inject
    lateinit var moEngageEventHandler: EngageEventHandler

    /**
     * Read once in `onCreate`, then reused for resend requests, OTP verification and the analytics
     * event.
     */
    private var phoneNumber: String = ""

    /**
     * Scoped to this fragment by `viewModels()`, so its LiveData survives configuration changes
     * but not removal of the fragment.
     */
    val verifyPhoneViewModel: VerifyPhoneViewModel by viewModels()

    val viewModelProfile: ProfileOnboardingViewModel by viewModels()

    private var keyboardUtil: KeyboardUtil? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflates without attaching to the container and keeps a reference in `binding` for the
        // rest of the fragment.
        return FragmentVerifyOtpPhoneNumberBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneNumber = arguments?.getString(PHONE_NUMBER).toString()
    }

    /**
     * Reached from `checkUserProfile` when a profile exists; the verified flag is stored with the
     * keep-login choice before leaving the screen.
     */
    override fun onCheckPatientProfileSuccess() {
        // Mark the user as verified before moving on to the home screen
        verifyPhoneViewModel.markUserHasVerified(keepLogin = isKeepLogin())
        moveToHomeScreen()
    }

    override fun initView() {
        // The builder hands back the finished text; `LinkMovementMethod` is what lets the
        // clickable spans in it respond to taps.
        TermsAndConditionsStringBuilder.initTermConditionViewMidRegistration(requireContext()) {
            binding.tncTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.tncTextView.text = it
        }
        // Hide TC when the keyboard shows up
        keyboardUtil = KeyboardUtil(
            requireActivity(), binding.root,
            object : SimpleCallback<Boolean> {
                // `value` is true while the keyboard is shown.
                override fun onCallback(value: Boolean) {
                    if (value) {
                        // Keyboard is visible, so hide term and condition
                        binding.tncTextView.visibility = View.GONE
                    } else {
                        // Show term and condition
                        binding.tncTextView.visibility = View.VISIBLE
                    }
                }
            }
        )
        // Enable the button only when an OTP is already entered
        binding.buttonVerify.isEnabled = binding.elvarixOTPView.getOTP().isNotBlank()
        binding.elvarixOTPView.setElvarixOTPCallback(object : ElvarixOTPCallback {
            // Enable button when the OTP input is not blank
            override fun onOTPInput(otp: String) {
                binding.buttonVerify.isEnabled = otp.isNotBlank()
            }
        })
        // Focuses the code input so the user can type as soon as the screen opens.
        binding.elvarixOTPView.requestOTPFocus()
        binding.elvarixOTPView.onResendButtonClick = (object : ProdiOTPResendCallback {
            override fun onClick() {
                // Requests a new code for the same number and clears any error shown for the
                // previous code.
                verifyPhoneViewModel.sendSmsOtp(phoneNumber)
                binding.elvarixOTPView.setNormalState()
            }
        })
        // Login with otp phone
        binding.buttonVerify.setOnClickListener {
            // Clears the previous error first, so only the result of this attempt is shown.
            binding.elvarixOTPView.setNormalState()

            val otp = binding.elvarixOTPView.getOTP()
            // A blank code never reaches the view model and is reported locally instead.
            if (otp.isBlank()) {
                val string = getString(R.string.otp_cannot_be_empty)
                binding.elvarixOTPView.setErrorState(string)
            } else {
                verifyPhoneViewModel.verifyMobileOtp(
                    otp,
                    phoneNumber
                )
            }
        }

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed; states other than the four handled below change nothing.
        verifyPhoneViewModel.mobileLinkingResult.observe(viewLifecycleOwner) { otpResult ->
            if (otpResult is VerifyOTPUiState.Success) {
                // Proceed after login
                binding.elvarixOTPView.setNormalState()
                // Send MoEngage event
                moEngageEventHandler.emitEvent(event = RegistrationMobileOtpVerify(phoneNumber))
                // Profile lookup starts only after the code is accepted and the event is emitted.
                checkUserProfile()
            } else if (otpResult is VerifyOTPUiState.OTPVerificationError) {
                val string =
                    requireContext().resources.getString(R.string.otp_entered_incorrect)
                binding.elvarixOTPView.setErrorState(string)
            } else if (otpResult is VerifyOTPUiState.OTPExpiredError) {
                val string = requireContext().resources.getString(R.string.otp_has_expired)
                binding.elvarixOTPView.setErrorState(string)
            } else if (otpResult is VerifyOTPUiState.CommonError) {
                val description = otpResult.exception?.description
                // When the error carries no description, the OTP view shows an empty error text.
                binding.elvarixOTPView.setErrorState(description ?: "")
            }
        }
        verifyPhoneViewModel.loadingModalState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Shows the loading indicator while a request is running; `hideLoading` below
                // dismisses it when loading ends.
                showLoading(false)
            } else {
                hideLoading()
            }
        }
    }

    private fun checkUserProfile() {
        // Tied to the fragment's own lifecycle rather than the view's. It is registered before
        // `getPatientProfile` is called, so the result of that request is caught.
        viewModelProfile.getElvarixProfileResult.observe(this) { result ->
            when (result) {
                is GetElvarixProfileResult.Success -> {
                    // User already have profile, continue app flow
                    onCheckPatientProfileSuccess()
                }

                is GetElvarixProfileResult.NotFound -> {
                    // User don't have a profile, navigate to create profile
                    val args = CreateProfileFragmentArgs(
                        RegisterOptionType.NEW_USER,
                        LoginOptionType.NORMAL,
                        isKeepLogin()
                    )
                    // Opens profile creation as a new user with normal login, passing on the same
                    // keep-login flag.
                    findNavController().navigate(
                        R.id.CreateProfileFragment,
                        args.toBundle()
                    )
                }

                is GetElvarixProfileResult.Error -> {
                    // Display error
                    dialogAlertRetry(requireContext(), result.message) {
                        // Retrying only repeats the request; its result arrives at the observer
                        // registered above.
                        viewModelProfile.getPatientProfile()
                    }
                }
            }
        }
        // Request the patient profile
        viewModelProfile.getPatientProfile()
    }

    private fun isKeepLogin(): Boolean {
        // Returns false when there are no arguments or the key is absent.
        return arguments?.getBoolean(IS_KEEP_LOGIN, false) ?: false
    }

    /**
     * Releases the OTP view and the keyboard listener and dismisses any loading indicator before
     * the base class tears the view down.
     */
    override fun onDestroyView() {
        binding.elvarixOTPView.onDestroy()
        keyboardUtil?.removeCallback()
        hideLoading()
        super.onDestroyView()
    }

    companion object {
        private const val PHONE_NUMBER = "PHONE_NUMBER"
        private const val IS_KEEP_LOGIN = "is_keep_login"
        /**
         * Packs the phone number and keep-login flag under the keys read by `onCreate` and
         * `isKeepLogin`.
         */
        fun newInstance(phoneNumber: String, keepLogin: Boolean): Fragment {
            val args = Bundle()
            val fragment = VerifyPhoneNumberFragment()
            args.putString(PHONE_NUMBER, phoneNumber)
            args.putBoolean(IS_KEEP_LOGIN, keepLogin)
            fragment.arguments = args
            return fragment
        }
    }
}
