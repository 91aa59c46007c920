/*
 * Runs the screen where the user enters a one-time code sent by SMS or email, verifies it through
 * InputOTPViewModel, and routes the user onward. The fragment hosts the Compose screen and passes
 * it callbacks for the loading overlay, SMS auto-fill and the profile lookup. The screen reacts to
 * view model flows through LaunchedEffects. For SMS, a successful send starts the SMS User Consent
 * flow: a receiver is registered, the consent intent is launched through the result launcher set
 * up in initView, and the parsed code returns to the view model as an event. After a successful
 * verify, onVerifyOTPSuccess, checkOtpIdentifier and checkPhoneVerified choose the next step.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflow.profile.component.dialogAlertRetry
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import com.elvarix.mobileandroid.utils.parseOneTimeCode
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.component.ButtonFooterLoginFlow
import com.elvarix.mobileandroid.ui.loginflownew.component.NewLoginTemplate
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.components.OtpTextField
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPFragmentArgs
import com.elvarix.mobileandroid.utils.DisableGestureBackNavigation
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.buildSpannable
import com.elvarix.mobileandroid.utils.formatTimeMinute
import com.elvarix.mobileandroid.utils.phoneNumberFormat
import com.elvarix.mobileandroid.utils.setResult

/**
 * Hilt generates the Hilt_InputOTPFragment base, which extends BaseAuthenFragment, so showLoading,
 * hideLoading, initView and moveToHomeScreen come from that chain.
 */
@AndroidEntryPoint(BaseAuthenFragment::class)
class InputOTPFragment: Hilt_InputOTPFragment() {

    /**
     * The fragment's callbacks and InputOTPScreen share this one fragment-scoped instance, so both
     * read the same patientProfile and registerOption.
     */
    private val viewModel : InputOTPViewModel by viewModels()
    /**
     * It stays null until initView runs and is set back to null in onDestroy. The receiver
     * launches it with ?., so a consent intent that arrives after destroy is dropped.
     */
    private var smsRetrieverLauncher: ActivityResultLauncher<Intent>? = null

    @Composable
    override fun ComposeContent() {

        // onSuccessVerify only navigates when patientProfile holds a value; with a null profile
        // the callback does nothing.
        InputOTPScreen(
            controller = findNavController(),
            model = viewModel ,
            showLoading = {
                if(it) showLoading()
                else hideLoading()
            } ,
            onStartSMSRetriever = this::startSmsRetriever,
            onSuccessVerify = {
                viewModel.patientProfile.value?.let { profile ->
                    goToCheckProfile(
                        findNavController(),
                        profile,
                        viewModel.registerOption.value,
                        isKeepLogin()
                    )
                }
            },
            onOtpIdentifierIsPhoneNumber = {
                viewModel.getPatientProfile(
                        onSuccess = this::onProfileExists,
                    onFailure = this::showRetryDialog,
                    onNotFound = this::navigateToCreateProfile
                )
            }
        )
    }

