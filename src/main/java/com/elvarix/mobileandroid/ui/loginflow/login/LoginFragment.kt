/*
 * Runs the login screen. It reads email and password, enables the login button only when both are
 * non-blank, sends them to LoginViewModel, and turns each LoginAccountUiState into an error
 * message, a verification step or a profile lookup. Unverified accounts go either to
 * navigation-graph OTP screens (existing CID) or to fragments swapped in the parent fragment
 * manager. After a successful login, ProfileOnboardingViewModel's result decides between finishing
 * login and creating a profile. Biometric login starts in triggerLoginBiometric, which stores the
 * detected type for later popups. binding is assigned in getBinding, so that must run before
 * initView, initViewModel or any handler.
 */
package com.elvarix.mobileandroid.ui.loginflow.login

import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentLoginBinding
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.domain.profile.model.GetElvarixProfileResult
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.LoginAttempt
import com.elvarix.mobileandroid.ui.biometric.BiometricUtils
import com.elvarix.mobileandroid.ui.biometric.login.LoginBiometricFragment
import com.elvarix.mobileandroid.ui.loginflow.checkaccountdeleted.CheckAccountDeletedViewModel
import com.elvarix.mobileandroid.ui.loginflow.profile.ProfileOnboardingViewModel
import com.elvarix.mobileandroid.ui.loginflow.profile.component.dialogAlertRetry
import com.elvarix.mobileandroid.ui.loginflow.register.create_account.KeyboardUtil
import com.elvarix.mobileandroid.ui.loginflow.register.create_account.SimpleCallback
import com.elvarix.mobileandroid.ui.loginflow.register.otp.email.VerifyEmailFragment
import com.elvarix.mobileandroid.ui.loginflow.register.otp.phone.EnterPhoneNumberFragment
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.model.toPatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPFragmentArgs
import com.elvarix.mobileandroid.utils.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseAuthenFragment::class)
class LoginFragment: Hilt_LoginFragment() {

    /**
     * Assigned only in getBinding. Reading it earlier throws UninitializedPropertyAccessException,
     * and after onDestroyView it still points at the old view.
     */
    lateinit var binding: FragmentLoginBinding

    internal val viewModel: LoginViewModel by viewModels()
    /**
     * Fragment-scoped. Both profile-check methods observe its getElvarixProfileResult, which is
     * why each one clears this fragment's earlier observers before adding its own.
     */
    internal val viewModelProfile: ProfileOnboardingViewModel by viewModels()
    private val checkAccountDeletedViewModel: CheckAccountDeletedViewModel by activityViewModels()

    private var keyboardUtil: KeyboardUtil? = null

    /**
     * Stays null until triggerLoginBiometric finds a biometric type on the device. While it is
     * null, showBiometricPopup does nothing and initViewModel re-runs detection.
     */
    private var enabledBiometricType: Int? = null

    @Inject
    lateinit var moEngageEventHandler: EngageEventHandler


    /**
     * attachToRoot is false because the caller attaches the returned root view itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentLoginBinding.inflate(inflater,container,false)
        return binding
    }

    /**
     * Runs once per view creation, so the LoginAttempt event is emitted again each time the view
     * is rebuilt. The KeyboardUtil callback ignores the keyboard state it receives.
     */
    override fun initView() {
        keyboardUtil = KeyboardUtil(requireActivity(), binding.container, object : SimpleCallback<Boolean> {
            override fun onCallback(data: Boolean) {}
        })
        moEngageEventHandler.emitEvent(LoginAttempt())
        binding.buttonLogin.setOnClickListener {
            onClickLogin()
        }
        // Called before the watchers are added so the button starts in the right state for any
        // text already in the fields.
        updateButtonLoginState()
        binding.username.addTextChangedListener(emailTextChange)
        binding.password.addTextChangedListener(passwordTextChange)

        binding.btnForgotPassword.setOnClickListener {
            findNavController().navigate(R.id.forgotPasswordNavigation)
        }

        binding.lnlLoginBiometric.setOnClickListener {
            showBiometricPopup()
        }

    }

