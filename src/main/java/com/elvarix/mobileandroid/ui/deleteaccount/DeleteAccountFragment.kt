/*
 * Hosts the account-deletion flow as a Compose screen inside a Hilt fragment. The fragment returns
 * a ComposeView that renders DeleteAccountScreen. That screen collects DeleteAccountViewModel
 * flows (UI step, dialog flags, selected reason, note, success and error) and hands them to the
 * top bar, bottom bar, scaffold content and a password bottom sheet. The building blocks below
 * cover a reason step with an optional note, a terms step with a consent checkbox, and a sheet
 * that sends the password to model.validatePassword. Success navigates to onboarding and failure
 * shows a modal error dialog. The screen-local tncConsentChecked state is shared by the top bar,
 * the content and the back handler.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import com.elvarix.mobileandroid.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.radiobutton.ElvarixCardRadioButton
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.design.text.toAnnotatedString
import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountReasonsEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.moveToOnBoardingScreen
import com.elvarix.mobileandroid.utils.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Injection happens through the Hilt_DeleteAccountFragment superclass, which extends the
 * BaseFragment named in the annotation.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeleteAccountFragment : Hilt_DeleteAccountFragment<ViewBinding>() {
    /**
     * Nothing to set up here; the whole UI comes from the ComposeView returned by onCreateView.
     */
    override fun initView() {}

    /**
     * Resize mode makes Android shrink the window's content area when the soft keyboard opens,
     * instead of panning it.
     */
    override fun getSoftInputMode(): Int {
        return SOFT_INPUT_ADJUST_RESIZE
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // ANDROIDX COMPOSE: we don't need to initiate view binding for a composable
        TODO("Not yet implemented")
    }

    /**
     * Returns the ComposeView directly without calling super, so the fragment's whole view is this
     * one composition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it is torn
            // down when the fragment's view is destroyed, not merely when it is detached from the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside apply, this is the ComposeView; View.findNavController searches its
                // parent views for the navigation host, which works because content is composed
                // while the view is attached.
                DeleteAccountScreen(
                    navController = this.findNavController()
                )
            }
        }
    }
}

/**
 * Root of the flow: it reads every ViewModel flow once here and passes plain values or State
 * objects down, so the children share one source for the current step and selection.
 */