    /**
     * The Activity Result API requires the launcher to be registered before the fragment is
     * started, so it is created here rather than when the SMS arrives.
     */
    override fun initView() {

        smsRetrieverLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // If parseOneTimeCode finds no code, the event still fires, carrying an empty
                // string.
                val message = result.data
                    ?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    ?.parseOneTimeCode().orEmpty()
                Log.d("RegistrationDebug", "verifyPhoneOTP -> otp received")
                viewModel.onEvent(InputOTPEvent.OnGetOTPAutomatically(message ))
            }
            // The receiver is removed whether the user allowed or denied consent, so each
            // startSmsRetriever call handles at most one message.
            stopReceiver()
        }
    }

    private fun onProfileExists(){
        // The verified flag is stored with the keep-login choice before the screen leaves for
        // home.
        viewModel.markUserHasVerified(isKeepLogin())
        moveToHomeScreen()
    }

    private fun showRetryDialog(msg: String){
        // Retry repeats the same lookup with the same three callbacks, so each failure shows this
        // dialog again until the lookup succeeds or reports not found.
        dialogAlertRetry(requireContext(), msg ) {
            viewModel.getPatientProfile(
                onSuccess = this::onProfileExists,
                onFailure = this::showRetryDialog,
                onNotFound = this::navigateToCreateProfile
            )
        }
    }

    private fun navigateToCreateProfile(){

        // Navigation is skipped when no profile is loaded. The create-profile screen always
        // receives LoginOptionType.NORMAL here.
        viewModel.patientProfile.value?.let {
            val action = CreateProfileFragmentArgs(
                registerOption = viewModel.registerOption.value,
                loginOption = LoginOptionType.NORMAL,
                isKeepLogin = isKeepLogin(),
                patientProfile = it

            ).toBundle()

            findNavController().navigate(
                R.id.CreateProfileFragment ,
                action
            )
        }
    }

    override fun onDestroy() {
        // This runs before super.onDestroy, while the fragment is still attached and
        // requireContext can return. stopReceiver swallows any error, including a receiver that
        // was never registered.
        stopReceiver()
        super.onDestroy()
        smsRetrieverLauncher = null
    }

    /**
     * The receiver reacts only to SMS_RETRIEVED_ACTION and reads its status from the extras.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // TIMEOUT unregisters the receiver. SUCCESS opens the consent prompt. Any other
                // status code is ignored and leaves the receiver registered.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.TIMEOUT -> stopReceiver()
                    CommonStatusCodes.SUCCESS -> {
                        // The consent intent opens the system prompt; the user's answer and the
                        // message text come back in the launcher callback in initView.
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Any exception from launch is swallowed. The receiver then stays
                            // registered until a timeout or onDestroy.
                            smsRetrieverLauncher?.launch(consentIntent)
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                }
            }
        }
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        // Passing null as the sender lets the consent flow accept a code SMS from any number.
        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener {
            // The task can finish after the fragment is detached, and requireContext would then
            // throw, so the listener returns early.
            if (!isAdded) return@addOnSuccessListener
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // The three-flag overload with RECEIVER_EXPORTED exists from API 33. The broadcast is
            // sent from outside the app, and SEND_PERMISSION only lets senders holding that
            // permission reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().registerReceiver(
                    smsVerificationReceiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                requireContext().registerReceiver(
                    smsVerificationReceiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        }
    }

    private fun stopReceiver() {
        try {
            // Unregistering a receiver that is not registered throws, so this can be called
            // repeatedly from the timeout, result and destroy paths.
            requireContext().unregisterReceiver(smsVerificationReceiver)
        } catch (e: Exception) {
            //ignore
        }
    }

    private fun isKeepLogin() : Boolean{
        // Returns false when the fragment has no arguments or the key is absent.
        return arguments?.getBoolean(IS_KEEP_LOGIN, false) ?: false
    }

    companion object {
        private const val IS_KEEP_LOGIN = "isKeepLogin"
    }
}

/**
 * Every flow is collected with a lifecycle-aware helper. Navigation and side effects run in
 * LaunchedEffects keyed on parts of state, so they fire on state changes rather than on every
 * recomposition.
 */
@Composable
fun InputOTPScreen(
    controller: NavController,
    model: InputOTPViewModel,
    showLoading: (Boolean) -> Unit,
    onStartSMSRetriever: () -> Unit,
    onSuccessVerify: () -> Unit,
    onOtpIdentifierIsPhoneNumber : () -> Unit
) {
    val state by model.state.collectAsStateLifecycleAware()
    val countdownSeconds by model.countdownSeconds.collectAsStateLifecycleAware()
    val otpCode by model.otpCode.collectAsStateLifecycleAware()
    val patientProfile by model.patientProfile.collectAsStateLifecycleAware()
    val registerOption by model.registerOption.collectAsStateLifecycleAware()
    val otpIdentifierType by model.otpIdentifierType.collectAsStateLifecycleAware()
    val isKeepLogin by model.isKeepLogin.collectAsStateLifecycleAware()

    val context = LocalContext.current
    // The message survives recreation and is rebuilt whenever either error field or the context
    // changes.
    var errorMessage by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(state.errorStringResource, state.errorStringLiteral, context) {
        errorMessage = when {
            // -1 means "no resource id". A resource id takes priority over a literal message. When
            // neither is set, the error clears to "".
            state.errorStringResource != -1 -> {
                context.getString(state.errorStringResource)
            }

            state.errorStringLiteral.isNotBlank() -> {
                state.errorStringLiteral
            }

            else -> ""
        }

        // Only for SMS, and only when the literal error equals the phone-already-registered
        // string, is the message handed back through setResult under "errorMsg" for the
        // controller.
        if (otpIdentifierType == OTPIdentifierType.SMS
            && state.errorStringLiteral == context.getString(com.galralin.patient.R.string.verify_otp_phone_already_registered)
        ) {
            controller.setResult("errorMsg", errorMessage)
        }
    }

    DisableGestureBackNavigation()

    // Keyed on sendOTPState, so consent restarts each time the state becomes Success again, for
    // example after a resend.
    LaunchedEffect(state.sendOTPState) {
        if (state.sendOTPState is SendAndVerifyOTPState.Success
            && otpIdentifierType == OTPIdentifierType.SMS
        ) {
            onStartSMSRetriever()
        }
    }

    LaunchedEffect(state.verifyOTPState) {
        Log.d("RegistrationDebug", "LaunchedEffect -> verifyOTPState: ${state.verifyOTPState}")

        // Routing is passed the values from the latest recomposition. A patientProfile that is
        // still null at this point reaches the callbacks as null.
        if (state.verifyOTPState is SendAndVerifyOTPState.Success) {
            onVerifyOTPSuccess(
                isPhoneVerified = state.isPhoneVerified,
                isKeepLogin = isKeepLogin,
                otpIdentifierType = otpIdentifierType,
                patientProfile = patientProfile,
                registerOption = registerOption,
                navController = controller,
                onSuccessVerify = onSuccessVerify,
                onOtpIdentifierIsPhoneNumber = onOtpIdentifierIsPhoneNumber
            )
            // Clearing the success state after routing stops a later recomposition or a re-entry
            // from routing a second time.
            model.onEvent(InputOTPEvent.OnClearSuccessVerifyOTP)
        }
    }

    LaunchedEffect(state.isLoading) {
        // This mirrors the view model's loading flag onto the overlay supplied by the fragment.
        showLoading(state.isLoading)
    }

    NewLoginTemplate(
        navController = controller,
        content = {
            val isOTPIdentifySMS = otpIdentifierType == OTPIdentifierType.SMS
            val title = if (isOTPIdentifySMS) {
                stringResource(id = R.string.verify_otp_mobile_number)
            } else {
                stringResource(id = R.string.login_verify_your_email)
            }
            val targetInput = if (isOTPIdentifySMS) {
                patientProfile?.mobileNumber?.phoneNumberFormat(
                    prefix = stringResource(id = R.string.country_code)
                )
            } else {
                patientProfile?.email
            } ?: ""

            Content(
                headerText = title,
                otpCode = otpCode,
                countdownSeconds = countdownSeconds,
                otpTarget = targetInput,
                errorMessage = errorMessage,
                sendOTPState = state.sendOTPState,
                onClickChange = {
                    controller.navigateUp()
                },
                onEvent = model::onEvent
            )
        },
        footer = {
            ButtonFooterLoginFlow(
                title = R.string.verify_otp_verify,
                enabled = state.isFormValid && state.numberTryAttempts < 3,
                onClick = {
                    model.onEvent(InputOTPEvent.OnVerifyOTP)
                }
            )
        }
    )
}

