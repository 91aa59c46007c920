/*
 * Renders an email and password login form and reacts to login results from a LoginViewModel.
 * Every value shown is collected lifecycle-aware from the model's flows, and user edits, toggles
 * and clicks are sent back through model setters. After processLogin, the model publishes a
 * LoginUIState, and the when block below turns it into a loading overlay, a dialog, a navigation
 * or an inline error. Most of those branches call resetUiState afterwards. Two LaunchedEffects
 * detect the device's biometric type, ask the model whether biometric login is enabled, and open
 * the biometric popup through the supplied FragmentManager.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.ui.biometric.BiometricUtils
import com.elvarix.mobileandroid.ui.biometric.login.LoginBiometricFragment
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixCheckBox
import com.elvarix.mobileandroid.ui.general.LoadingBlock
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.component.ClickableTextWithPrefix
import com.elvarix.mobileandroid.ui.loginflownew.component.NewLoginTemplate
import com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextField
import com.elvarix.mobileandroid.ui.loginflownew.component.dialog.BlockedAccountDialog
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.navigateToOriginFromLogin
import com.galralin.patient.R as PatientR

/**
 * Hosts the login screen. arguments is handed to navigateToOriginFromLogin after success, and
 * onSuccessLogin receives the collected notification token. onNavigateToCheckProfile lets the
 * caller handle the check-profile route itself, receiving the profile, register option and
 * keep-login flag. model defaults to viewModel(), which is scoped to the nearest
 * ViewModelStoreOwner, so the fragment host shares it across recompositions.
 */