@Composable
fun DeleteAccountScreen(
    navController: NavController,
    model: DeleteAccountViewModel = viewModel()
) {
    // region variables
    val isKeyboardOpen by keyboardAsState()
    // Each flow is collected into Compose State, so any emission recomposes the parts of this
    // function that read it.
    val uiState by model.uiState.collectAsStateLifecycleAware()
    val showLoadingDialog by model.showLoadingDialog.collectAsStateLifecycleAware()
    val showErrorDialog by model.showErrorDialog.collectAsStateLifecycleAware()

    // Success drives navigation below, while the error flag is combined with showErrorDialog to
    // show the failure dialog.
    val accountDeletionSuccess by model.accountDeletionSuccess.collectAsStateLifecycleAware()
    val accountDeletionError by model.accountDeletionError.collectAsStateLifecycleAware()

    val selectedDeleteAccountReason by model.selectedDeleteAccountReason.collectAsStateLifecycleAware()
    val accountDeletionNote by model.accountDeletionNote.collectAsStateLifecycleAware()
    // Kept in remember rather than in the model, so it is lost when the composition is recreated;
    // it is passed as MutableState so the top bar and content can both write it.
    val tncConsentChecked = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded and a veto on HalfExpanded, the sheet only moves between Hidden and
    // Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // endregion variables

    // region handle user backpress
    BackHandler(
        enabled = modalSheetState.isVisible || (uiState !is DeleteAccountState.DeleteReason
                && model.deleteAccountReasons.isNotEmpty())
    ) {
        // Order matters: an open sheet is always closed first, and only a later back press returns
        // to the reason step. Example: on the terms step with the sheet open, the first back hides
        // the sheet and the second goes back to the reasons. When neither case holds, the handler
        // is disabled and back falls through to normal fragment navigation.
        when {
            modalSheetState.isVisible -> {
                // hide() is a suspend call that animates the sheet, so it runs in the
                // composition-bound scope.
                coroutineScope.launch {
                    modalSheetState.hide()
                }
            }
            uiState !is DeleteAccountState.DeleteReason && model.deleteAccountReasons.isNotEmpty() -> {
                model.backToDeletionReason()
                // Clears consent so that re-entering the terms step always starts unchecked.
                tncConsentChecked.value = false
            }
        }
    }
    // endregion

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the reasons load once each time this screen enters composition, not on
        // every recomposition.
        model.loadDeleteAccountReason()
    }

    // Re-runs whenever the success flag changes, but navigates only on true; a false emission does
    // nothing.
    LaunchedEffect(key1 = accountDeletionSuccess) {
        if (accountDeletionSuccess) {
            navController.moveToOnBoardingScreen(true)
        }
    }

    // The sheet wraps the whole Scaffold, so when expanded it overlays the top bar, content and
    // bottom bar.
    ElvarixBottomSheet(
        modalSheetState = modalSheetState,
        sheetContent = {
            DeleteAccountBottomSheet(
                model = model,
                isKeyboardOpen = isKeyboardOpen
            )
        }
    ) {
        // The Scaffold's inner padding is forwarded to the content so it is not drawn under the
        // top and bottom bars.
        Scaffold(
            topBar = {
                DeleteAccountTopBar(
                    modalSheetState = modalSheetState,
                    coroutineScope = coroutineScope,
                    model = model,
                    navController = navController,
                    uiState = uiState,
                    tncConsentChecked = tncConsentChecked
                )
            },
            bottomBar = {
                DeleteAccountBottomBar(
                    uiState = uiState,
                    model = model,
                    selectedDeleteAccountReason = selectedDeleteAccountReason,
                    accountDeletionNote = accountDeletionNote,
                    isKeyboardOpen = isKeyboardOpen
                )
            },
            backgroundColor = colorResource(id = R.color.color_bg_add_to_cart)
        ) {
            // Receives both the raw values and the model, so content can render the current step
            // and call back into the ViewModel.
            DeleteAccountScaffoldContent(
                paddingValues = it,
                isKeyboardOpen = isKeyboardOpen,
                uiState = uiState,
                model = model,
                tncConsentChecked = tncConsentChecked,
                selectedDeleteAccountReason = selectedDeleteAccountReason,
                accountDeletionNote = accountDeletionNote,
                coroutineScope = coroutineScope,
                accountDeletionError = accountDeletionError,
                modalSheetState = modalSheetState
            )
        }
    }

    // Drawn after the sheet, so the loading overlay sits above everything, on a translucent black
    // surface.
    if (showLoadingDialog) {
        Surface(color = Color(0x4D000000)) {
            deleteAccountLoadingContent()
        }
    }

    // Both flags must be true; if either becomes false the dialog leaves composition. Dismissing
    // goes through model.closeErrorDialog, and the home action simply pops this fragment off the
    // back stack.
    if (accountDeletionError && showErrorDialog) {
        Surface(color = Color(0x4D000000)) {
            AccountDeletionErrorDialog(
                onDismissRequest = { model.closeErrorDialog() },
                onNavigateBackToHome = {
                    navController.popBackStack()
                }
            )
        }
    }
}

// Detects whether the virtual keyboard is visible by comparing the visible frame with the root view height
@Composable
fun keyboardAsState(): State<Boolean> {
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current
    // Keyed on the view, so a new LocalView re-registers the listener, and onDispose removes it so
    // the view tree never keeps a listener for a composition that is gone.
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // Counts the keyboard as open when the hidden strip below the visible frame exceeds
            // 15% of the root height. Example: root 2400 px and frame bottom 1500 px give 900 >
            // 360, so open. A 100 px navigation bar gives 100 < 360, so closed.
            keyboardState.value = keypadHeight > screenHeight * 0.15
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }
    // Returned as read-only State; every global layout pass rewrites it, and readers recompose
    // only when the Boolean actually changes.
    return keyboardState
}

