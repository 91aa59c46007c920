package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePasswordFragment : Hilt_CreatePasswordFragment() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The screen is built with Compose in onCreateView, so no view binding is used
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Frees the composition with the fragment's view, which can be destroyed and rebuilt while
        // the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Inside apply, this is the ComposeView, so the view-based findNavController looks up
            // the controller from the attached view hierarchy.
            CreatePasswordScreen(this.findNavController(), viewModel)
        }
    }

    internal val viewModel: CreatePasswordViewModel by viewModels()

    override fun initView() {
        // Observers bound to viewLifecycleOwner are removed with the view, so a recreated view
        // never gets duplicate callbacks.
        viewModel.loadingModalState.observe(viewLifecycleOwner) { isShowLoading ->
            if (isShowLoading) {
                showLoading(false)
            } else {
                hideLoading()
            }
        }

        viewModel.postRegistrationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PostRegistrationState.VerifyEmail -> {
                    // Values are read when the state arrives, not when the fragment was created.
                    val arg = InputOTPFragmentArgs(
                        patientProfile = viewModel.patientProfile.value,
                        registerOption = viewModel.registerOption.value,
                        keepLogin = viewModel.isKeepLogin().value,
                        otpIdentifierType = OTPIdentifierType.EMAIL,
                    )

                    findNavController().navigate(
                        R.id.InputOTPFragment,
                        arg.toBundle()
                    )

                    // Sent after navigate is called. LiveData hands its last value to each new
                    // observer, so when this view is recreated the verify state would otherwise be
                    // seen again.
                    viewModel.onEvent(CreatePasswordEvent.OnPostCreatePassword)
                }

                is PostRegistrationState.VerifyPhoneNumber -> {
                    val arg = InputPhoneNumberOTPFragmentArgs(
                        registerOption = viewModel.registerOption.value,
                        keepLogin = viewModel.isKeepLogin().value,
                        patientProfile = viewModel.patientProfile.value,
                    )

                    findNavController().navigate(
                        R.id.InputPhoneNumberOTPFragment,
                        arg.toBundle()
                    )

                    viewModel.onEvent(CreatePasswordEvent.OnPostCreatePassword)
                }

                // Unlike the verify branches, no OnPostCreatePassword event is sent here.
                PostRegistrationState.Success -> goToCheckProfile(
                    navController = findNavController(),
                    patientProfile = viewModel.patientProfile.value,
                    registerOption = viewModel.registerOption.value,
                    isKeepLogin = viewModel.isKeepLogin().value
                )

                else -> Unit
            }
        }
    }
}
