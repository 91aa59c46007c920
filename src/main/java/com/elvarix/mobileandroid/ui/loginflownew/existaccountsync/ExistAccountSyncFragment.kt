/*
 * Shows the existing-account sync form: a customer ID and a date of birth, which are sent to a
 * Hilt-provided ViewModel. The screen reads the ViewModel's state, cid and dob flows and sends
 * each user action back as an ExistAccountSyncEvent. Changes in state then drive the effects: a
 * validation-success flag navigates to profile creation, a date-picker flag shows a native
 * DatePickerDialog, and flags and messages show the blocked-email dialog and the error banner.
 * After each of these is handled, an event is sent to reset it. The fragment only hosts the screen
 * and handles the login link.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

import com.elvarix.mobileandroid.core.base.BaseFragment
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import dagger.hilt.android.AndroidEntryPoint
import android.app.DatePickerDialog
import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.component.ButtonFooterLoginFlow
import com.elvarix.mobileandroid.ui.loginflownew.component.ClickableTextWithPrefix
import com.elvarix.mobileandroid.ui.loginflownew.component.ErrorFloatingBanner
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.component.NewLoginTemplate
import com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextField
import com.elvarix.mobileandroid.ui.loginflownew.component.dialog.BlockedEmailDialog
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDisplayFormatLocaleDefault
import java.util.Calendar

/**
 * The annotation names BaseFragment as the class that the Hilt_ base extends, so this fragment
 * gets injection and also BaseFragment's ComposeContent hook.
 */
@AndroidEntryPoint(BaseFragment::class)
class ExistAccountSyncFragment : Hilt_ExistAccountSyncFragment() {

    /**
     * viewModels() scopes the ViewModel to this fragment, so state and typed values outlive
     * recomposition and configuration changes.
     */
    private val viewModel: ExistAccountSyncViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val navController = findNavController()
        ExistAccountSyncScreen(
            model = viewModel, controller = navController
        ) {
            // The event reaches the ViewModel before navigation starts. The navigation then pops
            // loginFlowNavigation inclusively and opens it again, so the login flow restarts from
            // an empty back stack.
            viewModel.onEvent(ExistAccountSyncEvent.OnLoginClicked)
            val navOptions =
                NavOptions.Builder().setPopUpTo(R.id.loginFlowNavigation, inclusive = true).build()
            findNavController().navigate(R.id.loginFlowNavigation, null, navOptions)
        }
    }
}

@Composable
fun ExistAccountSyncScreen(
    model: ExistAccountSyncViewModel,
    controller: NavController,
    onLoginClicked: () -> Unit
) {
    val state by model.state.collectAsStateLifecycleAware()

    // The effect restarts only when isValidateSuccess changes value, and it navigates only on the
    // true side.
    LaunchedEffect(key1 = state.isValidateSuccess) {
        if (state.isValidateSuccess) {
            // Profile creation is told this is an existing user on the normal login option,
            // without keep-login, and it gets the profile held in state.
            val createProfileArgs = CreateProfileFragmentArgs(
                registerOption = RegisterOptionType.EXISTING_USER,
                loginOption = LoginOptionType.NORMAL,
                isKeepLogin = false,
                patientProfile = state.patientProfile
            )
            controller.navigate(
                R.id.CreateProfileFragment,
                createProfileArgs.toBundle()
            )
            // OnClearFlag is sent right after navigating. Because the effect reruns only on a
            // change of key, the flag has to move again before another success can navigate.
            model.onEvent(ExistAccountSyncEvent.OnClearFlag)
        }
    }

    NewLoginTemplate(
        navController = controller,
        content = {
            val cid by model.cid.collectAsStateLifecycleAware()
            val dob by model.dob.collectAsStateLifecycleAware()

            if (!state.isLoading) {
                // While loading, the form and the footer are both replaced, so no input or
                // Continue tap can be sent during a request.
                Content(
                    cid = cid,
                    dob = dob,
                    cidErrorMessage = state.cidFieldErrorMessage.asString(),
                    dobErrorMessage = state.dobFieldErrorMessage.asString(),
                    onEvent = model::onEvent
                )
            } else {
                // weight(1f) makes the spinner take the space the form would have used.
                LoadingIndicator(modifier = Modifier.weight(1f).fillMaxWidth())
            }
        },
        footer = {
            if (!state.isLoading) {
                // Continue stays disabled until state.isRegisterEnabled allows it. Tapping it
                // sends OnSyncAccount, and the link below it runs the fragment's login handler.
                ButtonFooterLoginFlow(
                    title = R.string.continue_label,
                    enabled = state.isRegisterEnabled,
                    contentBelowButton = {
                        ClickableTextWithPrefix(
                            modifier = Modifier.padding(
                                start = 26.dp,
                                end = 26.dp,
                                bottom = 24.dp
                            ),
                            prefixText = stringResource(id = R.string.sync_account_already_have_account),
                            clickableText = stringResource(id = R.string.sync_account_login),
                            onClick = onLoginClicked
                        )
                    },
                    onClick = { model.onEvent(ExistAccountSyncEvent.OnSyncAccount) }
                )
            }
        }
    )

    // Called on every recomposition; it shows the dialog only while state.isShowDatePicker is
    // true.
    DobPickerDialog(state, model::onEvent)

    if (state.isEmailBlocked) {
        // Dismissing sends the same OnClearFlag event used after navigation.
        BlockedEmailDialog(onDismiss = { model.onEvent(ExistAccountSyncEvent.OnClearFlag) })
    }

    ErrorFloatingBanner(
        text = state.floatingBannerErrorMessage.asString(),
        visible = state.floatingBannerErrorMessage != UiText.empty(),
        onBannerHidden = { model.onEvent(ExistAccountSyncEvent.OnClearFloatingBannerMessage) }
    )
}