/**
 * Combining multiple modifier depending on it's condition
 *
 * @param condition Suitable condition.
 * @param ifTrue Apply modifier if condition is **true**.
 * @param ifFalse Apply modifier if condition is **false**. (Optional)
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this }
): Modifier {
    // ifTrue and ifFalse are applied to an empty Modifier, not to this, and the result is appended
    // with then. Lambdas therefore only add elements, and the default ifFalse appends nothing,
    // leaving the chain unchanged.
    return if (condition) {
        then(ifTrue(Modifier))
    } else {
        then(ifFalse(Modifier))
    }
}

/**
 * Renders the title, the description and one radio card per reason. Under the selected card it
 * adds a note field, but only when that reason allows a note. Selection is an index into reasons,
 * and it only changes through onSelectDeletionReason.
 */
@Composable
internal fun DeleteReasonContent(
    model: DeleteAccountViewModel,
    reasons: List<DeleteAccountReasonsEntity>,
    selectedDeleteAccountReason: Int,
    accountDeletionReason: String,
    onSelectDeletionReason: (Int) -> Unit,
    onUpdatedReasonText: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Holds a colour resource id, not a colour, swapped between blue and grey as focus changes and
    // resolved with colorResource when drawn.
    var textFieldBorderColor by remember { mutableStateOf(R.color.sys_grey_2) }
    Text(
        text = stringResource(id = R.string.delete_account_title_label),
        fontSize = 14.sp,
        fontFamily = poppinsFamily,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
        color = colorResource(id = R.color.color_text_primary_dark)
    )
    Text(
        modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        text = stringResource(id = R.string.delete_account_description_label),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        fontFamily = poppinsFamily,
        color = colorResource(id = R.color.color_text_primary_dark)
    )
    // Each card's identifier is its list index, so the selection callback reports the index that
    // the parent stores as selectedDeleteAccountReason.
    reasons.forEachIndexed { index, reason ->
        ElvarixCardRadioButton(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .then(
                    if (selectedDeleteAccountReason == index) {
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFFFAF9F6))
                    } else {
                        Modifier
                    }
                ),
            PaddingValues(16.dp),
            identifier = index,
            message = reason.description,
            isSelected = selectedDeleteAccountReason == index,
            false,
            FontWeight.Normal
        ) { selection ->
            if (selection != null) {
                // A null selection is ignored, so tapping cannot clear an existing choice.
                onSelectDeletionReason(selection)
            }
        }
        // The && short-circuits, so model.deleteAccountReasons is indexed only for the selected
        // row. That list must be at least as long as reasons for the index to be valid.
        if (index == selectedDeleteAccountReason
            && (model.deleteAccountReasons[selectedDeleteAccountReason].allowNote)
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                ElvarixTextField(
                    modifier = Modifier
                        .height(100.dp)
                        .onFocusChanged {
                            textFieldBorderColor = when {
                                it.isFocused -> R.color.border_text_field_blue
                                else -> R.color.sys_grey_2
                            }
                        },
                    value = accountDeletionReason,
                    onValueChange = {
                        val newText = it.replace("\n", "")
                        if (newText.length <= 100) {
                            // Line breaks are stripped first, then any edit whose result is over
                            // 100 characters is dropped whole. Example: pasting 120 characters
                            // into an empty field leaves it empty instead of truncating.
                            onUpdatedReasonText(newText)
                        }
                    },
                    placeholder = stringResource(id = R.string.delete_account_leaving_reason_placeholder),
                    values = PaddingValues(vertical = 8.dp),
                    hintColor = colorResource(id = textFieldBorderColor),
                    backgroundColor = colorResource(id = R.color.sys_grey_4),
                    singleLine = false,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    )
                )
                // Counter of the current note length against the limit, for example 37/100, drawn
                // over the field's bottom-right corner.
                Text(
                    modifier = Modifier
                        .padding(end = 12.dp, bottom = 8.dp)
                        .align(Alignment.BottomEnd),
                    text = "${accountDeletionReason.length}/100",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp,
                    fontFamily = poppinsFamily,
                    color = colorResource(id = R.color.hint_text)
                )
            }
        }
    }
}

/**
 * Numbers each list item in the terms HTML with a Roman numeral, renders the styled text, and
 * gates the delete button on the consent checkbox. Consent state is owned by the caller and
 * updated only through onConsentChecked.
 */
