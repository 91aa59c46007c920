/*
 * Builds the chat room screen from the view model's flows: a one-time setup effect, a loader for
 * referred lab tests, a body chosen by the UI state, and dialogs for the socket's signals. In the
 * Success state a Scaffold sits inside a bottom sheet whose only content is a close button; the
 * input bar can open that sheet. The snackbar host state and the success flag are shared between
 * the lab-test effect and the chat body. The dialogs are composed after the state switch, so they
 * show over the loading, error and success screens alike.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.utils.moveToOnBoardingScreen
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch

/**
 * The doctor chat room: loads the profile and starts the socket when shown, stops the socket when
 * it leaves the composition.
 */
@Composable
fun ChatRoomContentView(
    navController: NavController,
    viewModel: ChatRoomContentViewModel,
) {
    val systemUiController = rememberSystemUiController()
    // Resolved here because the effect body is not composable and cannot call stringResource.
    val systemMessage = stringResource(id = R.string.chat_system_message)
    // Keyed on the view model, so setup runs again only when a different view model is passed in,
    // not on every recomposition.
    DisposableEffect(viewModel) {
        systemUiController.setStatusBarColor(Color.White)
        viewModel.setInitialSystemMessage(systemMessage)
        viewModel.fetchData()
        // The block's last expression is the dispose result; it receives the controller, a
        // transparent color and the view model for when the effect leaves.
        ChatRoomDisposable(systemUiController, Color.Transparent, viewModel)
    }

    val uiState by viewModel.uiState.collectAsState()
    // Kept as a State instead of a delegate because SendMessageView takes a State<Boolean> and
    // reads its value itself.
    val isDisableSendingChat = viewModel.isDisableSendingChat.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, and every requested state change is checked by
    // NotHalfExpandedCheck, which can refuse it.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = NotHalfExpandedCheck
    )
    val snackbarState = remember { SnackbarHostState() }
    // Both snackbar holders are remembered here and passed to ChatRoomContentBoxContent, so the
    // effect below decides what that body shows.
    val snackbarSuccess = remember { mutableStateOf(false) }

    // (null, null, null) starts the order of the referred tests; a result is shown once, then
    // marked finished.
    val orderLabTests by viewModel.orderLabTests.collectAsState(initial = null)
    // Both messages are resolved during composition because the effect's coroutine cannot read
    // string resources.
    val addedToCart = stringResource(id = R.string.added_to_cart)
    val addToCartFailed = stringResource(id = R.string.something_went_wrong)
    // Runs again for each new triple. Example: (true, x, false) sets the flag to true and shows
    // the added-to-cart text; (false, x, false) shows the failure text. A triple whose third value
    // is true or null, with any other value not null, does nothing.
    LaunchedEffect(orderLabTests) {
        val current = orderLabTests ?: return@LaunchedEffect
        if (current.first == null && current.second == null && current.third == null) {
            viewModel.onOrderReferral()
        } else if (current.third == false) {
            snackbarSuccess.value = current.first == true
            viewModel.stopAddReferralLabTestsProcess(current)
            // showSnackbar suspends until the snackbar goes away, so it runs in the remembered
            // scope and is not cancelled when a new triple restarts this effect.
            coroutineScope.launch { snackbarState.showSnackbar(message = if (current.first == true) addedToCart else addToCartFailed) }
        }
    }

    // The state is captured in a local val so the branches can smart-cast it and read error or the
    // success data.
    when (val state = uiState) {
        ChatRoomContentUIState.Loading -> Scaffold(content = ChatRoomContentViewComposables.loadingContent)

        is ChatRoomContentUIState.Error -> Scaffold { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text(text = state.error)
            }
        }

        is ChatRoomContentUIState.Success -> {
            // Built once for each composition of the success branch; the Scaffold calls it with
            // its padding.
            val boxContent = ChatRoomContentBoxContent(viewModel, snackbarState, state, snackbarSuccess)
            ModalBottomSheetLayout(
                sheetState = modalSheetState,
                sheetContent = {
                    ElvarixRoundedButtonWithColor(
                        modifier = Modifier.padding(16.dp),
                        onClick = HideSheetAction(coroutineScope, modalSheetState),
                        content = ChatRoomContentViewComposables.closeButtonLabel
                    )
                }
            ) {
                Scaffold(
                    topBar = { TopBarContent(state, navController, viewModel).invoke() },
                    bottomBar = {
                        SendMessageView(
                            navController = navController,
                            coroutineScope = coroutineScope,
                            modalSheetState = modalSheetState,
                            callback = SendMessageCallback(viewModel),
                            isDisableSendingChat = isDisableSendingChat
                        )
                    },
                    content = { paddingValues ->
                        Box(modifier = Modifier.padding(paddingValues)) { boxContent(paddingValues) }
                    }
                )
            }
        }
    }

    // Called in every UI state, so a socket dialog can appear even while the screen is loading or
    // showing an error.
    ChatRoomErrorMessages(navController, viewModel)
}

