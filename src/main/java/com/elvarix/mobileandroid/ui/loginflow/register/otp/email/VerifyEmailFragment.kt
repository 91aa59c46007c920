/*
 * Runs the email OTP step of registration. On view setup it asks VerifyEmailViewModel to send a
 * code, enables the verify button only while the OTP field holds non-blank text, and submits the
 * entered code. Results come back through LiveData observers: success emits an engagement event
 * and checks whether the phone number is verified. An unverified phone leads to phone entry;
 * otherwise ProfileOnboardingViewModel loads the profile, which leads home, to profile creation,
 * or to a retry dialog. initView and onDestroyView read the lateinit binding, so getBinding must
 * run before them, and the keep-login flag from the arguments is passed to every exit.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.email

import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentVerifyOtpEmailBinding
import com.elvarix.mobileandroid.design.otp.ProdiOTPResendCallback
import com.elvarix.mobileandroid.design.otp.ElvarixOTPCallback
import com.elvarix.mobileandroid.domain.profile.model.GetElvarixProfileResult
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.RegistrationEmailOtpVerify
import com.elvarix.mobileandroid.ui.loginflow.profile.ProfileOnboardingViewModel
import com.elvarix.mobileandroid.ui.loginflow.profile.component.dialogAlertRetry
import com.elvarix.mobileandroid.ui.loginflow.register.VerifyOTPUiState
import com.elvarix.mobileandroid.ui.loginflow.register.create_account.KeyboardUtil
import com.elvarix.mobileandroid.ui.loginflow.register.create_account.SimpleCallback
import com.elvarix.mobileandroid.ui.loginflow.register.otp.phone.EnterPhoneNumberFragment
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflow.register.utils.TermsAndConditionsStringBuilder
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileFragmentArgs
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import com.elvarix.mobileandroid.utils.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The annotation names BaseAuthenFragment as the superclass that Hilt_VerifyEmailFragment sits on,
 * and through that class moEngageEventHandler is injected.
 */
@AndroidEntryPoint(BaseAuthenFragment::class)
class VerifyEmailFragment : Hilt_VerifyEmailFragment() {

    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but are
     * not shared with other screens.
     */
    private val verifyEmailViewModel: VerifyEmailViewModel by viewModels()

    private val viewModelProfile: ProfileOnboardingViewModel by viewModels()

    /**
     * Nullable because it is created only in initView; onDestroyView uses a safe call in case
     * initView never ran.
     */
    private var keyboardUtil: KeyboardUtil? = null

    @Inject
    lateinit var moEngageEventHandler: EngageEventHandler

    companion object {
        private const val IS_KEEP_LOGIN = "is_keep_login"

        /**
         * The flag is stored in the arguments so it survives recreation; isKeepLogin reads it
         * back.
         */
        fun newInstance(isKeepLogin: Boolean): Fragment = VerifyEmailFragment().apply {
            arguments = bundleOf(IS_KEEP_LOGIN to isKeepLogin)
        }
    }

    lateinit var binding: FragmentVerifyOtpEmailBinding

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the caller attaches the returned root itself.
        binding = FragmentVerifyOtpEmailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        // The builder hands back the finished text; LinkMovementMethod is needed for its clickable
        // spans to react to taps.
        TermsAndConditionsStringBuilder.initTermConditionViewMidRegistration(requireContext()) {
            binding.tncTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.tncTextView.text = it
        }

        // The terms text is hidden while the keyboard utility reports true and shown again when it
        // reports false.
        val simpleCallback = object : SimpleCallback<Boolean> {
            override fun onCallback(value: Boolean) {
                if (value) {
                    binding.tncTextView.visibility = View.GONE
                } else {
                    binding.tncTextView.visibility = View.VISIBLE
                }
            }
        }
        keyboardUtil = KeyboardUtil(requireActivity(), binding.root, simpleCallback)


        // A code is requested each time initView runs, so a recreated view sends another email.
        verifyEmailViewModel.sendEmailOtp()
        // Starts from the field's current content, so an empty field leaves the button disabled
        // until onOTPInput reports text.
        binding.buttonVerify.isEnabled = binding.elvarixOTPView.getOTP().isNotBlank() == true

        binding.elvarixOTPView.setElvarixOTPCallback(object : ElvarixOTPCallback {
            override fun onOTPInput(otp: String) {
                binding.buttonVerify.isEnabled = otp.isNotBlank()
            }
        })

        binding.elvarixOTPView.requestOTPFocus()

        // A resend requests a fresh code and clears any error left from the previous attempt.
        binding.elvarixOTPView.onResendButtonClick = (object : ProdiOTPResendCallback {
            override fun onClick() {
                verifyEmailViewModel.sendEmailOtp()
                binding.elvarixOTPView.setNormalState()
            }
        })