@Composable
internal fun DeleteAccountTncContent(
    tnc: String,
    tncConsentChecked: Boolean,
    onConsentChecked: (Boolean) -> Unit,
    onDeleteAccountClicked: () -> Unit
) {
    var itemNumber = 1

    // Non-greedy, and without DOTALL the dot does not match line breaks, so an item whose text
    // spans lines is left unnumbered.
    val liRegex = "<li>(.*?)</li>"
    // trimIndent drops the common leading indentation and blank first and last lines before
    // matching.
    var modifiedString = tnc.trimIndent()

    // Matches come from the string as it was before any replacement. replace swaps every copy of a
    // matched item, so two identical items both get the first numeral, and the next numeral is
    // skipped. Example: items A, B give I. A and II. B.
    liRegex.toRegex().findAll(modifiedString).forEach { matchResult ->
        // Prefix each list item with its Roman numeral
        val newLine = "<li>&emsp;${intToRoman(itemNumber)}.&emsp;${matchResult.groupValues[1]}</li>"
        modifiedString = modifiedString.replace(matchResult.value, newLine)
        itemNumber++
    }

    // The HTML, including the injected &emsp; entities, is converted to spans only after
    // numbering, so the numerals get the same styling as the item text.
    val formattedHtml = SpannableStringBuilder(
        HtmlCompat.fromHtml(modifiedString, HtmlCompat.FROM_HTML_MODE_COMPACT)
    ).toAnnotatedString()
    // Shows the HTML as an AnnotatedString, so bold, links and list spans from the markup survive
    // in Compose Text.
    Text(
        text = formattedHtml,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        fontFamily = poppinsFamily,
        color = colorResource(id = R.color.color_text_primary_dark)
    )
    // The row and the checkbox are each shifted 4 dp left, moving the box 8 dp toward the start
    // edge in total.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = -4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Checkbox(
            modifier = Modifier.offset(x = -4.dp),
            checked = tncConsentChecked,
            onCheckedChange = { onConsentChecked(it) },
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(id = R.color.accent_color),
                uncheckedColor = colorResource(id = R.color.sys_grey_5)
            )
        )
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(R.string.delete_account_terms_acknowledgement),
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = poppinsFamily,
                fontWeight = FontWeight.Normal,
            )
        )
    }
    // Enabled only while consent is checked; the click is passed straight to the caller.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        onClick = onDeleteAccountClicked,
        shape = RoundedCornerShape(25.dp),
        enabled = tncConsentChecked,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.primary_black)
        )
    ) {
        DeleteAccountButtonText()
    }
}

// Converts a positive integer to its Roman numeral representation
private fun intToRoman(num: Int): String {
    // Values and literals are parallel arrays in descending order, with the subtractive pairs such
    // as 900 and 4 included, so a greedy pass yields canonical numerals.
    val values = intArrayOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
    val romanLiterals = arrayOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
    val roman = StringBuilder()
    var number = num
    // Takes the largest value as often as it fits, then moves to the next. Example: 14 takes 10
    // for X and leaves 4, which gives IV, so the result is XIV. Zero or negative input appends
    // nothing and returns an empty string.
    for (i in values.indices) {
        while (number >= values[i]) {
            number -= values[i]
            roman.append(romanLiterals[i])
        }
    }
    return roman.toString()
}

/**
 * Identity check in the sheet. It keeps the typed password only in local state, shows the error
 * line from the model's flags, and sends the password to model.validatePassword from either the
 * keyboard Done action or the submit button.
 */
