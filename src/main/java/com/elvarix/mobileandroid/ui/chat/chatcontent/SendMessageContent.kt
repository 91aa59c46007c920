/*
 * Composable slot that renders SendMessageView, passing its navigation, coroutine scope and
 * bottom-sheet state straight through and sending submitted text to the view model.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import kotlinx.coroutines.CoroutineScope

internal class SendMessageContent(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val viewModel: ChatRoomContentViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new SendMessageCallback is built on each recomposition, but it holds only the view
        // model, so every instance behaves the same.
        SendMessageView(
            navController = navController,
            coroutineScope = coroutineScope,
            modalSheetState = modalSheetState,
            callback = SendMessageCallback(viewModel)
        )
    }
}
