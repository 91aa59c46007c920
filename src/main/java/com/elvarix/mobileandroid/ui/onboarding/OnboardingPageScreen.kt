/*
 * Renders the onboarding entry screen: a carousel for first-time users or a login page, wrapped in
 * a modal bottom sheet, with an optional account-deletion confirmation dialog on top.
 * OnboardingPageScreen turns the fields of OnboardingState into side effects (status bar color,
 * showing and hiding the sheet, navigation) and sends user actions back through onEvent. The
 * caller holds the state and changes it in response to those events. The isAlreadyBoarding value
 * picks the page and the status bar color, with 0 meaning carousel and yellow and 1 meaning login
 * and orange.
 */
package com.elvarix.mobileandroid.ui.onboarding

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.onboarding.components.OnboardingCarouselPage
import com.elvarix.mobileandroid.ui.onboarding.components.OnboardingLoginPage
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import com.elvarix.mobileandroid.utils.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Any isAlreadyBoarding or isLoggedIn value other than 0 or 1 falls through every when here, so no
 * page is drawn, the status bar keeps its color and no login event or navigation fires.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnboardingPageScreen(
    navController: NavController,
    state: OnboardingState,
    isFromAccountDeletion: Boolean,
    language: Language,
    onEvent: (OnboardingEvent) -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The sheet can only be Hidden or Expanded: skipHalfExpanded removes the middle stop, and
    // confirmValueChange also rejects any move to HalfExpanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // Seeded from the parameter only on first composition; a later change to isFromAccountDeletion
    // is ignored, and closing the dialog only clears this local copy.
    var isFromAccountDeletionState by remember { mutableStateOf(isFromAccountDeletion) }

    // set custom status bar color
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current
    // Keyed on the page, so switching pages first runs onDispose (yellow) and then applies the new
    // page's color. Leaving the screen always restores yellow.
    DisposableEffect(state.isAlreadyBoarding) {
        when (state.isAlreadyBoarding) {
            0 -> context.setColorStatusBar(
                systemUiController = systemUiController,
                com.galralin.patient.R.color.primary_yellow
            )

            1 -> context.setColorStatusBar(
                systemUiController = systemUiController,
                com.galralin.patient.R.color.primary_orange
            )
        }
        onDispose {
            context.setColorStatusBar(
                systemUiController = systemUiController,
                com.galralin.patient.R.color.primary_yellow
            )
        }
    }

    // The show and hide animations run in the screen's coroutine scope, not the effect's own
    // scope, so a quick second change of sheetContent does not cancel an animation that is already
    // running.
    LaunchedEffect(state.sheetContent) {
        when (state.sheetContent) {
            // UNKNOWN means no sheet; every other enum value opens the sheet, and the caller's
            // sheetContent lambda chooses what it shows.
            OnboardingSheetContent.UNKNOWN -> coroutineScope.launch { sheetState.hide() }
            else -> coroutineScope.launch { sheetState.show() }
        }
    }

    // The flag is cleared before navigating so that a later false-to-true change starts this
    // effect again.
    LaunchedEffect(state.loginAsGuest) {
        if (state.loginAsGuest) {
            onEvent(OnboardingEvent.OnClearContinueAsGuest)
            navController.navigate(R.id.homeNavigation)
        }
    }

    LaunchedEffect(state.isLoggedIn) {
        when (state.isLoggedIn) {
            // For 0 it asks which page to show and registers a guest login, in that order. For 1
            // it skips onboarding and goes straight to home.
            0 -> {
                onEvent(OnboardingEvent.OnGetIsAlreadyOnboarding)
                onEvent(OnboardingEvent.OnRegisterGuestLogin)
            }

            1 -> {
                navController.moveToHomeScreen()
            }
        }
    }

    // Dismissing the sheet, by swipe or outside tap, resets the content to UNKNOWN, which keeps
    // state.sheetContent in step with the hidden sheet.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = {
            onEvent(
                OnboardingEvent.OnSetSheetContent(
                    OnboardingSheetContent.UNKNOWN
                )
            )
        },
        sheetContent = sheetContent
    ) {
        // The Change Language request is sent twice, UNKNOWN and then CHANGE_LANGUAGE, so the
        // sheet content passes through a different value before the language sheet is requested
        // again.
        OnboardingPage(
            coroutineScope = coroutineScope,
            isAlreadyBoarding = state.isAlreadyBoarding,
            language = language,
            isContinueAsGuestButtonEnabled = state.isContinueAsGuestButtonEnabled,
            onShowChangeLanguageSheet = {
                onEvent(OnboardingEvent.OnSetSheetContent(OnboardingSheetContent.UNKNOWN))
                onEvent(OnboardingEvent.OnSetSheetContent(OnboardingSheetContent.CHANGE_LANGUAGE))
            },
            onLoginClick = {
                onEvent(OnboardingEvent.OnClickLogin)
                navController.navigate(R.id.loginFlowNavigation)
            },
            onContinueAsGuestClick = {
                onEvent(OnboardingEvent.OnContinueAsGuest)
            },
            onBeginJourneyClick = { onEvent(OnboardingEvent.OnSetIsAlreadyOnboarding) }
        )
    }

    // The dialog sits inside a semi-transparent black Surface, which dims the onboarding content
    // behind it.
    if (isFromAccountDeletionState) {
        Surface(color = Color(0x4D000000)) {
            AccountDeletionSuccessDialog(
                onDismissRequest = { isFromAccountDeletionState = false }
            )
        }
    }
}