/**
 * The socket's one-shot signals as dialogs; every way out of a dialog resets its flag first.
 */
@Composable
private fun ChatRoomErrorMessages(navController: NavController, viewModel: ChatRoomContentViewModel) {
    // Each flag is collected on its own, so several dialogs can be composed at once if more than
    // one flag is true.
    val isGotExistingChatRoom by viewModel.isGotExistingChatRoom.collectAsState()
    val isChatRoomExpired by viewModel.isChatRoomExpired.collectAsState()
    val isDoctorOffline by viewModel.isDoctorOffline.collectAsState()
    val isLoginRequired by viewModel.isLoginRequired.collectAsState()

    if (isGotExistingChatRoom) {
        val action: () -> Unit = {
            viewModel.resetGotExistingChatRoomValue()
            navController.popBackStack()
        }
        ChatRoomAlert(R.string.doctor_list_on_going_chat_alert_title, R.string.doctor_list_on_going_chat_alert_body, R.string.doctor_list_on_going_chat_alert_button, action, action)
    }
    // Only this dialog treats its two exits differently: dismissing resets the flag and stays in
    // the room, while confirming also leaves it.
    if (isChatRoomExpired) {
        ChatRoomAlert(
            R.string.chat_content_chat_expired_title, R.string.chat_content_chat_expired_body, R.string.chat_content_chat_expired_button,
            onConfirm = {
                viewModel.resetChatRoomExpired()
                navController.popBackStack()
            },
            onDismiss = { viewModel.resetChatRoomExpired() }
        )
    }
    if (isDoctorOffline) {
        val action: () -> Unit = {
            viewModel.resetDoctorOffline()
            navController.popBackStack()
        }
        ChatRoomAlert(R.string.chat_content_doctor_offline_title, R.string.chat_content_doctor_offline_body, R.string.button_dialog_title_ok, action, action)
    }
    // This dialog goes to onboarding instead of going back.
    if (isLoginRequired) {
        val action: () -> Unit = {
            viewModel.resetLoginRequired()
            navController.moveToOnBoardingScreen()
        }
        ChatRoomAlert(R.string.chat_content_login_required_title, R.string.chat_content_login_required_body, R.string.login_now, action, action)
    }
}

/**
 * title, body and button are string resource ids; onDismiss serves both outside taps and the
 * dialog's dismiss button.
 */
@Composable
private fun ChatRoomAlert(title: Int, body: Int, button: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ElvarixAlertDialog(
        title = stringResource(id = title),
        subtitle = stringResource(id = body),
        onDismissRequest = onDismiss,
        confirmButtonOnClick = onConfirm,
        confirmButtonLabel = stringResource(id = button),
        dismissButtonOnClick = onDismiss,
        dismissButtonLabel = ""
    )
}