@Composable
private fun DeleteAccountBottomSheet(
    model: DeleteAccountViewModel,
    isKeyboardOpen: Boolean
) {
    val focusManager = LocalFocusManager.current
    var showPassword by remember { mutableStateOf(false) }
    // The password lives only in remember, so it resets whenever the sheet content leaves
    // composition.
    var passwordInput by remember { mutableStateOf("") }
    var textFieldBorderColor by remember { mutableStateOf(R.color.sys_grey_2) }

    val showPasswordError by model.showPasswordError.collectAsStateLifecycleAware()
    val showPasswordErrorText by model.showPasswordErrorText.collectAsStateLifecycleAware()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.delete_account_confirm_identity_title),
            color = colorResource(id = R.color.primary_black),
            fontSize = 16.sp,
            fontFamily = poppinsFamily,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(R.string.delete_account_confirm_identity_description),
            color = colorResource(id = R.color.primary_black),
            fontSize = 14.sp,
            fontFamily = poppinsFamily,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
        )
        ElvarixTextField(
            modifier = Modifier
                .onFocusChanged {
                    textFieldBorderColor = when {
                        it.isFocused -> R.color.border_text_field_blue
                        else -> R.color.sys_grey_2
                    }
                }
                .padding(top = 24.dp),
            value = passwordInput,
            onValueChange = {
                val newText = it.replace("\n", "")
                    .replace(" ", "")
                    .take(255)
                if (passwordInput != newText) {
                    // Input is stripped of line breaks and spaces and capped at 255 characters.
                    // State changes and the error clears only if the result differs, so typing a
                    // space that gets stripped leaves an existing error showing.
                    passwordInput = newText
                    model.clearPasswordError()
                }
            },
            hintColor = if (showPasswordError) {
                // The error colour overrides the focus colour for as long as showPasswordError is
                // true.
                colorResource(id = R.color.status_red)
            } else {
                colorResource(id = textFieldBorderColor)
            },
            backgroundColor = colorResource(id = R.color.sys_grey_4),
            placeholder = stringResource(R.string.delete_account_enter_password_placeholder),
            visualTransformation = if (!showPassword) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            trailingIcon = {
                if (showPassword) {
                    // Both branches flip the same flag; only the icon differs, open eye while the
                    // password is visible and closed eye while it is masked.
                    IconButton(onClick = { showPassword = !showPassword }) {
                        hidePasswordIcon()
                    }
                } else {
                    IconButton(onClick = { showPassword = !showPassword }) {
                        showPasswordIcon()
                    }
                }
            },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (passwordInput.isNotBlank()) {
                        // Done submits any non-blank password, even one shorter than the submit
                        // button's 8-character minimum.
                        focusManager.clearFocus()
                        model.validatePassword(passwordInput = passwordInput)
                    }
                }
            )
        )
        if (!isKeyboardOpen) {
            // Called during composition, so it runs on every recomposition in which the keyboard
            // is closed, not just once.
            model.updateShowPasswordErrorText()
        }
        if (showPasswordErrorText) {
            Text(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .align(Alignment.Start),
                text = stringResource(R.string.delete_account_wrong_password_error),
                color = colorResource(id = R.color.status_red),
                fontSize = 12.sp,
                fontFamily = poppinsFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 28.sp,
                textAlign = TextAlign.Center,
            )
        }
        // Enabled from 8 characters upward, since the condition is length greater than 7.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            onClick = { model.validatePassword(passwordInput) },
            shape = RoundedCornerShape(25.dp),
            enabled = passwordInput.length > 7,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.primary_black)
            )
        ) {
            DeleteAccountSubmitButtonText()
        }
        if (isKeyboardOpen) {
            // While the keyboard is open, the sheet is padded at the bottom by 100 dp, or 130 dp
            // when the error line is also shown.
            val bottomSpaceHeight = when {
                showPasswordErrorText -> 130.dp
                else -> 100.dp
            }
            Spacer(modifier = Modifier.height(bottomSpaceHeight))
        }
    }
}

@Composable
fun AccountDeletionErrorDialog(
    onDismissRequest: () -> Unit,
    onNavigateBackToHome: () -> Unit
) {
    // With back press and outside taps disabled, onDismissRequest only fires from the close icon
    // and the close button.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Close icon in the top-right corner; it dismisses without a ripple and has an empty
            // content description.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = "",
                tint = colorResource(id = R.color.primary_black),
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.End)
                    .noRippleClickable {
                        onDismissRequest()
                    }
            )

            Image(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(id = R.string.delete_account_failed_title_label),
                fontSize = 16.sp,
                fontFamily = poppinsFamily,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.color_text_primary_dark)
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.delete_account_failed_description_label),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.color_text_primary_dark)
            )
            // The primary action leaves the flow through onNavigateBackToHome; the outlined button
            // below only dismisses the dialog.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                onClick = onNavigateBackToHome,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.primary_black)
                )
            ) {
                AccountDeletionErrorHomeButtonText()
            }
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                onClick = { onDismissRequest() },
                shape = RoundedCornerShape(25.dp),
                border = BorderStroke(1.dp, colorResource(id = R.color.primary_black)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.primary_white)
                )
            ) {
                AccountDeletionErrorDismissButtonText()
            }
        }
    }
}

