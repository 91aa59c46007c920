package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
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
import androidx.navigation.NavController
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
    DisposableEffect(viewModel) {
        systemUiController.setStatusBarColor(Color.White)
        viewModel.fetchData()
        ChatRoomDisposable(systemUiController, Color.Transparent, viewModel)
    }

    val uiState by viewModel.uiState.collectAsState()
    val isDisableSendingChat = viewModel.isDisableSendingChat.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = NotHalfExpandedCheck
    )
    val snackbarState = remember { SnackbarHostState() }
    val snackbarSuccess = remember { mutableStateOf(false) }

    // (null, null, null) starts the order of the referred tests; a result is shown once, then
    // marked finished.
    val orderLabTests by viewModel.orderLabTests.collectAsState(initial = null)
    LaunchedEffect(orderLabTests) {
        val current = orderLabTests ?: return@LaunchedEffect
        if (current.first == null && current.second == null && current.third == null) {
            viewModel.onOrderReferral()
        } else if (current.third == false) {
            snackbarSuccess.value = current.first == true
            viewModel.stopAddReferralLabTestsProcess(current)
            launch { showErrorOrSuccess(snackbarState, current.first == true) }
        }
    }

    when (val state = uiState) {
        ChatRoomContentUIState.Loading -> Scaffold(content = ChatRoomContentViewComposables.loadingContent)

        is ChatRoomContentUIState.Error -> Scaffold { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text(text = state.error)
            }
        }

        is ChatRoomContentUIState.Success -> {
            val boxContent = ChatRoomContentBoxContent(viewModel, snackbarState, state, snackbarSuccess)
            ModalBottomSheetLayout(
                sheetState = modalSheetState,
                sheetContent = {
                    Button(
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
}

private suspend fun showErrorOrSuccess(snackbarState: SnackbarHostState, success: Boolean) {
    snackbarState.showSnackbar(
        message = if (success) "Lab tests added to cart" else "Unable to add lab tests to cart"
    )
}
