/*
 * Shows the phone-number step of the OTP login flow as a Compose screen hosted by a Hilt fragment
 * and backed by InputPhoneNumberOTPViewModel, whose phone number, form state and keep-login flows
 * drive the UI. Keystrokes are filtered in Content and sent to the view model as OnSetPhoneNumber
 * events. Tapping continue emits a RegistrationMobileCapture event with the country-code-prefixed
 * number, then calls verifyPhoneNumber. When the view model sets navigateToInputOtpRememberState,
 * the screen clears it and opens InputOTPFragment for SMS. An "errorMsg" result handed back to
 * this destination can put the already-registered message into the form state.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.RegistrationMobileCapture
import com.elvarix.mobileandroid.utils.getResultStateFlow
import com.galralin.patient.R as PatientR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.component.ButtonFooterLoginFlow
import com.elvarix.mobileandroid.ui.loginflownew.component.NewLoginTemplate
import com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextField
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPFragmentArgs
import com.elvarix.mobileandroid.utils.DisableGestureBackNavigation
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@AndroidEntryPoint(BaseAuthenFragment::class)
class InputPhoneNumberOTPFragment : Hilt_InputPhoneNumberOTPFragment() {

    /**
     * Injected by Hilt before ComposeContent runs; used only to emit the RegistrationMobileCapture
     * event when continue is tapped.
     */
    @Inject
    lateinit var moEngageEventHandler: EngageEventHandler

    /**
     * Fragment-scoped, so it survives recomposition and configuration changes and keeps the typed
     * number and navigation flag.
     */
    private val viewModel: InputPhoneNumberOTPViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        InputPhoneNumberOTPScreen(
            controller = findNavController(),
            model = viewModel,
            showLoading = { isLoading -> if (isLoading) showLoading() else hideLoading() },
            moEngageEventTracking = { phoneNumber ->
                moEngageEventHandler.emitEvent(RegistrationMobileCapture(phoneNumber))
            }
        )
    }

    override fun initView() {
        // The lambda sends an empty OnSetErrorMessage, clearing any shown error. A non-empty
        // returned value is applied only when it equals the verify_otp_phone_already_registered
        // string; any other message is ignored.
        getResultStateFlow<String>(key = "errorMsg", defaultValue = "") {
            viewModel.onEvent(InputPhoneNumberOTPEvent.OnSetErrorMessage(""))
        }?.let { resultStateFlow ->

            resultStateFlow.value.takeIf { it.isNotEmpty() }?.let { errorMsg ->
                if (errorMsg == getString(PatientR.string.verify_otp_phone_already_registered)) {
                    viewModel.onEvent(InputPhoneNumberOTPEvent.OnSetErrorMessage(errorMsg))
                }
            }
        }
    }
}

@Composable
private fun InputPhoneNumberOTPScreen(
    controller: NavController,
    model: InputPhoneNumberOTPViewModel,
    showLoading: (Boolean) -> Unit,
    moEngageEventTracking: (phoneNumber: String) -> Unit
) {
    Log.d("RegistrationDebug", "InputPhoneNumberOTPScreen")
    // Collected lifecycle-aware, so each emission of state, phone number or keep-login triggers
    // recomposition while the screen is visible.
    val state = model.state.collectAsStateLifecycleAware()
    val phoneNumber = model.phoneNumber.collectAsStateLifecycleAware()
    val isKeepLogin = model.isKeepLogin.collectAsStateLifecycleAware()
    val context: Context = LocalContext.current
    DisableGestureBackNavigation()

    // Keyed on isLoading, so the loading overlay is toggled once per change of the flag rather
    // than on every recomposition.
    LaunchedEffect(state.value.isLoading) {
        showLoading(state.value.isLoading)
    }

    // The stored digits are prefixed with the country_code string, e.g. "812345678" becomes the
    // code followed by "812345678". If the view model has no patient profile, null is passed as
    // the argument.
    val navigateInputOTP = {
        val patientProfile: PatientProfileUI? = model.patientProfile.value?.copy(
            mobileNumber = context.getString(R.string.country_code) + phoneNumber.value
        )
        val registerOption: RegisterOptionType = model.registerOption.value
        controller.navigate(
            resId = R.id.InputOTPFragment,
            args = InputOTPFragmentArgs(
                registerOption,
                otpIdentifierType = OTPIdentifierType.SMS,
                isKeepLogin = isKeepLogin.value,
                patientProfile = patientProfile
            ).toBundle()
        )
    }

    // SideEffect runs after every successful recomposition. The flag is cleared before navigating,
    // so a later recomposition cannot navigate to the OTP screen a second time.
    SideEffect {
        if (model.navigateToInputOtpRememberState) {
            model.navigateToInputOtpRememberState = false
            navigateInputOTP()
        }
    }

    // The continue button is enabled only while isFormValid holds. The tracking event uses the
    // same prefixed number that navigation later puts into the profile.
    NewLoginTemplate(
        navController = controller,
        content = {
            Content(
                phoneNumber = phoneNumber.value,
                state = state.value,
                onEvent = { event ->
                    model.onEvent(event)
                }
            )
        },
        footer = {
            ButtonFooterLoginFlow(
                title = R.string.continue_label,
                enabled = state.value.isFormValid,
                {},
                onClick = {
                    moEngageEventTracking.invoke(context.getString(R.string.country_code) + phoneNumber.value)
                    model.verifyPhoneNumber()
                },
            )
        }
    )
}

@Composable
private fun Content(
    phoneNumber: String,
    state: InputPhoneNumberOTPState,
    onEvent: (InputPhoneNumberOTPEvent) -> Unit
) {
    // May be null when no software keyboard controller is available; the Done action then only
    // clears focus.
    val kc = LocalSoftwareKeyboardController.current
    val fm = LocalFocusManager.current
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixMediumText(
            text = stringResource(id = R.string.verify_otp_enter_phone_number),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The error text doubles as the info line, and the field is flagged as erroneous whenever
        // errorMsg differs from UiText.empty().
        ElvarixNewTextField(
            value = phoneNumber,
            label = stringResource(id = R.string.lab_test_report_info_customer_information_mobile_number),
            placeholder = stringResource(id = R.string.enter_mobile_number),
            info = state.errorMsg.asString(),
            error = state.errorMsg != UiText.empty(),
            leadingIcon = {
                ElvarixMediumText(
                    text = stringResource(id = R.string.country_code),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                kc?.hide()
                fm.clearFocus()
            }),
            onValueChange = {
                // Digits only, no leading zero, at most 13 characters
                if (TextUtils.isDigitsOnly(it)) {
                    // Rejected input sends no event, so the field keeps its previous value. "0812"
                    // is ignored. An empty string passes isDigitsOnly and has no first char, so it
                    // clears the number. "123456789012345" is stored as "1234567890123".
                    val char = it.firstOrNull()
                    if (null == char || char != '0')
                        onEvent(
                            InputPhoneNumberOTPEvent.OnSetPhoneNumber(
                                if (it.length > 13) it.take(
                                    13
                                ) else it
                            )
                        )
                }
            }
        )
    }
}
