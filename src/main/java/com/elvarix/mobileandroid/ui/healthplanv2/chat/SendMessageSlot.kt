/*
 * Renders SendMessageView with the held navigation controller, coroutine scope and sheet state,
 * and turns each value its callback delivers into an OnSendMessage event on the chat view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.chat.chatcontent.SendMessageView
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable function type, so an instance can be passed wherever a parameterless
 * composable content lambda is expected.
 */
internal class SendMessageSlot(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val chatViewModel: ConsultationChatViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SendMessageView(
            navController = navController,
            coroutineScope = coroutineScope,
            modalSheetState = modalSheetState,
            callback = {
                chatViewModel.onEvent(ConsultationChatEvent.OnSendMessage(it))
            }
        )
    }
}
