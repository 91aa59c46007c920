/*
 * Hosts a Compose password-creation screen inside a Hilt fragment, where the user types a password
 * and its confirmation and every keystroke, visibility toggle and button press is sent to
 * CreatePasswordViewModel as a CreatePasswordEvent. The screen redraws from the view model's
 * password, confirmPassword and state flows, while the fragment observes two LiveData streams: one
 * shows or hides a loading modal, the other routes to email OTP, phone OTP or the profile check
 * once registration resolves. The fragment and the screen share one view model instance, handed
 * from onCreateView into CreatePasswordScreen.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.component.NewLoginTemplate
import com.elvarix.mobileandroid.ui.loginflownew.component.PasswordValidationIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * Hilt generates Hilt_CreatePasswordFragment as a subclass of BaseAuthenFragment, which is why the
 * class extends that generated type instead of BaseAuthenFragment directly.
 */
@AndroidEntryPoint(BaseAuthenFragment::class)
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
        // Ties disposal of the composition to the fragment's view lifecycle, so the UI is torn
        // down when the view is destroyed (for example when the fragment goes onto the back stack)
        // rather than when the ComposeView detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Inside apply, this is the ComposeView, so the View extension looks up the
            // NavController through the view hierarchy; passing the fragment's viewModel keeps the
            // screen from creating its own through the default parameter.
            CreatePasswordScreen(this.findNavController(), viewModel)
        }
    }

    /**
     * Scoped to this fragment and created lazily on first access, which here is either the
     * composition above or the observers in initView.
     */
    internal val viewModel: CreatePasswordViewModel by viewModels()

    override fun initView() {
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed and
        // lets initView register them again for a new view without stacking duplicates.
        viewModel.loadingModalState.observe(viewLifecycleOwner) { isShowLoading ->
            if (isShowLoading) {
                showLoading(false)
            } else {
                hideLoading()
            }
        }

        // Only the three branches below act; any other state leaves the screen where it is.
        viewModel.postRegistrationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PostRegistrationState.VerifyEmail -> {
                    // Arguments are read from the view model's current values at the moment the
                    // state arrives; the email route also fixes the OTP identifier type to EMAIL.
                    val arg = InputOTPFragmentArgs(
                        patientProfile = viewModel.patientProfile.value,
                        registerOption = viewModel.registerOption.value,
                        isKeepLogin = viewModel.isKeepLogin.value,
                        otpIdentifierType = OTPIdentifierType.EMAIL,
                    )

                    findNavController().navigate(
                        R.id.InputOTPFragment,
                        arg.toBundle()
                    )

                    // Sent after navigate returns, so the view model hears of the move to the OTP
                    // screen only once the navigation call has been made.
                    viewModel.onEvent(CreatePasswordEvent.OnPostCreatePassword)
                }

                is PostRegistrationState.VerifyPhoneNumber -> {
                    // The phone route passes no identifier type, only profile, register option and
                    // keep-login flag.
                    val arg = InputPhoneNumberOTPFragmentArgs(
                        registerOption = viewModel.registerOption.value,
                        isKeepLogin = viewModel.isKeepLogin.value,
                        patientProfile = viewModel.patientProfile.value,
                    )

                    findNavController().navigate(
                        R.id.InputPhoneNumberOTPFragment,
                        arg.toBundle()
                    )

                    viewModel.onEvent(CreatePasswordEvent.OnPostCreatePassword)
                }

                // Unlike the OTP branches, success hands off to goToCheckProfile and sends no
                // follow-up event to the view model.
                PostRegistrationState.Success -> goToCheckProfile(
                    navController = findNavController(),
                    patientProfile = viewModel.patientProfile.value,
                    registerOption = viewModel.registerOption.value,
                    keepLogin = viewModel.isKeepLogin.value
                )

                else -> Unit
            }
        }
    }
}

/**
 * The default viewModel() is used only when no model is passed, as in the preview below; the
 * fragment always supplies its own.
 */