    /**
     * The flow is collected only while the view is at least STARTED. Collection is cancelled when
     * the view drops below STARTED and restarts from scratch when it returns.
     */
    override fun initViewModel() {
        super.initViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.loginBiometricState.collect{
                    // Only true acts. A false value leaves the biometric entry in whatever
                    // visibility it already had.
                    if(it){
                        binding.lnlLoginBiometric.isVisible = true
                        showBiometricPopup()
                    }
                }
            }
        }

        viewModel.loginAccountUiState.observe(viewLifecycleOwner){
            when(it){
                is LoginAccountUiState.Error-> {
                    binding.errorView.isVisible = true
                    // For an ElvarixLoginException with no description the text is cleared, so the
                    // error view is shown empty. For any other exception messageError is used,
                    // falling back to an empty string. A null exception leaves the previous text
                    // in place.
                    when(it.exception) {
                        is ElvarixLoginException -> it.exception.description?.let { desc ->
                            binding.errorView.text = desc
                        } ?: kotlin.run {
                            binding.errorView.text = ""
                        }
                        else -> it.exception?.let { exception ->
                            binding.errorView.text = exception.messageError ?: ""
                        }
                    }
                }
                is LoginAccountUiState.EmailNotValid -> {
                    binding.errorView.isVisible = true
                    binding.errorView.text =
                        requireContext().resources.getString(R.string.auth_error_invalid_email)
                }

                // Need to verify email
                is LoginAccountUiState.NeedToVerifyEmail-> {
                    binding.errorView.isGone = true
                    // Both verification states share one handler, and the state itself is passed
                    // along so the handler can tell email from phone.
                    handleVerifyEmailAndPhoneNumber(it.patientId, it.keepLogin, it.isRegisterExistingCID, it)
                }

                // Need to otp with phone number
                is LoginAccountUiState.NeedToVerifyPhone-> {
                    binding.errorView.isGone = true
                    handleVerifyEmailAndPhoneNumber(it.patientId, it.keepLogin, it.isRegisterExistingCID, it)
                }

                // User login succeeded
                is LoginAccountUiState.Success -> {
                    binding.errorView.isGone = true
                    // The patient id and login time are recorded before the profile lookup, so
                    // they are stored even if no profile is found later.
                    viewModel.saveAppsFlyerCUID(it.patientId)
                    viewModel.trackUserLogin(System.currentTimeMillis())
                    handleSuccess(it.keepLogin, it.isRegisterExistingCID)
                }

                // Normal state
                is LoginAccountUiState.Idle -> { binding.errorView.isGone = true }
            }
        }

        viewModel.loadingModalState.observe(viewLifecycleOwner){isShowLoading ->
            if(isShowLoading){
                showLoading(true)
            }else{
                hideLoading()
            }
        }

        // Skip the biometric check when a biometric type has already been detected
        if (enabledBiometricType == null){
            // If the device reports no biometric type, the field stays null and detection runs
            // again on every initViewModel call.
            triggerLoginBiometric()
        }

    }

    /**
     * Sends the raw field text, untrimmed. Email format is not checked here; an invalid email
     * comes back as the EmailNotValid state.
     */
    private fun onClickLogin(){
        viewModel.login(
            isEnableKeepLogin = binding.cbKeepLogin.isChecked,
            email = binding.username.text.toString(),
            password = binding.password.text.toString())
    }

    /**
     * - keepLogin -> user checked box keep login or not
     */
    private fun handleSuccess(keepLogin: Boolean, isRegisterExistingCID: Boolean){
        // Clears field errors first, then hands control to the profile lookup, whose observer
        // decides the next screen.
        reset()
        checkUserProfileVerifiedUser(keepLogin, isRegisterExistingCID)
    }

    /**
     * - Phone number or email is not verified
     * - User need to go verify
     */
    private fun handleVerifyEmailAndPhoneNumber(
        patientId: String,
        keepLogin: Boolean,
        isRegisterExistingCID: Boolean,
        loginState: LoginAccountUiState
    ){
        Log.d("RegistrationDebug", "handleVerifyEmailAndPhoneNumber -> isRegisterExistingCID: $isRegisterExistingCID")
        // On the existing-CID path a profile lookup is started, and the screen also navigates at
        // once based on the state. On the other path no lookup is started and a fragment is
        // swapped in.
        if(isRegisterExistingCID){
            // Reset field errors and check the existing profile
            resetAndCheckProfile(patientId, keepLogin)

            if(loginState is LoginAccountUiState.NeedToVerifyEmail){
                val currentUsername = binding.username.text.toString()
                // The profile is copied with email replaced by the typed username. If
                // viewModel.patientProfile is null, the safe call yields null and null is what
                // gets passed in the args.
                val patientProfile = viewModel.patientProfile?.copy(
                    email = currentUsername
                )
                findNavController().navigate(
                    R.id.InputOTPFragment,
                    InputOTPFragmentArgs(
                        RegisterOptionType.EXISTING_USER,
                        OTPIdentifierType.EMAIL,
                        keepLogin,
                        patientProfile
                    ).toBundle()
                )
            } else if(loginState is LoginAccountUiState.NeedToVerifyPhone){
                val patientProfile = viewModel.patientProfile
                findNavController().navigate(
                    R.id.InputPhoneNumberOTPFragment,
                    InputPhoneNumberOTPFragmentArgs(
                        RegisterOptionType.EXISTING_USER,
                        keepLogin,
                        patientProfile
                    ).toBundle()
                )
            }
        } else {
            // This path replaces the current fragment in parentFragmentManager rather than going
            // through the navigation graph.
            if(loginState is LoginAccountUiState.NeedToVerifyEmail){
                Log.d("RegistrationDebug", "handleVerifyEmailAndPhoneNumber -> VerifyEmailFragment ")
                val fragment = VerifyEmailFragment.newInstance(
                    isKeepLogin = keepLogin
                )
                replaceFragment(
                    newFragment = fragment,
                    fragmentManager = parentFragmentManager
                )
            } else if(loginState is LoginAccountUiState.NeedToVerifyPhone){
                Log.d("RegistrationDebug", "handleVerifyEmailAndPhoneNumber -> EnterPhoneNumberFragment ")
                val fragment = EnterPhoneNumberFragment.newInstance(
                    isKeepLogin = keepLogin
                )
                replaceFragment(
                    newFragment = fragment,
                    fragmentManager = parentFragmentManager
                )
            }
        }
    }

    private fun resetAndCheckProfile(cid: String, keepLogin: Boolean){
        reset()
        checkUserProfileRegistrationExistingCID(cid, keepLogin)
    }

    /**
     * Success maps the fetched profile with the given cid and opens phone OTP as an existing user.
     * NotFound only logs, so the user stays on this screen. Error shows a retry dialog whose
     * action fetches again, and the result reaches this same observer.
     */
    private fun checkUserProfileRegistrationExistingCID(cid: String, keepLogin: Boolean){
        // The observer is bound to the fragment's lifecycle, not the view's, so it stays
        // registered across view recreation. Each call first removes the observers this fragment
        // already holds on the same LiveData.
        viewModelProfile.getElvarixProfileResult.removeObservers(this)
        viewModelProfile.getElvarixProfileResult.observe(this) { result ->
            when (result) {
                /** Case Profile Found -> Go to Phone Number OTP */
                is GetElvarixProfileResult.Success -> {
                    Log.d("RegistrationDebug", "checkUserProfileRegistrationExistingCID -> Success")
                    val transform = result.patientProfile.toPatientProfileUI(cid)
                    findNavController().navigate(
                        R.id.InputPhoneNumberOTPFragment,
                        InputPhoneNumberOTPFragmentArgs(
                            RegisterOptionType.EXISTING_USER,
                            keepLogin,
                            transform
                        ).toBundle()
                    )
                }

                /** Case Not Found -> Only logged */
                is GetElvarixProfileResult.NotFound -> {
                    Log.d("RegistrationDebug", "checkUserProfileRegistrationExistingCID -> Not Found")
                }

                /** Case Error Call API -> Show Popup Retry*/
                is GetElvarixProfileResult.Error -> {
                    dialogAlertRetry(requireContext(), result.message) {
                        viewModelProfile.getPatientProfile()
                    }
                }

            }
        }.also {
            // The fetch is started only after the observer is registered, so its result is
            // delivered to the handler above.
            viewModelProfile.getPatientProfile()
        }
    }

    /**
     * On success the login is finished. On NotFound the user goes to profile creation, where the
     * register option follows isRegisterExistingCID (true gives EXISTING_USER, false gives
     * NEW_USER) and the login option is always NORMAL. Error retries through the same dialog.
     */
    private fun checkUserProfileVerifiedUser(keepLogin: Boolean, isRegisterExistingCID: Boolean){
        // Also bound to the fragment's lifecycle and shares getElvarixProfileResult with the
        // existing-CID check, so observers this fragment already holds are removed first.
        viewModelProfile.getElvarixProfileResult.removeObservers(this)
        viewModelProfile.getElvarixProfileResult.observe(this) { result ->
            when (result) {
                /** Case Profile Found -> Finish Login */
                is GetElvarixProfileResult.Success -> {
                    onCheckPatientProfileSuccess()
                }

                /** Case Not Found -> Go to Create Account */
                is GetElvarixProfileResult.NotFound -> {
                    findNavController().navigate(
                        R.id.CreateProfileFragment,
                        CreateProfileFragmentArgs(
                            if (isRegisterExistingCID) RegisterOptionType.EXISTING_USER else RegisterOptionType.NEW_USER,
                            LoginOptionType.NORMAL,
                            keepLogin,
                        ).toBundle()
                    )

                }

                /** Case Error Call API -> Show Popup Retry*/
                is GetElvarixProfileResult.Error -> {
                    dialogAlertRetry(requireContext(), result.message) {
                        viewModelProfile.getPatientProfile()
                    }
                }

            }
        }.also {
            viewModelProfile.getPatientProfile()
        }
    }

    /**
     * Reads the keep-login checkbox as it is at this moment, not the keepLogin value carried by
     * the state. The parent is notified only when it is a LoginContainerFragment; otherwise
     * nothing further happens.
     */
    override fun onCheckPatientProfileSuccess() {
        viewModel.markUserHasVerified(binding.cbKeepLogin.isChecked)
        (parentFragment as? LoginContainerFragment)?.handleLoginSuccess()
    }

    /**
     * Clears only the error text of the two input layouts. errorView is hidden separately by the
     * state handlers.
     */
    private fun reset(){
        binding.layoutUsername.error = null
        binding.layoutPassword.error = null
    }

    /**
     * Detects the available biometric type and asks the view model whether biometric login is enabled
     */
    fun triggerLoginBiometric(){
        // apply runs only for a non-null type, so the view model is asked only when the device has
        // biometrics. Either way the field receives the detected value or null.
        enabledBiometricType = BiometricUtils.availableBiometricType(requireContext())?.apply {
            viewModel.checkLoginBiometricEnable(this)
        }
    }

    /**
     * Does nothing when no biometric type has been detected. Otherwise the popup is hosted in this
     * fragment's child fragment manager.
     */
    private fun showBiometricPopup() {
        enabledBiometricType?.apply {
            LoginBiometricFragment.showPopup(childFragmentManager,this)
        }
    }

    /**
     * Held in a field so that onDestroyView can remove this exact instance. Only afterTextChanged
     * does anything.
     */
    private val emailTextChange = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateButtonLoginState()
        }
    }

    /**
     * Same role as emailTextChange, for the password field.
     */
    private val passwordTextChange = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateButtonLoginState()
        }
    }

    private fun updateButtonLoginState(){
        // Each field must contain a non-whitespace character. For example, username "  " with
        // password "x" leaves the button disabled.
        binding.buttonLogin.isEnabled = binding.username.text.isNullOrBlank().not() && binding.password.text.isNullOrBlank().not()
    }


    /**
     * Detaches the watchers and the keyboard callback and hides any loading modal before the view
     * goes away. The profile observers are bound to the fragment, not the view, so they are not
     * removed here.
     */
    override fun onDestroyView() {
        binding.username.removeTextChangedListener(emailTextChange)
        binding.password.removeTextChangedListener(passwordTextChange)
        keyboardUtil?.removeCallback()
        hideLoading()
        super.onDestroyView()
    }
}
