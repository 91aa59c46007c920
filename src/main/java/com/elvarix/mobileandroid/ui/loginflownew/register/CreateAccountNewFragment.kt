package com.elvarix.mobileandroid.ui.loginflownew.register

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.ui.loginflownew.login.LoginUIState
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateAccountNewFragment: Hilt_CreateAccountNewFragment() {

    @Inject
    lateinit var moEngageEventHandler: EngageEventHandler
    private val viewModel by viewModels<CreateAccountViewModel>()

    @Composable
    override fun ComposeContent() {
        CreateAccountScreen(
            viewModel = viewModel,
            navController = findNavController(),
            onGoToLogin = {
                viewModel.onEvent(CreateAccountEvent.OnLoginClicked)
                findNavController().navigate(R.id.loginFlowNavigation, null, NavOptions.Builder().setPopUpTo(R.id.loginFlowNavigation, true).build())
            }
        )
    }

    override fun initView() {

        // Observers are tied to viewLifecycleOwner so they detach when the view is destroyed and
        // are not stacked again when it is recreated.
        viewModel.loadingModalState.observe(viewLifecycleOwner) { isShowLoading ->
            if (isShowLoading) showLoading(false)
            else hideLoading()
        }

        viewModel.postRegistrationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginUIState.VerifyEmail -> {
                    val registerOptionValue = viewModel.registerOption.value
                    // The profile is copied with the currently entered email, so the OTP screen
                    // gets the typed address even if the stored profile holds a different one.
                    val patientProfile = viewModel.patientProfile.value.copy(email = viewModel.email.value)
                    val action = InputOTPFragmentArgs(
                        initialIdentifier = registerOptionValue,
                        propertySelected = OTPIdentifierType.EMAIL,
                        fromForget = false,
                        patientProfile = patientProfile
                    )
                    findNavController().navigate(R.id.InputOTPFragment, action.toBundle())
                    // The email branch reports PostRegistrationAttempt(false) and the phone branch
                    // reports true, each after its navigate call.
                    viewModel.onEvent(CreateAccountEvent.PostRegistrationAttempt(false))
                }
                is LoginUIState.VerifyPhoneNumber -> {
                    val patientProfile = viewModel.patientProfile.value
                    val registerOptionValue = viewModel.registerOption.value
                    val action = InputPhoneNumberOTPFragmentArgs(
                        registerOption = registerOptionValue,
                        fromForget = false,
                        patientProfile = patientProfile
                    )
                    findNavController().navigate(R.id.InputPhoneNumberOTPFragment, action.toBundle())
                    viewModel.onEvent(CreateAccountEvent.PostRegistrationAttempt(true))
                }
                // Success skips OTP entry and goes straight to the profile check; any other state
                // is ignored.
                LoginUIState.Success -> {
                    goToCheckProfile(
                        navController,
                        viewModel.patientProfile.value,
                        viewModel.registerOption.value,
                        false
                    )
                }
                else -> {}
            }
        }

    }
}
