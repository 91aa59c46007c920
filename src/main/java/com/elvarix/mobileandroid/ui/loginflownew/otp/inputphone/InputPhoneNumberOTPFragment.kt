package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.RegistrationMobileCapture
import com.elvarix.mobileandroid.utils.getResultStateFlow
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InputPhoneNumberOTPFragment : Hilt_InputPhoneNumberOTPFragment() {

    @Inject
    lateinit var moEngageEventHandler: EngageEventHandler

    private val viewModel: InputPhoneNumberOTPViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        InputPhoneNumberOTPScreen(
            navController = findNavController(),
            viewModel = viewModel,
            onLoading = { isLoading -> if (isLoading) showLoading() else hideLoading() },
            onCapture = { phoneNumber ->
                moEngageEventHandler.emitEvent(RegistrationMobileCapture(phoneNumber))
            }
        )
    }

    override fun initView() {
        // An empty default marks the "errorMsg" result as absent, so an empty value is never
        // treated as an error.
        getResultStateFlow<String>(key = "errorMsg", defaultValue = "") {
            viewModel.onEvent(InputPhoneNumberOTPEvent.OnSetErrorMessage(""))
        }?.let { resultStateFlow ->

            resultStateFlow.value.takeIf { it.isNotEmpty() }?.let { errorMsg ->
                if (errorMsg == getString(R.string.verify_otp_phone_already_registered)) {
                    // Only the already-registered message is passed to the view model; any other
                    // non-empty result sets no error here.
                    viewModel.onEvent(InputPhoneNumberOTPEvent.OnSetErrorMessage(errorMsg))
                }
            }
        }
    }
}
