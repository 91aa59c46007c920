/*
 * Draws the chat screen's success state: a message list and a snackbar banner stacked in a Box
 * that is padded by the given PaddingValues. Both children share one SnackbarHostState. The list
 * is also given a callback built from the snackbarSuccess flag, and the banner reads that flag to
 * choose its success style.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatDataState

internal class SuccessViewChatBox(
    private val chatViewModel: ConsultationChatViewModel,
    private val snackbarState: SnackbarHostState,
    private val dataState: State<ConsultationChatDataState>,
    private val snackbarSuccess: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reading dataState.value here makes this content recompose when the chat state
            // changes. Keying remember on snackbarSuccess keeps the same callback instance across
            // recompositions.
            ChatMessageList(
                viewModel = chatViewModel,
                snackbarHostState = snackbarState,
                messages = dataState.value.chatMessages,
                isNewMessage = dataState.value.latestMessageId,
                updateSnackbarSuccess = remember(snackbarSuccess) { ShowSnackbarSuccess(snackbarSuccess) },
            )
            // Declared after the list so the Box draws it on top of the messages.
            SnackbarBanner(
                snackbarState = snackbarState,
                isSuccessBanner = snackbarSuccess.value,
            )
        }
    }
}