@Composable
fun LoginScreen(
    fragmentManager: FragmentManager,
    navController: NavController,
    arguments: Bundle?,
    onNavigateToCheckProfile: (
        profile: PatientProfileUI,
        registerOptionType: RegisterOptionType,
        isKeepLoggedIn: Boolean,
    ) -> Unit,
    model: LoginViewModel = viewModel(),
    onSuccessLogin: (String) -> Unit
) {
    // Needed only by the biometric LaunchedEffect, which passes it to
    // BiometricUtils.availableBiometricType.
    val context = LocalContext.current
    // Each new state triggers a recomposition, and the when block at the end of this function then
    // acts on it.
    val uiState by model.uiState.collectAsStateLifecycleAware()
    val email by model.email.collectAsStateLifecycleAware()
    val password by model.password.collectAsStateLifecycleAware()
    val isBiometricEnabled by model.biometricEnabled.collectAsStateLifecycleAware()
    val showPassword by model.showPassword.collectAsStateLifecycleAware()
    val isKeepLoggedIn by model.keepLogin.collectAsStateLifecycleAware()
    // Starts out null until the first LaunchedEffect below stores the detected type. Later it is
    // the key that drives the biometric-enabled check.
    val enabledBiometricType by model.enabledBiometricType.collectAsStateLifecycleAware()
    // Set true either by the footer row, or automatically when biometric login turns out to be
    // enabled. It is consumed by the block at the end of the function.
    val isShowBiometricPopUp by model.showBiometricPopup.collectAsStateLifecycleAware()
    val emailInlineMessage by model.emailInlineErrorMessage.collectAsStateLifecycleAware()
    val passwordInlineMessage by model.passwordInlineErrorMessage.collectAsStateLifecycleAware()
    val isButtonEnabled by model.isFormValid.collectAsStateLifecycleAware()
    val isEmailInlineError by model.isShowEmailInlineErrorMessage.collectAsStateLifecycleAware()
    val isPasswordInlineError by model.isShowPasswordInlineErrorMessage.collectAsStateLifecycleAware()
    // Forwarded unchanged to onSuccessLogin when the state becomes Success.
    val notificationTokenFCM by model.notificationTokenFCM.collectAsStateLifecycleAware()

    // The template receives two slots: content holds the form, and footer holds the register link
    // and the optional biometric row.
    NewLoginTemplate(
        navController = navController,
        content = {
            val (emailFocus, passwordFocus) = remember { FocusRequester.createRefs() }
            val keyboardController = LocalSoftwareKeyboardController.current

            ElvarixStandardText(
                text = stringResource(id = R.string.sync_account_login_to_your_account),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
                textSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp
            )

            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = PatientR.color.bg_card_orange),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Decorative icon; a null contentDescription keeps it out of accessibility
                // announcements.
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_warning_circle),
                    contentDescription = null,
                    tint = colorResource(id = PatientR.color.accent_color)
                )
                // The top padding of 2dp nudges the text down to line up with the 24dp icon in the
                // vertically centred row.
                ElvarixStandardText(
                    text = stringResource(id = R.string.sync_account_existing_elvarix_mobile),
                    modifier = Modifier.padding(top = 2.dp),
                    textSize = 12.sp,
                    lineHeight = 18.sp
                )
            }

            ElvarixNewTextField(
                modifier = Modifier
                    .focusRequester(focusRequester = emailFocus)
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                value = email,
                label = stringResource(id = R.string.create_account_email_label),
                placeholder = stringResource(id = R.string.prompt_email),
                info = emailInlineMessage?.asString().orEmpty(),
                infoError = isEmailInlineError,
                error = isEmailInlineError,
                onValueChange = {
                    model.setEmail(it)
                    model.resetUiState()
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    passwordFocus.requestFocus()
                })
            )

            ElvarixNewTextField(
                modifier = Modifier
                    .focusRequester(focusRequester = passwordFocus)
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                value = password,
                label = stringResource(id = R.string.create_account_password_label),
                placeholder = stringResource(id = R.string.prompt_password),
                info = passwordInlineMessage?.asString().orEmpty(),
                infoError = isPasswordInlineError,
                onValueChange = {
                    model.setPassword(it)
                    model.resetUiState()
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(
                            id = if (showPassword) R.drawable.ic_print_preview else R.drawable.ic_hide
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Sends the inverted flag to the model instead of flipping local
                            // state. The icon and the visualTransformation below both read
                            // showPassword, so they switch together on the next recomposition. For
                            // example, false gives ic_hide with masked text, and one tap gives
                            // ic_print_preview with plain text.
                            model.showPassword(!showPassword)
                        }
                    )
                },
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                })
            )

            ElvarixCheckBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                title = stringResource(id = R.string.login_keep_me_logged_in),
                titleSize = 12.sp,
                checked = isKeepLoggedIn,
                onChecked = {
                    model.isKeepLogin(it)
                }
            )

            ElvarixRoundedButtonWithColor(
                {
                    ElvarixStandardText(
                        text = if (email.isBlank() || password.isBlank()) {
                            stringResource(id = R.string.top_up_action_continue)
                        } else {
                            stringResource(id = R.string.continue_button_title)
                        }
                    )
                },
                onClick = {
                    model.processLogin(
                        keepLogin = isKeepLoggedIn,
                        email = email,
                        password = password,
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
            )
            ClickableTextWithPrefix(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                prefixText = stringResource(id = R.string.forgot_password_title),
                clickableText = stringResource(id = R.string.forgot_password_reset),
                textSize = 12.sp,
                onClick = {
                    navController.navigate(
                        R.id.action_LoginFragment_to_NewForgotPasswordFragment
                    )
                }
            )
        },
        footer = {
            ClickableTextWithPrefix(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp),
                prefixText = stringResource(id = R.string.sync_account_dont_have_account),
                clickableText = stringResource(id = R.string.sync_account_register),
                onClick = {
                    navController.navigate(
                        R.id.createAccountFragment
                    )
                }
            )
            if (isBiometricEnabled) {
                // Shown only when the model reports biometric login as enabled. Tapping it sets
                // the popup flag, and the check at the end of the function then shows the popup.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = PatientR.color.sys_grey_1))
                        .padding(16.dp)
                        .clickable {
                            model.showBiometricPopUp(isShow = true)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_android_fingerprint),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(28.dp)
                    )
                    ElvarixStandardText(
                        text = stringResource(id = R.string.login_with_touch_id),
                        textSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp,
                        color = colorResource(id = PatientR.color.accent_color),
                    )
                }
            }
        }
    )

    // This block runs during composition on every recomposition, so navigation and callbacks
    // happen here directly. Branches that perform a one-off action call resetUiState afterwards,
    // so the action is not repeated while uiState still holds the same value.
    when (uiState) {
        is LoginUIState.Loading -> {
            // Emitted after the template, so it is composed on top of the form while the request
            // is in progress.
            LoadingBlock()
        }

        is LoginUIState.Success -> {
            // Returns to wherever the login was started from, using this screen's arguments. Only
            // then is the token handed to the caller.
            navController.navigateToOriginFromLogin(arguments)
            onSuccessLogin(notificationTokenFCM)
            model.resetUiState()
        }

        is LoginUIState.BlockedAccount -> {
            // The dialog stays composed for as long as the state is BlockedAccount. Only
            // dismissing it resets the state and removes the dialog.
            BlockedAccountDialog(onDismiss = {
                model.resetUiState()
            })
        }

        is LoginUIState.VerifyEmail -> {
            // Copies the profile from the state and overwrites its email with the text typed into
            // the field. The copy leaves the state object itself unchanged.
            val profile = (uiState as LoginUIState.VerifyEmail).profile.copy(
                email = email
            )

            // Opens the OTP entry screen with EMAIL as the identifier type. The keep-login choice
            // from the checkbox is carried along so the later steps can apply it.
            navController.navigate(
                resId = R.id.InputOTPFragment,
                args = InputOTPFragmentArgs(
                    patientProfile = profile,
                    registerOption = (uiState as LoginUIState.VerifyEmail).registerOptionType,
                    isKeepLogin = isKeepLoggedIn,
                    otpIdentifierType = OTPIdentifierType.EMAIL
                ).toBundle()
            )

            model.resetUiState()
        }

        is LoginUIState.VerifyPhoneNumber -> {
            // Follows the same pattern as the email branch, with the typed email substituted into
            // the profile. This route goes to the phone-number OTP screen, whose args take no
            // identifier type.
            val profile = (uiState as LoginUIState.VerifyPhoneNumber).profile.copy(
                email = email
            )

            navController.navigate(
                resId = R.id.InputPhoneNumberOTPFragment,
                args = InputPhoneNumberOTPFragmentArgs(
                    patientProfile = profile,
                    registerOption = (uiState as LoginUIState.VerifyPhoneNumber).registerOptionType,
                    isKeepLogin = isKeepLoggedIn,
                ).toBundle()
            )

            model.resetUiState()
        }

        is LoginUIState.NavigateToCreateProfile -> {
            // Forwards the register and login option types, the keep-login flag and the profile
            // unchanged to profile creation.
            navController.navigate(
                resId = R.id.CreateProfileFragment,
                args = CreateProfileFragmentArgs(
                    registerOption = (uiState as LoginUIState.NavigateToCreateProfile).registerOptionType,
                    loginOption = (uiState as LoginUIState.NavigateToCreateProfile).loginOptionType,
                    isKeepLogin = isKeepLoggedIn,
                    patientProfile = (uiState as LoginUIState.NavigateToCreateProfile).profile
                ).toBundle()
            )

            model.resetUiState()
        }

        is LoginUIState.NavigateToCheckProfile -> {
            // Here navigation is left to the caller rather than done through navController. The
            // caller gets the profile, register option and current checkbox value.
            onNavigateToCheckProfile.invoke(
                (uiState as LoginUIState.NavigateToCheckProfile).profile,
                (uiState as LoginUIState.NavigateToCheckProfile).registerOptionType,
                isKeepLoggedIn
            )
            model.resetUiState()
        }

        is Error.Email -> {
            // No reset happens here. The model's handler feeds the inline message and error flag
            // shown under the email field. The state stays Error until the user edits a field,
            // because onValueChange calls resetUiState.
            model.showEmailErrorMessage((uiState as Error.Email).message)
        }

        is Error.Password -> {
            // Works like the email error, but targets the password field's message and infoError
            // flag.
            model.showPasswordErrorMessage((uiState as Error.Password).message)
        }

        else -> {

        }
    }

    // Keyed on the biometric type, so it runs twice in sequence. First, with null, it asks
    // BiometricUtils for the device's type and stores it. Storing it changes the key, which
    // relaunches the effect into the else branch to check whether biometric login is enabled for
    // that type. If detection yields null again, the key does not change and the check is never
    // made.
    LaunchedEffect(key1 = enabledBiometricType) {
        if (enabledBiometricType == null) {
            model.setEnabledBiometricType(
                BiometricUtils.availableBiometricType(context)
            )
        } else {
            // enabledBiometricType is a delegated property and cannot be smart-cast, so the null
            // check above is followed by an explicit assertion.
            model.checkLoginBiometricEnable(enabledBiometricType!!)
        }
    }

    // Relaunches whenever the enabled flag changes. Only a change to true opens the popup
    // automatically, and a change to false does nothing.
    LaunchedEffect(key1 = isBiometricEnabled) {
        if(isBiometricEnabled) {
            model.showBiometricPopUp(true)
        }
    }

    // Checked during composition. The popup fragment is shown through fragmentManager, and the
    // flag is then cleared so the next recomposition does not show it again. While the type is
    // still null, nothing is shown and the flag stays set.
    if (isShowBiometricPopUp) {
        enabledBiometricType?.let {
            LoginBiometricFragment.showPopup(fragmentManager, it)
            model.showBiometricPopUp(false)
        }
    }
}
