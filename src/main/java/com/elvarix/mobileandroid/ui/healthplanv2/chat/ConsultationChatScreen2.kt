/*
 * Picks one of three layouts from the view model's UI state and wires the chat's side effects
 * around them. Some collected flows are read here to drive effects: logout, an ended consultation
 * and send errors. Others are passed down as State objects, so the top bar, input and chat box
 * read them themselves. The send-error effect clears its view-model flag after showing the
 * snackbar, so it can fire again. The attachment sheet holds two picker launchers, one for images
 * and one for PDFs, and each sends its result to the view model as an attach event.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.ui.healthplanv2.chat.components.ConsultationChatDialog
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatEvent
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatUIState
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * The live chat room with the health coach or expert: loading, error with retry, or the chat with
 * its top bar, message list, input and attachment sheet. A picked image is shown full screen.
 * Leaving (back or logout) pops the screen; an ended consultation shows the dialog first.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConsultationChatScreen2(
    navController: NavController,
    chatViewModel: ConsultationChatViewModel,
) {
    val systemUiController = rememberSystemUiController()
    // Keyed on the view model, so the white status bar is set once per entry. The block's last
    // expression is the dispose result from DisposableStatusBarEffect, which is given
    // Color.Transparent and runs when the screen leaves composition.
    DisposableEffect(chatViewModel) {
        systemUiController.setStatusBarColor(Color.White)
        DisposableStatusBarEffect(systemUiController, Color.Transparent)
    }

    val uiState by chatViewModel.uiState.collectAsState()
    // dataState and fullImage stay State objects. The children that receive them read value
    // themselves, so only those readers recompose.
    val dataState = chatViewModel.dataState.collectAsState()
    val fullImage = chatViewModel.fullImage.collectAsState()
    val isLoggedOut by chatViewModel.isLoggedOut.collectAsState()
    val isConsultationEnded by chatViewModel.isActionConsultationEndedReceive.collectAsState()
    val isShowErrorSendingMessage by chatViewModel.isShowErrorSendingMessage.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, and every target value it is asked to move to passes through
    // ModalSheetNotHalfExpanded first.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = ModalSheetNotHalfExpanded
    )
    // Remembered so the snackbar host and the success flag survive recomposition. The flag is
    // shared with the error snackbar and the chat box.
    val snackbarState = remember { SnackbarHostState() }
    val snackbarSuccess = remember { mutableStateOf(false) }
    // Resolved during composition because stringResource cannot be called from inside the effect
    // below.
    val errorSendMessage = stringResource(id = R.string.chat_error_file_failed_to_send)

    // The flag tells the previous screen it was reached by leaving the consultation chat.
    val popBack = {
        navController.previousBackStackEntry?.savedStateHandle?.set("isBackFromConsultationChat", true)
        navController.popBackStack()
    }
    // System back does not pop here. It is forwarded to the view model through sendOnBackEvent.
    BackHandler { sendOnBackEvent(chatViewModel) }
    // Keyed on both flags. A logout pops at once only while the consultation is not ended. When
    // both are true, the dialog is shown instead and its dismissal pops.
    LaunchedEffect(isLoggedOut, isConsultationEnded) {
        if (isLoggedOut && !isConsultationEnded) popBack()
    }
    if (isConsultationEnded) {
        // The dialog is shown for as long as the flag stays true, and dismissing it leaves through
        // popBack.
        ConsultationChatDialog(onDismiss = { popBack() })
    }
    LaunchedEffect(isShowErrorSendingMessage) {
        if (isShowErrorSendingMessage) {
            // The snackbar is shown before the flag is cleared. Clearing it lets the next failed
            // send flip the key and run this effect again.
            SnackbarErrorEffect(snackbarState, errorSendMessage, snackbarSuccess).show()
            chatViewModel.onEvent(ConsultationChatEvent.OnHideShowErrorSendingMessage)
        }
    }

    // The picker leaves the fragment; isFromSendAttachment keeps the chat session over that pause.
    val hideSheet = HideSheetWithDelayAction(coroutineScope, modalSheetState)
    // GetContent gives a null uri when the user backs out of the picker, and that null is ignored.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { chatViewModel.onEvent(ConsultationChatEvent.OnAttachImage(it)) }
    }
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { chatViewModel.onEvent(ConsultationChatEvent.OnAttachFile(it)) }
    }

    // Binding uiState to state lets the Error branch smart-cast and read its exception.
    when (val state = uiState) {
        ConsultationChatUIState.Loading -> Scaffold { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        }

        is ConsultationChatUIState.Error -> Scaffold { paddingValues ->
            Column(
                modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null description falls back to the generic error text.
                ElvarixStandardText(text = state.exception.description ?: stringResource(id = R.string.something_went_wrong))
                // Retry only sends OnErrorTryAgain. The screen changes only when the view model
                // moves uiState.
                ElvarixRoundedButtonWithColor(
                    modifier = Modifier.padding(top = 16.dp),
                    onClick = { chatViewModel.onEvent(ConsultationChatEvent.OnErrorTryAgain) },
                    content = { ElvarixButtonText(text = stringResource(id = R.string.try_again)) }
                )
            }
        }

        // While an image is selected for full view, it replaces the whole chat, including the
        // sheet.
        ConsultationChatUIState.Success -> if (fullImage.value != null) {
            // The helper returns a composable lambda, which is invoked in place.
            SuccessViewFullImage(fullImage, chatViewModel).invoke()
        } else {
            ModalBottomSheetLayout(
                sheetState = modalSheetState,
                sheetContent = {
                    ElvarixStandardText(
                        text = stringResource(id = R.string.chat_send_attachment_gallery),
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Set before hiding the sheet and launching the picker, so it already
                            // holds when the picker takes over the screen.
                            chatViewModel.isFromSendAttachment = true
                            hideSheet()
                            // Only images are offered. The result arrives in the imagePicker
                            // callback above.
                            imagePicker.launch("image/*")
                        }.padding(16.dp)
                    )
                    ElvarixStandardText(
                        text = stringResource(id = R.string.chat_send_attachment_document),
                        modifier = Modifier.fillMaxWidth().clickable {
                            chatViewModel.isFromSendAttachment = true
                            hideSheet()
                            // Only PDF documents are offered here. The result arrives in the
                            // filePicker callback.
                            filePicker.launch("application/pdf")
                        }.padding(16.dp)
                    )
                    ElvarixRoundedButtonWithColor(
                        modifier = Modifier.padding(16.dp),
                        onClick = HideModalSheetAction(coroutineScope, modalSheetState),
                        content = {
                            ElvarixButtonText(
                                modifier = Modifier.padding(5.dp),
                                text = stringResource(R.string.title_close)
                            )
                        }
                    )
                }
            ) {
                // Each slot factory returns a lambda that is called inside its slot. The content
                // slot passes the Scaffold padding on.
                Scaffold(
                    topBar = { SuccessTopBar(dataState, chatViewModel)() },
                    bottomBar = { SendMessageSlot(navController, coroutineScope, modalSheetState, chatViewModel)() },
                    content = { SuccessViewChatBox(chatViewModel, snackbarState, dataState, snackbarSuccess)(it) }
                )
            }
        }
    }
}
