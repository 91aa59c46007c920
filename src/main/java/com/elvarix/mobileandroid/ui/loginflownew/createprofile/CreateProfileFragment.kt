/*
 * Renders the create-profile step of the newer sign-up flow as a Compose screen inside a
 * Hilt-injected fragment. The fragment owns a CreateProfileViewModel and hands it to
 * CreateProfileScreen, which collects the view model's flows and sends user actions back through
 * its onEvent handler. Sex and salutation are picked from one shared modal bottom sheet, and the
 * date of birth comes from a platform DatePickerDialog. The setModal helpers record which sheet is
 * open in the view model and then show or hide the sheet. openDatePicker and DobPickerDialog do
 * the same for the date dialog through a shown flag in the state. Two navigation helpers build
 * argument bundles for the password and account destinations.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import dagger.hilt.android.AndroidEntryPoint
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.loginflownew.component.NewLoginTemplate
import com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextField
import com.elvarix.mobileandroid.ui.loginflownew.createpassword.CreatePasswordFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.component.SheetCreateProfileContent
import com.elvarix.mobileandroid.ui.loginflownew.model.DropdownItemRes
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.register.CreateAccountNewFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.isAlphabeticalWithSpace
import com.elvarix.mobileandroid.utils.toDisplayFormatLocaleDefault
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseAuthenFragment::class)
class CreateProfileFragment : Hilt_CreateProfileFragment() {


    companion object {
        /**
         * Argument key read by isKeepLogin from the fragment's arguments bundle.
         */
        private const val IS_KEEP_LOGIN = "isKeepLogin"
    }

    /**
     * Scoped to this fragment, so recompositions and the screen's callbacks all share the same
     * instance and its flows.
     */
    private val viewModel: CreateProfileViewModel by viewModels()

    /**
     * Only existing users get the base class back handling; for anyone else this returns false
     * without calling super.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.isExistingUser()) super.onBackPressed()
        else false // set false for unable to go back
    }

    @Composable
    override fun ComposeContent() {
        // The check-profile callback reads the profile, register option and keep-login flag when
        // it runs, not when composed, so it sends whatever the form holds at that moment.
        CreateProfileScreen(
            viewModel = viewModel,
            navController = findNavController(),
            onNavigateToCheckProfile = {
                goToCheckProfile(
                    navController = findNavController(),
                    patientProfile = viewModel.getPatientProfile(),
                    registerOption = viewModel.registerOption.value,
                    keepLogin = isKeepLogin()
                )
            }
        )
    }

    private fun isKeepLogin(): Boolean {
        // Falls back to false when the fragment has no arguments bundle or the key was never set.
        return arguments?.getBoolean(IS_KEEP_LOGIN, false) ?: false
    }
}

/**
 * Navigates only when a profile is present; with a null profile the call does nothing and the user
 * stays on the current screen.
 */
internal fun navigateToCreatePassword(
    navController: NavController,
    patientProfile: PatientProfileUI?,
    registerOptionType: RegisterOptionType,
    isKeepLogin: Boolean
) {
    patientProfile?.let {
        navController.navigate(
            R.id.CreatePasswordFragment,
            CreatePasswordFragmentArgs(
                it, registerOptionType, isKeepLogin
            ).toBundle()
        )
    }
}

/**
 * Unlike navigateToCreatePassword, this always navigates and passes the profile through even when
 * it is null.
 */