        binding.buttonVerify.setOnClickListener {
            // The old error is cleared first, so only the outcome of this attempt is shown; a
            // blank code shows an error without calling the view model.
            binding.elvarixOTPView.setNormalState()
            val otp = binding.elvarixOTPView.getOTP()
            if (otp.isBlank()) {
                binding.elvarixOTPView.setErrorState(
                    getString(R.string.otp_cannot_be_empty)
                )
            } else {
                verifyEmailViewModel.verifyEmailOtp(otp)
            }
        }

        verifyEmailViewModel.emailOtpResult.observe(viewLifecycleOwner) {
            // Only a null send result is surfaced; non-null results cause no change here.
            if (it == null) {
                binding.elvarixOTPView.setErrorState(getString(R.string.error_message))
            }
        }

        verifyEmailViewModel.emailLinkingResult.observe(viewLifecycleOwner) {
            // The when has no else branch, so any other state leaves the screen unchanged.
            when {
                it is VerifyOTPUiState.Success -> {
                    binding.elvarixOTPView.setNormalState()
                    moEngageEventHandler.emitEvent(RegistrationEmailOtpVerify())
                    checkVerifiedPhone()
                }

                it is VerifyOTPUiState.OTPVerificationError -> {
                    binding.elvarixOTPView.setErrorState(
                        requireContext().resources.getString(R.string.otp_entered_incorrect)
                    )
                }

                it is VerifyOTPUiState.OTPExpiredError -> {
                    binding.elvarixOTPView.setErrorState(
                        requireContext().resources.getString(R.string.otp_has_expired)
                    )
                }

                it is VerifyOTPUiState.CommonError -> {
                    val protfolioException = it.exception
                    binding.elvarixOTPView.setErrorState(protfolioException?.description ?: "")
                }
            }
        }

        verifyEmailViewModel.loadingModalState.observe(viewLifecycleOwner) { isShowLoading ->
            if (isShowLoading) showLoading(false) else hideLoading()
        }
    }

    private fun checkVerifiedPhone() {
        // Runs in the view's lifecycle scope, so the suspend check is cancelled if the view is
        // destroyed; loading is shown only around that call.
        viewLifecycleOwner.lifecycleScope.launch {
            verifyEmailViewModel.setStateShowLoading(true)
            val isVerifiedPhone = verifyEmailViewModel.checkVerifiedPhoneNumber()
            verifyEmailViewModel.setStateShowLoading(false)
            // For example, false sends the user to EnterPhoneNumberFragment with the same
            // keep-login flag, while true goes on to the profile lookup.
            if (!isVerifiedPhone) {
                val fragment = EnterPhoneNumberFragment.newInstance(isKeepLogin())
                replaceFragment(fragment, fragmentManager = parentFragmentManager)
            } else {
                checkUserProfile()
            }
        }
    }

    private fun checkUserProfile() {
        // The observer is registered before getPatientProfile is called, so the result of that
        // fetch is delivered to it.
        viewModelProfile.getElvarixProfileResult.observe(this) {
            when (it) {
                is GetElvarixProfileResult.Success -> {
                    onCheckPatientProfileSuccess()
                }

                is GetElvarixProfileResult.NotFound -> {
                    // A missing profile opens profile creation as a new user with the normal login
                    // option.
                    findNavController().navigate(
                        R.id.CreateProfileFragment,
                        CreateProfileFragmentArgs(
                            RegisterOptionType.NEW_USER,
                            loginOption = LoginOptionType.NORMAL,
                            isKeepLogin = isKeepLogin()
                        ).toBundle()
                    )
                }

                is GetElvarixProfileResult.Error -> {
                    dialogAlertRetry(
                        requireContext(),
                        it.message
                    ) {
                        // Retry fetches again, and the observer registered above handles the new
                        // result.
                        viewModelProfile.getPatientProfile()
                    }
                }
            }
        }

        viewModelProfile.getPatientProfile()
    }

    /**
     * Yields false when the arguments or the key are absent.
     */
    private fun isKeepLogin() = arguments?.getBoolean(IS_KEEP_LOGIN, false) == true

    override fun onCheckPatientProfileSuccess() {
        // The user is marked verified, with the keep-login choice, before leaving for the home
        // screen.
        verifyEmailViewModel.markUserHasVerified(isKeepLogin())
        moveToHomeScreen()
    }

    override fun onDestroyView() {
        // Releases the OTP view, the keyboard listener and any loading modal before the base class
        // tears down the view.
        binding.elvarixOTPView.onDestroy()
        keyboardUtil?.removeCallback()
        hideLoading()
        super.onDestroyView()
    }
}