/**
 * Stateless layout. Every user action goes out through onEvent or onClickChange.
 */
@Composable
private fun Content(
    headerText: String,
    otpCode: String,
    countdownSeconds: Long,
    otpTarget: String,
    errorMessage: String,
    sendOTPState: SendAndVerifyOTPState,
    onClickChange: () -> Unit,
    onEvent: (InputOTPEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp)
    ) {
        ElvarixMediumText(
            text = headerText,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp
        )

        Spacer(modifier = Modifier.height(8.dp))

        SubHeaderText(
            email = otpTarget,
            onClickChange = onClickChange
        )

        Spacer(modifier = Modifier.height(24.dp))
        OtpTextField(
            otpText = otpCode,
            errorMessage = errorMessage,
            onOtpTextChange = { it, _ ->
                onEvent(InputOTPEvent.OnSetOTP(it.take(6)))
            }
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Success shows the resend countdown, TimeOut shows a tappable resend link, and Idle and
        // Error show nothing below the field.
        when (sendOTPState) {
            is SendAndVerifyOTPState.Success -> {
                val time = countdownSeconds.formatTimeMinute()
                val text =
                    stringResource(id = R.string.verify_otp_please_wait) +
                            " " +
                            time +
                            " " +
                            stringResource(id = R.string.verify_otp_to_resend_otp)
                // buildSpannable applies the accent style to the time substring, so only the
                // countdown is highlighted in the grey sentence.
                ElvarixMediumText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = text.buildSpannable(
                        where = time,
                        spanStyle = SpanStyle(
                            color = colorResource(id = com.galralin.patient.R.color.accent_color),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = poppinsFamily
                        )
                    ),
                    fontSize = 12.sp,
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                    fontWeight = FontWeight.Medium
                )
            }

            is SendAndVerifyOTPState.TimeOut -> {
                ElvarixMediumText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            // The tap only asks the view model to check whether a resend is
                            // allowed. What happens next depends on its state.
                            onEvent(InputOTPEvent.CheckOtpResendAvailability)
                        },
                    text = stringResource(id = R.string.resend_otp),
                    fontSize = 12.sp,
                    color = colorResource(id = com.galralin.patient.R.color.accent_color),
                    fontWeight = FontWeight.SemiBold
                )
            }

            SendAndVerifyOTPState.Idle,
            SendAndVerifyOTPState.Error -> {
            }
        }

    }
}