/**
 * rememberUpdatedState hands uiState over as a State that always holds the latest argument. The
 * composable lambda returned by DeleteAccountTopBarContent is invoked immediately.
 */
@Composable
internal fun DeleteAccountTopBar(
    modalSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    model: DeleteAccountViewModel,
    navController: NavController,
    uiState: DeleteAccountState,
    tncConsentChecked: MutableState<Boolean>
) {
    DeleteAccountTopBarContent(
        modalSheetState, coroutineScope, model, navController, rememberUpdatedState(uiState), tncConsentChecked
    )()
}

/**
 * Same pattern as the top bar: the changing values are wrapped in updated State objects, and the
 * lambda built by DeleteReasonFooter is invoked at once.
 */
@Composable
internal fun DeleteAccountBottomBar(
    uiState: DeleteAccountState,
    model: DeleteAccountViewModel,
    selectedDeleteAccountReason: Int,
    accountDeletionNote: String,
    isKeyboardOpen: Boolean
) {
    DeleteReasonFooter(
        rememberUpdatedState(uiState), model, rememberUpdatedState(selectedDeleteAccountReason),
        rememberUpdatedState(accountDeletionNote), rememberUpdatedState(isKeyboardOpen)
    )()
}

/**
 * Wraps each changing value in updated State and calls the lambda built by
 * DeleteAccountContentLambda with the Scaffold's inner padding.
 */
@Composable
internal fun DeleteAccountScaffoldContent(
    paddingValues: PaddingValues,
    isKeyboardOpen: Boolean,
    uiState: DeleteAccountState,
    model: DeleteAccountViewModel,
    tncConsentChecked: MutableState<Boolean>,
    selectedDeleteAccountReason: Int,
    accountDeletionNote: String,
    coroutineScope: CoroutineScope,
    accountDeletionError: Boolean,
    modalSheetState: ModalBottomSheetState
) {
    DeleteAccountContentLambda(
        rememberUpdatedState(isKeyboardOpen), rememberUpdatedState(uiState), model, tncConsentChecked,
        rememberUpdatedState(selectedDeleteAccountReason), rememberUpdatedState(accountDeletionNote), coroutineScope,
        rememberUpdatedState(accountDeletionError), modalSheetState
    )(paddingValues)
}

@Composable
internal fun deleteAccountLoadingContent() = ElvarixDialogLoading()

/**
 * Label for the delete button on the terms step.
 */
@Composable
internal fun DeleteAccountButtonText() =
    ElvarixButtonText(modifier = Modifier.padding(5.dp), text = stringResource(R.string.delete_account_delete_cta))

/**
 * Open-eye icon, shown while the password is visible.
 */
@Composable
internal fun hidePasswordIcon() =
    Icon(painter = painterResource(R.drawable.ic_visibility_on), contentDescription = "hide_password")

@Composable
internal fun showPasswordIcon() =
    Icon(painter = painterResource(R.drawable.ic_visibility_off), contentDescription = "show_password")

/**
 * Label for the submit button in the password sheet.
 */
@Composable
internal fun DeleteAccountSubmitButtonText() =
    ElvarixButtonText(modifier = Modifier.padding(5.dp), text = stringResource(R.string.delete_account_proceed_delete_cta))

@Composable
internal fun AccountDeletionErrorHomeButtonText() =
    ElvarixButtonText(modifier = Modifier.padding(5.dp), text = stringResource(R.string.delete_account_back_to_home_cta))

/**
 * Close label for the error dialog, coloured from another package's R class.
 */
@Composable
internal fun AccountDeletionErrorDismissButtonText() = ElvarixButtonText(
    modifier = Modifier.padding(5.dp),
    text = stringResource(R.string.title_close),
    color = colorResource(com.galralin.patient.R.color.primary_black),
)