@Composable
private fun OnboardingPage(
    coroutineScope: CoroutineScope,
    isAlreadyBoarding: Int,
    language: Language,
    isContinueAsGuestButtonEnabled: Boolean,
    onShowChangeLanguageSheet: () -> Unit,
    onLoginClick: () -> Unit,
    onContinueAsGuestClick: () -> Unit,
    onBeginJourneyClick: () -> Unit,
) {
    // The carousel reports onBeginJourneyClick, which the screen turns into
    // OnSetIsAlreadyOnboarding. The login page gets the login and guest callbacks and the guest
    // button's enabled flag.
    when (isAlreadyBoarding) {
        0 -> OnboardingCarouselPage(
            coroutineScope = coroutineScope,
            language = language,
            onChangeLanguageButtonClick = onShowChangeLanguageSheet,
            onBeginJourneyClick = onBeginJourneyClick
        )

        1 -> OnboardingLoginPage(
            language = language,
            isContinueAsGuestButtonEnabled = isContinueAsGuestButtonEnabled,
            onShowChangeLanguageSheet = onShowChangeLanguageSheet,
            onLoginClick = onLoginClick,
            onContinueAsGuestClick = onContinueAsGuestClick,
        )
    }
}

/**
 * Makes the status bar fully transparent with dark icons, but only when the context resolves to an
 * Activity; otherwise nothing happens.
 */
private fun Context.setTransparentStatusBar(systemUiController: SystemUiController) {
    findActivity()?.let {
        systemUiController.apply {
            setStatusBarColor(
                color = Color.Transparent,
                darkIcons = true,
            )
        }
    }
}

/**
 * Previews the carousel branch by setting isAlreadyBoarding to 0, with no sheet and no guest
 * navigation.
 */
@Preview
@Composable
fun OnboardingPageScreenCarouselPreview() {
    OnboardingPageScreen(
        navController = rememberNavController(),
        state = OnboardingState(
            isAlreadyBoarding = 0,
            loginAsGuest = false,
            sheetContent = OnboardingSheetContent.UNKNOWN
        ),
        isFromAccountDeletion = false,
        language = Language.ENGLISH,
        onEvent = {},
        sheetContent = {}
    )
}

/**
 * Same setup as the carousel preview except for isAlreadyBoarding = 1, which selects the login
 * page and the orange status bar.
 */
@Preview
@Composable
fun OnboardingPageScreenLoginPreview() {
    OnboardingPageScreen(
        navController = rememberNavController(),
        state = OnboardingState(
            isAlreadyBoarding = 1,
            loginAsGuest = false,
            sheetContent = OnboardingSheetContent.UNKNOWN
        ),
        isFromAccountDeletion = false,
        language = Language.ENGLISH,
        onEvent = {},
        sheetContent = {}
    )
}

/**
 * Shows a success message after account deletion; the only ways to close it are the close icon and
 * the button, both of which call onDismissRequest.
 */
@Composable
fun AccountDeletionSuccessDialog(
    onDismissRequest: () -> Unit
) {
    // With back-press and outside-click dismissal turned off, the Dialog itself never calls
    // onDismissRequest, so the user must act on the dialog's own controls.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(8.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The close icon is pinned to the end of the centered column and has no ripple on
            // click.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.End)
                    .noRippleClickable {
                        onDismissRequest()
                    },
                tint = colorResource(id = com.galralin.patient.R.color.primary_black)
            )

            // Success artwork at a fixed 72 dp. Its null content description leaves it out of
            // accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_success_rounded),
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )

            // Title and description use the same color and font family; only size, line height and
            // weight differ (16/24 sp semibold against 14/20 sp normal).
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(id = R.string.delete_account_onboarding_dialog_title),
                color = colorResource(id = R.color.color_text_primary_dark),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.delete_account_onboarding_dialog_description),
                color = colorResource(id = R.color.color_text_primary_dark),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )

            // Full-width confirm button with fully rounded ends at this height. Clicking it
            // dismisses the dialog the same way as the close icon.
            Button(
                onClick = onDismissRequest,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black)
                ),
                content = lambda1
            )
        }
    }
}

/**
 * The color argument is a color resource id, resolved through ContextCompat.getColor against this
 * context. Nothing changes when findActivity returns null.
 */
private fun Context.setColorStatusBar(systemUiController: SystemUiController, color: Int) {
    findActivity()?.let {
        systemUiController.apply {
            setStatusBarColor(
                color = Color(ContextCompat.getColor(this@setColorStatusBar, color)),
                darkIcons = true,
            )
        }
    }
}