@Composable
private fun SubHeaderText(
    email: String,
    onClickChange: () -> Unit
) {
    val headerTextStyle = SpanStyle(
        color = colorResource(id = com.galralin.patient.R.color.primary_black),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )

    val emailTextStyle = SpanStyle(
        color = colorResource(id = com.galralin.patient.R.color.primary_black),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = poppinsFamily
    )

    val text = buildAnnotatedString {
        withStyle(style = headerTextStyle) {
            append(stringResource(id = R.string.verify_otp_sent_6_digit_code))
            append("\n")
        }
        withStyle(style = emailTextStyle) {
            append(email)
            append(" ")
        }
        val changeText = stringResource(id = R.string.verify_otp_change)
        // The annotation covers only the change text, so taps on the sentence or the address do
        // nothing.
        pushStringAnnotation(
            tag = "clickChange",
            annotation = changeText
        )
        withStyle(
            style = emailTextStyle.copy(
                color = colorResource(id = com.galralin.patient.R.color.accent_color)
            )
        ) {
            append(changeText)
        }
        pop()
    }

    // Querying annotations with start and end both set to the tapped offset returns only a range
    // that contains that character.
    ClickableText(
        text = text
    ) { offset ->
        text.getStringAnnotations(
            tag = "clickChange",
            start = offset,
            end = offset
        )
            .firstOrNull()
            ?.let {
                onClickChange()
            }
    }
}


/**
 * Both branches call checkOtpIdentifier with the same arguments except the phone callback.
 * NEW_USER gets onOtpIdentifierIsPhoneNumber, which fetches the profile. Every other option gets
 * onSuccessVerify instead, so verifying by phone leads straight to the check-profile step.
 */
private fun onVerifyOTPSuccess(
    isPhoneVerified: Boolean,
    isKeepLogin: Boolean,
    otpIdentifierType: OTPIdentifierType,
    patientProfile: PatientProfileUI?,
    registerOption: RegisterOptionType,
    navController: NavController,
    onSuccessVerify: () -> Unit,
    onOtpIdentifierIsPhoneNumber : () -> Unit
) {
    Log.d(
        "RegistrationDebug",
        "onVerifyOTPSuccess -> otpIdentifierType: $otpIdentifierType"
    )
    Log.d(
        "RegistrationDebug",
        "onVerifyOTPSuccess -> registrationOption: $registerOption"
    )

    // For example, an existing user verifying by SMS never triggers the profile lookup.
    if (registerOption == RegisterOptionType.NEW_USER) {
        checkOtpIdentifier(
            isPhoneVerified = isPhoneVerified,
            isKeepLogin = isKeepLogin,
            otpIdentifierType = otpIdentifierType,
            patientProfile = patientProfile,
            registerOption = registerOption,
            navController = navController,
            onSuccessVerify = onSuccessVerify,
            onOtpIdentifierIsPhoneNumber = onOtpIdentifierIsPhoneNumber
        )
    } else {
        checkOtpIdentifier(
            isPhoneVerified = isPhoneVerified,
            isKeepLogin = isKeepLogin,
            otpIdentifierType = otpIdentifierType,
            patientProfile = patientProfile,
            registerOption = registerOption,
            navController = navController,
            onSuccessVerify = onSuccessVerify,
            onOtpIdentifierIsPhoneNumber = onSuccessVerify
        )
    }
}

/**
 * EMAIL goes on to the phone-verification check. Any other identifier type calls the phone
 * callback chosen by onVerifyOTPSuccess.
 */
private fun checkOtpIdentifier(
    isPhoneVerified: Boolean,
    isKeepLogin: Boolean,
    otpIdentifierType: OTPIdentifierType,
    patientProfile: PatientProfileUI?,
    registerOption: RegisterOptionType,
    navController: NavController,
    onSuccessVerify: () -> Unit,
    onOtpIdentifierIsPhoneNumber : () -> Unit
) {
    if (otpIdentifierType == OTPIdentifierType.EMAIL) {
        checkPhoneVerified(
            isPhoneVerified = isPhoneVerified,
            isKeepLogin = isKeepLogin,
            patientProfile = patientProfile,
            registerOption = registerOption,
            navController = navController,
            onSuccessVerify = onSuccessVerify
        )
    } else {
        onOtpIdentifierIsPhoneNumber()
    }
}

/**
 * An email-verified user whose phone is not yet verified is sent to phone number input, which
 * receives the register option, keep-login flag and profile. Otherwise verification is treated as
 * complete.
 */
private fun checkPhoneVerified(
    isPhoneVerified: Boolean,
    isKeepLogin: Boolean,
    patientProfile: PatientProfileUI?,
    registerOption: RegisterOptionType,
    navController: NavController,
    onSuccessVerify: () -> Unit
) {
    if (isPhoneVerified) {
        onSuccessVerify()
    } else {
        navController.navigate(
            R.id.InputPhoneNumberOTPFragment,
            InputPhoneNumberOTPFragmentArgs(
                registerOption = registerOption,
                isKeepLogin = isKeepLogin,
                patientProfile = patientProfile
            ).toBundle()
        )
    }
}
