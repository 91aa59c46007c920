/*
 * Renders the create-account form in Compose and reacts to what the view model reports after a
 * registration attempt. The screen collects the view model's flows and shows a blocked-account or
 * blocked-email dialog. It passes plain values and an event callback down to the stateless form.
 * Every user action becomes a CreateAccountEvent sent to the view model. The fragment observes two
 * LiveData streams: one shows or hides the loading modal, and the other sends the user to email
 * OTP, phone OTP or profile checking.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixCheckBox
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.component.NewLoginTemplate
import com.elvarix.mobileandroid.ui.loginflownew.component.PasswordValidationIndicator
import com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextField
import com.elvarix.mobileandroid.ui.loginflownew.component.dialog.BlockedAccountDialog
import com.elvarix.mobileandroid.ui.loginflownew.component.dialog.BlockedEmailDialog
import com.elvarix.mobileandroid.ui.loginflownew.register.component.CreateAccountFooterButton
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@AndroidEntryPoint(BaseAuthenFragment::class)
class CreateAccountNewFragment: Hilt_CreateAccountNewFragment() {

    /**
     * Filled in by Hilt field injection. As a lateinit property, reading it before injection
     * throws.
     */
    @Inject
    lateinit var moEngageEventHandler: EngageEventHandler
    /**
     * Scoped to this fragment through viewModels, so it survives configuration changes and is the
     * same instance the composable receives as a parameter.
     */
    private val viewModel by viewModels<CreateAccountViewModel>()

    @Composable
    override fun ComposeContent() {
        // The login callback sends OnLoginClicked first, then navigates to loginFlowNavigation
        // with an inclusive pop-up to that same id. Any existing copy of the login graph is
        // removed from the back stack before a fresh one is pushed.
        CreateAccountScreen(
            viewModel = viewModel,
            navController = findNavController(),
            onLoginClicked = {
                viewModel.onEvent(CreateAccountEvent.OnLoginClicked)
                findNavController().navigate(R.id.loginFlowNavigation, null, NavOptions.Builder().setPopUpTo(R.id.loginFlowNavigation, true).build())
            }
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner, not the fragment, so they are removed when the
     * view is destroyed and are not registered twice after the view is recreated.
     */
    override fun initView() {

        viewModel.loadingModalState.observe(viewLifecycleOwner) { isShowLoading ->
            if (isShowLoading) showLoading(false)
            else hideLoading()
        }

        // Only VerifyEmail, VerifyPhoneNumber and Success trigger navigation; every other state is
        // ignored here.
        viewModel.postRegistrationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginUIState.VerifyEmail -> {
                    // The profile is copied with the email currently held by the view model, so
                    // the OTP screen receives the typed address even when the stored profile lacks
                    // it.
                    val registerOptionValue = viewModel.registerOption.value
                    val patientProfile = viewModel.patientProfile.value.copy(email = viewModel.email.value)
                    val action = InputOTPFragmentArgs(
                        registerOption = registerOptionValue,
                        otpIdentifierType = OTPIdentifierType.EMAIL,
                        isKeepLogin = false,
                        patientProfile = patientProfile
                    )
                    // Navigation goes by destination id, with the arguments packed by the
                    // generated toBundle of the Args class; the OTP identifier type is fixed to
                    // EMAIL here.
                    findNavController().navigate(R.id.InputOTPFragment, action.toBundle())
                    // Sent after navigating; the email branch passes false and the phone branch
                    // passes true.
                    viewModel.onEvent(CreateAccountEvent.PostRegistrationAttempt(false))
                }
                is LoginUIState.VerifyPhoneNumber -> {
                    // Same email merge as the email branch, so both OTP routes carry an identical
                    // profile shape.
                    val patientProfile = viewModel.patientProfile.value.copy(email = viewModel.email.value)
                    val registerOptionValue = viewModel.registerOption.value
                    val action = InputPhoneNumberOTPFragmentArgs(
                        registerOption = registerOptionValue,
                        isKeepLogin = false,
                        patientProfile = patientProfile
                    )
                    // The phone OTP arguments carry no identifier type, unlike the email OTP
                    // arguments above.
                    findNavController().navigate(R.id.InputPhoneNumberOTPFragment, action.toBundle())
                    viewModel.onEvent(CreateAccountEvent.PostRegistrationAttempt(true))
                }
                // On success the stored profile is passed as it is, without the email merge done
                // in the OTP branches, and the keep-login flag is false.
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

/**
 * Collects state and registerOption once at the top, so the form content, the footer button and
 * the blocked dialog all read the same snapshot during a recomposition.
 */
@Composable
fun CreateAccountScreen(
    viewModel: CreateAccountViewModel,
    navController: NavController,
    onLoginClicked: () -> Unit,
) {
    val state = viewModel.state.collectAsStateLifecycleAware()
    val registerOption = viewModel.registerOption.collectAsStateLifecycleAware()

    // Email and password are collected inside the content lambda, so typing recomposes that block
    // rather than the whole screen; scrolling is turned off in the template.
    NewLoginTemplate(
        navController = navController,
        isScrollEnable = false,
        content = {
            val email = viewModel.email.collectAsStateLifecycleAware()
            val password = viewModel.password.collectAsStateLifecycleAware()
            Content(
                email = email.value,
                password = password.value,
                state = state.value,
                onEvent = viewModel::onEvent
            )
        },
        footer = {
            CreateAccountFooterButton(
                enabled = state.value.isFormValid,
                nextButtonText = registerOption.value == RegisterOptionType.NEW_USER,
                onClick = {
                    viewModel.onEvent(CreateAccountEvent.OnRegisterAttempt)
                },
                onClickLogin = onLoginClicked
            )
        }
    )
    // The dialog stays up for as long as isBlocked is true; dismissing it sends
    // OnResetPopupFlagDialog, which is the only path shown here that can clear it.
    if (state.value.isBlocked) {
        // NEW_USER sees the blocked-email dialog; any other register option sees the
        // blocked-account dialog.
        if (registerOption.value == RegisterOptionType.NEW_USER) {
            BlockedEmailDialog {
                viewModel.onEvent(CreateAccountEvent.OnResetPopupFlagDialog)
            }
        } else {
            BlockedAccountDialog {
                viewModel.onEvent(CreateAccountEvent.OnResetPopupFlagDialog)
            }
        }
    }
}


/**
 * Previews the form with a default CreateAccountState and an event callback that does nothing.
 */
@Preview(showBackground = false, showSystemUi = false)
@Composable
fun ContentPreview() {
    Content(
        email = "user@mail.example",
        password = "1231231",
        state = CreateAccountState(),
        onEvent = {}
    )
}

/**
 * Stateless: every value arrives as a parameter and every change leaves through onEvent, so the
 * parent decides what is stored.
 */
@Composable
private fun Content(
    email: String,
    password: String,
    state: CreateAccountState,
    onEvent: (CreateAccountEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The passFocus ref is attached to the email field and confirmPassFocus to the password
        // field; the email field's Next action moves focus through confirmPassFocus.
        val (passFocus, confirmPassFocus) = remember { FocusRequester.createRefs() }
        // The keyboard controller can be null, so hiding the keyboard below uses a safe call.
        val focusManager = LocalSoftwareKeyboardController.current

        ElvarixMediumText(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.create_account_page_header),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(12.dp))

        // When an existing email is used, an explanatory note is shown and the email field below
        // is disabled.
        if (state.isUseExistingEmail) {
            ElvarixBodyContentText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.email_filled_cant_change_email),
                fontSize = 14.sp,
                textColor = com.galralin.patient.R.color.primary_black,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

        ElvarixNewTextField(
            modifier = Modifier
                .focusRequester(passFocus),
            value = email,
            enabled = !state.isUseExistingEmail,
            label = stringResource(id = R.string.create_account_email_label),
            placeholder = stringResource(id = R.string.prompt_email),
            info = state.emailErrorMsg.asString(),
            error = state.isEmailError,
            onValueChange = {
                onEvent.invoke(CreateAccountEvent.OnSetEmail(it.trim()))
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { confirmPassFocus.requestFocus() })
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The error outline appears when any one of the four password rules fails, while the info
        // text is drawn as an error only when the error message is non-empty.
        ElvarixNewTextField(
            modifier = Modifier
                .focusRequester(confirmPassFocus),
            value = password,
            label = stringResource(id = R.string.create_account_password_label),
            placeholder = stringResource(id = R.string.prompt_password),
            info = state.passwordErrorMsg.asString(),
            error = !state.isPasswordLengthValid
                    || !state.isPasswordUseLowercase
                    || !state.isPasswordUseNumber
                    || !state.isPasswordUseUppercase,
            infoError = state.passwordErrorMsg.asString().isNotEmpty(),
            // Password rules follow the focus only while nothing has been typed yet
            onFocusChange = {
                if (password.isEmpty()) onEvent(CreateAccountEvent.OnSetShowPasswordIndicator(it))
            },
            onValueChange = {
                onEvent.invoke(CreateAccountEvent.OnSetPass(it.take(255)))
            },
            trailingIcon = {
                if (state.isShowPassword) IconButton(
                    onClick = { onEvent.invoke(CreateAccountEvent.OnSetShowPassword(false)) },
                    content = {
                        Image(
                            painter = painterResource(R.drawable.ic_password_blue_green_show),
                            contentDescription = ""
                        )
                    }
                )
                else IconButton(
                    onClick = { onEvent.invoke(CreateAccountEvent.OnSetShowPassword(true)) },
                    content = {
                        Image(
                            painter = painterResource(R.drawable.ic_password_blue_green_hidden),
                            contentDescription = ""
                        )
                    }
                )
            },
            visualTransformation = if (state.isShowPassword) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager?.hide() })
        )

        // Visibility is driven by isShowPasswordIndicator, and the parent's animateContentSize
        // smooths the height change when the indicator appears or disappears.
        AnimatedVisibility(visible = state.isShowPasswordIndicator) {
            // Each flag passed to the indicator is the same one that feeds the password field's
            // error flag above.
            PasswordValidationIndicator(
                minChar = state.isPasswordLengthValid,
                useNumber = state.isPasswordUseNumber,
                useLowercase = state.isPasswordUseLowercase,
                useUppercase = state.isPasswordUseUppercase,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        // The terms checkbox reports every toggle through OnSetCheckedTnc; its title is a row of
        // plain text followed by underlined terms text.
        ElvarixCheckBox(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            checked = state.isTncChecked,
            onChecked = { onEvent.invoke(CreateAccountEvent.OnSetCheckedTnc(it)) },
            titleContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    ElvarixBodyContentText(
                        text = "You have agree with ",
                        textColor = com.galralin.patient.R.color.color_62686d,
                        fontSize = 12.sp,
                    )

                    ElvarixBodyContentText(
                        text = stringResource(R.string.create_account_tnc),
                        textColor = com.galralin.patient.R.color.color_2660f3,
                        fontSize = 12.sp,
                        isUnderline = true,
                    )
                }
            }
        )

        Spacer(modifier = Modifier.height(24.dp))
        // The news checkbox follows the same pattern, sending OnSetCheckedReceiveNews with the new
        // checked value.
        ElvarixCheckBox(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            checked = state.isReceiveNewsChecked,
            onChecked = { onEvent.invoke(CreateAccountEvent.OnSetCheckedReceiveNews(it)) },
            title = stringResource(R.string.create_account_receive_news),
            titleSize = 12.sp
        )
    }
}