internal fun navigateToCreateAccount(
    navController: NavController,
    patientProfile: PatientProfileUI?,
    registerOptionType: RegisterOptionType
) {
    navController.navigate(
        R.id.CreateAccountNewFragment,
        CreateAccountNewFragmentArgs(
            registerOption = registerOptionType,
            patientProfile = patientProfile
        ).toBundle()
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CreateProfileScreen(
    viewModel: CreateProfileViewModel,
    navController: NavController,
    onNavigateToCheckProfile: () -> Unit,
) {
    // state is read here for the sheet content and the date dialog; each form field below is
    // collected from its own flow.
    val state by viewModel.state.collectAsStateLifecycleAware()
    val gender by viewModel.gender.collectAsStateLifecycleAware()
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded, together with confirmValueChange accepting only Hidden and Expanded, means
    // the sheet can only be fully open or fully closed; any other target, such as HalfExpanded, is
    // refused.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
            confirmValueChange = {
                return@rememberModalBottomSheetState when (it) {
                    ModalBottomSheetValue.Hidden -> true
                    ModalBottomSheetValue.Expanded -> true
                    else -> false
                }
            }
        )

    // Intercepts the system back press only while the sheet is visible, closing the sheet instead
    // of leaving the screen; when the sheet is hidden, back falls through to the fragment's
    // onBackPressed.
    BackHandler(modalSheetState.isVisible) {
        coroutineScope.setModalNone(viewModel::onEvent, modalSheetState)
    }

    // One sheet serves both pickers: SheetCreateProfileContent decides what to show from the
    // state's sheet value, and its selection action receives the same scope and sheet state so it
    // can close the sheet after a pick.
    ElvarixBottomSheet(
        modalSheetState = modalSheetState,
        sheetContent = {
            SheetCreateProfileContent(state, gender, ModalSheetSelectionAction(viewModel, coroutineScope, modalSheetState))
        },
        onDismiss = {
            coroutineScope.setModalNone(viewModel::onEvent, modalSheetState)
        },
        content = {
            NewLoginTemplate(
                navController = navController,
                content = {
                    Spacer(modifier = Modifier.height(16.dp))
                    Content(
                        coroutineScope = coroutineScope,
                        modalSheetState = modalSheetState,
                        isFilled = viewModel.isExistingUser(),
                        isExistingUser = viewModel.isExistingUser(),
                        gender = gender,
                        salutation = viewModel.salutation.collectAsStateLifecycleAware().value,
                        firstName = viewModel.firstName.collectAsStateLifecycleAware().value,
                        middleName = viewModel.middleName.collectAsStateLifecycleAware().value,
                        lastName = viewModel.lastName.collectAsStateLifecycleAware().value,
                        dob = viewModel.dob.collectAsStateLifecycleAware().value,
                        onEvent = viewModel::onEvent
                    )
                },
                footer = {
                    ContinueButtonContent(
                        viewModel, viewModel.state.collectAsStateLifecycleAware(), navController, onNavigateToCheckProfile
                    ).Body()
                }
            )
        }
    )
    // Placed outside the sheet and template so the dialog depends only on state.isShowDatePicker,
    // not on which layout branch is showing.
    DobPickerDialog(state = state, onEvent = viewModel::onEvent)
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun Content(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    isFilled: Boolean,
    isExistingUser: Boolean,
    gender: DropdownItemRes,
    salutation: DropdownItemRes,
    firstName: String,
    middleName: String,
    lastName: String,
    dob: String,
    onEvent: (CreateProfileEvent) -> Unit,
) {
    // remember keeps the same four FocusRequesters across recompositions; new ones on every pass
    // would detach the focusRequester modifiers that the keyboard Next actions move between.
    val (tfFirstName, tfMiddleName, tfLastName, tfBirthDateRequester) = remember { FocusRequester.createRefs() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val padding = 24.dp
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isFilled and isExistingUser both come from viewModel.isExistingUser() here, so the
        // existing-user texts go with the disabled, read-only form.
        ElvarixMediumText(
            modifier = Modifier.fillMaxWidth(),
            text = if (isFilled) stringResource(id = R.string.sync_account_form_exist_title)
            else stringResource(
                id = R.string.sync_account_form_new_title
            ),
            size = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(4.dp))
        ElvarixMediumText(
            modifier = Modifier.fillMaxWidth(),
            text = if (isFilled) stringResource(id = R.string.sync_account_form_exist_subtitle)
            else stringResource(
                id = R.string.sync_account_form_new_subtitle
            ),
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.height(padding))
        // Read-only field that acts as a button: gaining focus or a click opens the sex sheet
        // instead of a keyboard, and the chevron toggles the sheet closed if it is already
        // showing.
        ElvarixNewTextField(
            value = stringResource(id = gender.value),
            label = stringResource(id = R.string.sync_account_form_bio_sex_label),
            placeholder = stringResource(R.string.sync_account_form_bio_sex_placeholder),
            readOnly = true,
            onFocusChange = {
                if (it)
                    coroutineScope.setModalGender(
                        onEvent,
                        modalSheetState
                    )
            },
            onClick = {
                coroutineScope.setModalGender(
                    onEvent,
                    modalSheetState
                )
            },
            enabled = !isFilled,
            trailingIcon = {
                IconButton(
                    onClick = {
                        if (modalSheetState.isVisible)
                            coroutineScope.setModalNone(onEvent, modalSheetState) else
                            coroutineScope.setModalGender(
                                onEvent,
                                modalSheetState
                            )
                    }
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down_grey),
                        contentDescription = null,
                        tint = Color.Black
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(padding))
        // Enabled only after a sex has been picked (non-empty gender key) and only for new users,
        // so the salutation sheet always opens with a sex already set.
        ElvarixNewTextField(
            value = stringResource(id = salutation.value),
            label = stringResource(id = R.string.sync_account_form_salutation_label),
            placeholder = stringResource(R.string.sync_account_form_salutation_placeholder),
            readOnly = true,
            onFocusChange = {
                if (it)
                    coroutineScope.setModalSalutation(
                        onEvent,
                        modalSheetState
                    )
            },
            onClick = {
                coroutineScope.setModalSalutation(
                    onEvent,
                    modalSheetState
                )
            },
            enabled = gender.key.isNotEmpty() && !isFilled,
            trailingIcon = {
                IconButton(
                    onClick = {
                        if (modalSheetState.isVisible) {
                            coroutineScope.setModalNone(onEvent, modalSheetState)
                        } else {
                            coroutineScope.setModalSalutation(
                                onEvent,
                                modalSheetState
                            )
                        }
                    }
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down_grey),
                        contentDescription = null,
                        tint = Color.Black
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(padding))
        ElvarixNewTextField(
            modifier = Modifier.focusRequester(tfFirstName),
            value = firstName,
            label = stringResource(id = R.string.sync_account_form_first_name_label),
            placeholder = stringResource(R.string.sync_account_form_first_name_placeholder),
            enabled = !isFilled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    tfMiddleName.requestFocus()
                }
            ),
            onValueChange = remember(firstName, onEvent) {
                {
                    // Rejected input sends no event, so the field keeps showing the previous text;
                    // accepted input is cut to 100 characters, e.g. a 120-character paste that
                    // passes the check is stored as its first 100.
                    if (isAlphabeticalWithSpace(firstName, it)) {
                        onEvent(
                            CreateProfileEvent.OnSetFirstName(
                                it.take(100)
                            )
                        )
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(padding))
        ElvarixNewTextField(
            modifier = Modifier.focusRequester(tfMiddleName),
            value = middleName,
            label = stringResource(id = R.string.sync_account_form_middle_name_label),
            placeholder = stringResource(R.string.sync_account_form_middle_name_placeholder),
            enabled = !isFilled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    tfLastName.requestFocus()
                }
            ),
            onValueChange = remember(middleName, onEvent) {
                {
                    // Same filter and 100-character cap as the first name, checked against the
                    // current middle name.
                    if (isAlphabeticalWithSpace(middleName, it)) {
                        onEvent(
                            CreateProfileEvent.OnSetMiddleName(
                                it.take(100)
                            )
                        )
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(padding))
        ElvarixNewTextField(
            modifier = Modifier.focusRequester(tfLastName),
            value = lastName,
            label = stringResource(id = R.string.sync_account_form_last_name_label),
            placeholder = stringResource(R.string.sync_account_form_last_name_placeholder),
            enabled = !isFilled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = if (isExistingUser) ImeAction.Done else ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onDone = remember(keyboardController) {
                    {
                        keyboardController?.hide()
                    }
                },
                onNext = {
                    keyboardController?.hide()
                    tfBirthDateRequester.requestFocus()
                }
            ),
            onValueChange = remember(lastName, onEvent) {
                {
                    // Same filter and 100-character cap as the other name fields.
                    if (isAlphabeticalWithSpace(lastName, it)) {
                        onEvent(CreateProfileEvent.OnSetLastName(it.take(100)))
                    }
                }
            }
        )
        // The date of birth is asked only of new users; for existing users tfBirthDateRequester is
        // never attached to a field.
        if (!isExistingUser) {
            Spacer(modifier = Modifier.height(padding))
            ElvarixNewTextField(
                modifier = Modifier.focusRequester(tfBirthDateRequester),
                value = dob,
                label = stringResource(id = R.string.sync_account_dob_label),
                placeholder = stringResource(R.string.sync_account_dob_placeholder),
                readOnly = true,
                onFocusChange = remember(keyboardController, onEvent) {
                    {
                        if (it)
                            openDatePicker(keyboardController, onEvent)
                    }
                },
                onClick = remember(keyboardController, onEvent) {
                    {
                        openDatePicker(keyboardController, onEvent)
                    }
                },
                onValueChange = remember(onEvent) {
                    {
                        onEvent(
                            CreateProfileEvent.OnSetDob(
                                it
                            )
                        )
                    }
                },
                trailingIcon = {
                    IconButton(
                        onClick = remember(keyboardController, onEvent) {
                            {
                                openDatePicker(
                                    keyboardController,
                                    onEvent
                                )
                            }
                        }
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar),
                            contentDescription = null,
                            tint = Color(0xFF484848),
                        )
                    }
                }
            )
        }
    }
}

@Composable
private fun DobPickerDialog(
    state: CreateProfileState,
    onEvent: (CreateProfileEvent) -> Unit
) {
    val context = LocalContext.current
    // The dialog exists only while the flag is set; the flag is cleared by the date callback and
    // by the dismiss listener.
    if (state.isShowDatePicker) {
        // The dialog opens on the date held in state.calendar, so reopening it shows the last
        // chosen date rather than today.
        val datePicker = DatePickerDialog(
            context, R.style.ThemeOverlay_MyApp_Dialog, { _, year, monthOfYear, dayOfMonth ->
                state.calendar.set(Calendar.YEAR, year)
                state.calendar.set(Calendar.MONTH, monthOfYear)
                state.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Day as two digits, full month name, four-digit year; picking the 5th of the
                // third month of 2001 yields day "05", the locale's full name for that month, and
                // "2001".
                val myFormat = "dd MMMM yyyy"
                val formattedDate = state.calendar.time.toDisplayFormatLocaleDefault(myFormat)
                onEvent(
                    CreateProfileEvent.OnSetDob(
                        formattedDate
                    )
                )
                onEvent(CreateProfileEvent.OnSetDatePicker(false))
            }, state.calendar.get(Calendar.YEAR), state.calendar.get(Calendar.MONTH),
            state.calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the picker at the current moment, so a birth date in the future cannot be chosen.
        datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
        // Dismissing by back press or an outside tap also clears the flag; otherwise the state
        // would still ask for the dialog after it closed.
        datePicker.setOnDismissListener(
            remember(onEvent) {
                { _: DialogInterface ->
                    onEvent(CreateProfileEvent.OnSetDatePicker(false))
                }
            }
        )
        // The dialog object is not remembered, so a recomposition while the flag is set builds a
        // new one and changes this key. The old effect then disposes: it removes the listener
        // before dismissing, so that dismissal does not send OnSetDatePicker(false), and the new
        // dialog is shown. Leaving composition dismisses the dialog the same way.
        DisposableEffect(datePicker) {
            datePicker.show()
            onDispose {
                datePicker.setOnDismissListener(null)
                datePicker.dismiss()
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
internal fun CoroutineScope.setModalGender(
    onEvent: (CreateProfileEvent) -> Unit,
    modalBottomSheetState: ModalBottomSheetState
) {
    // The sheet value is set before show is launched, so the sheet already holds the sex list when
    // it starts to open.
    onEvent(
        CreateProfileEvent.OnSetModalSheetEnum(
            CreateProfileModalSheetEnum.GENDER
        )
    )
    launch {
        modalBottomSheetState.show()
    }
}

@OptIn(ExperimentalMaterialApi::class)
internal fun CoroutineScope.setModalSalutation(
    onEvent: (CreateProfileEvent) -> Unit,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Same order as setModalGender, with the salutation list selected before the sheet opens.
    onEvent(
        CreateProfileEvent.OnSetModalSheetEnum(
            CreateProfileModalSheetEnum.SALUTATION
        )
    )
    launch {
        modalBottomSheetState.show()
    }
}

@OptIn(ExperimentalMaterialApi::class)
internal fun CoroutineScope.setModalNone(
    onEvent: (CreateProfileEvent) -> Unit,
    modalBottomSheetState: ModalBottomSheetState
) {
    // hide runs in a coroutine, so the NONE event below is sent at once, before the sheet has
    // finished closing.
    launch {
        modalBottomSheetState.hide()
    }
    onEvent(
        CreateProfileEvent.OnSetModalSheetEnum(
            CreateProfileModalSheetEnum.NONE
        )
    )
}

/**
 * Does not open a dialog itself: it only hides the keyboard and sets the flag, and DobPickerDialog
 * shows the dialog on the next composition.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun openDatePicker(
    keyboardController: SoftwareKeyboardController?,
    onEvent: (CreateProfileEvent) -> Unit
) {
    keyboardController?.hide()
    onEvent(CreateProfileEvent.OnSetDatePicker(true))
}