@Composable
fun CreatePasswordScreen(
    navController: NavController,
    model: CreatePasswordViewModel = viewModel()
) {
    // Two remembered FocusRequesters, the first bound to the password field and the second to the
    // confirmation field, so the Next action on the first can move focus to the second.
    val (tfPasswordRequester, tfConfirmPasswordRequester) = remember { FocusRequester.createRefs() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val password = model.password.collectAsStateLifecycleAware()
    val confirmPassword = model.confirmPassword.collectAsStateLifecycleAware()
    val createPasswordState = model.state.collectAsStateLifecycleAware()

    // The keyboard controller can be null, in which case Done does nothing.
    val onDone: KeyboardActionScope.() -> Unit = { keyboardController?.hide() }

    NewLoginTemplate(
        navController = navController,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp)
                    .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ElvarixMediumText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.create_password_title_page),
                    textSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Marked as error when any of the four rules fails; for example eight lowercase
                // letters pass length and lowercase but fail number and uppercase, so isError is
                // true. The message stays empty because the indicator below lists which rules are
                // unmet.
                ElvarixPasswordTextField(
                    password = password.value,
                    label = stringResource(id = R.string.create_password_label),
                    placeHolder = stringResource(id = R.string.prompt_new_password),
                    tfPassRequester = tfPasswordRequester,
                    isError = !createPasswordState.value.isPasswordLengthValid ||
                            !createPasswordState.value.isPasswordUseLowercase ||
                            !createPasswordState.value.isPasswordUseNumber ||
                            !createPasswordState.value.isPasswordUseUppercase,
                    errorMessage = "",
                    isShowPassword = createPasswordState.value.isShowPassword,
                    keyboardActions = KeyboardActions(onNext = { tfConfirmPasswordRequester.requestFocus() }),
                    onSetPassword = { model.onEvent(CreatePasswordEvent.Password.OnSetPass(it)) },
                    onSetShowPassword = { model.onEvent(CreatePasswordEvent.Password.OnSetShowPassword(it)) },
                    onSetShowPasswordIndicator = {
                        model.onEvent(
                            CreatePasswordEvent.Password.OnSetShowPasswordIndicator(
                                it
                            )
                        )
                    }
                )

                // Visibility follows a flag the field itself toggles through
                // onSetShowPasswordIndicator, and animateContentSize on the column smooths the
                // height change.
                AnimatedVisibility(createPasswordState.value.isShowPasswordIndicator) {
                    PasswordValidationIndicator(
                        minChar = createPasswordState.value.isPasswordLengthValid,
                        useNumber = createPasswordState.value.isPasswordUseNumber,
                        useLowercase = createPasswordState.value.isPasswordUseLowercase,
                        useUppercase = createPasswordState.value.isPasswordUseUppercase
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Error state and message both come from the same inline message: a non-empty
                // asString() result turns the field red and shows that text, an empty one clears
                // both.
                ElvarixPasswordTextField(
                    password = confirmPassword.value,
                    label = stringResource(id = R.string.create_password_confirm_label),
                    placeHolder = stringResource(id = R.string.prompt_new_password_confirmation),
                    tfPassRequester = tfConfirmPasswordRequester,
                    isError = createPasswordState.value.confirmPasswordInlineErrorMsg.asString().isNotEmpty(),
                    errorMessage = createPasswordState.value.confirmPasswordInlineErrorMsg.asString(),
                    isShowPassword = createPasswordState.value.isShowConfirmPassword,
                    keyboardActions = KeyboardActions(onDone = { onDone.invoke(this) }),
                    onSetPassword = {
                        model.onEvent(
                            CreatePasswordEvent.ConfirmPassword.OnSetPass(
                                it
                            )
                        )
                    },
                    onSetShowPassword = {
                        model.onEvent(
                            CreatePasswordEvent.ConfirmPassword.OnSetShowPassword(
                                it
                            )
                        )
                    },
                    onSetShowPasswordIndicator = {
                        model.onEvent(
                            CreatePasswordEvent.ConfirmPassword.OnSetShowPasswordIndicator(
                                it
                            )
                        )
                    }
                )
            }
        }, footer = {
            ElvarixRoundedButtonWithColor(
                content = {
                    ElvarixButtonText(
                        text = stringResource(id = R.string.create_password_continue_btn_label),
                        color = if (createPasswordState.value.isContinueButtonEnabled) colorResource(
                            id = com.galralin.patient.R.color.primary_white
                        ) else colorResource(
                            id = com.galralin.patient.R.color.sys_grey_4
                        )
                    )
                },
                onClick = {
                    if (!createPasswordState.value.isFormValid) {
                        // Clicking while the form is invalid still reaches the view model, as a
                        // separate event, instead of being ignored here.
                        model.onEvent(CreatePasswordEvent.OnDisabledButtonContinue)
                    } else {
                        // Only a valid form triggers creation; the outcome comes back through
                        // postRegistrationState observed in the fragment.
                        model.onEvent(CreatePasswordEvent.OnCreatePassword)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                enabled = createPasswordState.value.isContinueButtonEnabled
            )
        }
    )
}

/**
 * Builds a bare NavController from the preview context and relies on the default viewModel() for
 * the model.
 */
@Preview
@Composable
fun ElvarixPasswordaFieldPreview() {
    CreatePasswordScreen(navController = NavController(LocalContext.current))
}