@Composable
private fun Content(
    cid: String,
    dob: String,
    cidErrorMessage: String,
    dobErrorMessage: String,
    onEvent: (ExistAccountSyncEvent) -> Unit,
) {
    // createRefs gives two FocusRequesters. remember keeps the same instances across
    // recompositions, which focusRequester and requestFocus both rely on.
    val (cidFocus, dobFocus) = remember { FocusRequester.createRefs() }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ElvarixMediumText(
            modifier = Modifier.fillMaxWidth(),
            content = stringResource(id = R.string.sync_account_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(Modifier.height(4.dp))

        ElvarixMediumText(
            modifier = Modifier.fillMaxWidth(),
            content = stringResource(id = R.string.sync_account_subtitle),
            fontWeight = FontWeight.Normal,
        )

        Spacer(Modifier.height(24.dp))

        // The info line shows the help text until there is a customer ID error. error is true if
        // either field has an error, so a date error alone also marks this field, while infoError
        // follows only the ID error.
        ElvarixNewTextField(
            modifier = Modifier.focusRequester(cidFocus),
            value = cid,
            label = stringResource(id = R.string.sync_account_customer_id_label),
            placeholder = stringResource(id = R.string.sync_account_customer_id_placeholder),
            info = if (cidErrorMessage.isEmpty()) {
                stringResource(id = R.string.sync_account_customer_id_info)
            } else {
                cidErrorMessage
            },
            error = cidErrorMessage.isNotEmpty() || dobErrorMessage.isNotEmpty(),
            infoError = cidErrorMessage.isNotEmpty(),
            onValueChange = {
                // Customer ID accepts digits only, capped at 16 characters
                if (TextUtils.isDigitsOnly(it)) {
                    onEvent(ExistAccountSyncEvent.OnSetCid(it.take(16)))
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = {
                    keyboardController?.hide()
                    dobFocus.requestFocus()
                }
            )
        )

        Spacer(Modifier.height(24.dp))

        // The field is read-only, so its value comes only from the picker's OnSetDob. The picker
        // opens on focus gain, on a click, or from the trailing icon.
        ElvarixNewTextField(
            modifier = Modifier.focusRequester(dobFocus),
            value = dob,
            label = stringResource(id = R.string.sync_account_dob_label),
            placeholder = stringResource(id = R.string.sync_account_dob_placeholder),
            info = dobErrorMessage,
            error = dobErrorMessage.isNotEmpty(),
            onValueChange = { onEvent(ExistAccountSyncEvent.OnSetDob(it)) },
            onFocusChange = { isFocused ->
                if (isFocused) {
                    openDatePicker(keyboardController, onEvent)
                }
            },
            onClick = { openDatePicker(keyboardController, onEvent) },
            readOnly = true,
            trailingIcon = {
                IconButton(
                    onClick = { openDatePicker(keyboardController, onEvent) },
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_calendar),
                            contentDescription = null
                        )
                    }
                )
            }
        )
    }
}

@Composable
private fun DobPickerDialog(
    state: ExistAccountSyncState,
    onEvent: (ExistAccountSyncEvent) -> Unit
) {
    val context = LocalContext.current

    // When the flag turns false, this branch leaves composition and onDispose closes the dialog.
    // The effect is keyed on context, so a new context builds a new dialog.
    if (state.isShowDatePicker) {
        DisposableEffect(context) {
        val datePickerDialog = DatePickerDialog(
            context,
            R.style.ThemeOverlay_MyApp_Dialog,
            { _, year: Int, month: Int, dayOfMonth: Int ->
                state.calendar.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }

                // The pattern gives a two-digit day, the full month name and a four-digit year,
                // and this text becomes the field's value.
                onEvent(ExistAccountSyncEvent.OnSetDob(state.calendar.time.toDisplayFormatLocaleDefault("dd MMMM yyyy")))
                onEvent(ExistAccountSyncEvent.OnSetDatePicker(false))
            },
            state.calendar.get(Calendar.YEAR),
            state.calendar.get(Calendar.MONTH),
            state.calendar.get(Calendar.DAY_OF_MONTH),
        )

        // The maximum date is set to the current time when the dialog is built, so future birth
        // dates cannot be picked.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        // The dismiss listener covers back, cancel and taps outside the dialog, so closing it any
        // way resets the flag.
        datePickerDialog.setOnDismissListener { onEvent(ExistAccountSyncEvent.OnSetDatePicker(false)) }
        datePickerDialog.show()
        onDispose {
            // The listener is removed before dismiss() so that dismissal from disposal does not
            // send another OnSetDatePicker(false).
            datePickerDialog.setOnDismissListener(null)
            datePickerDialog.dismiss()
        }
        }
    }
}

/**
 * Hides the keyboard and raises the flag; DobPickerDialog shows the dialog on the next
 * recomposition.
 */
private fun openDatePicker(
    keyboardController: SoftwareKeyboardController?,
    onEvent: (ExistAccountSyncEvent) -> Unit,
) {
    keyboardController?.hide()
    onEvent(ExistAccountSyncEvent.OnSetDatePicker(true))
}
