/*
 * Lays out the chat room body: a top-start Box draws the message list and then the snackbar banner
 * over it, and both share one snackbar host state. The list gets a callback that sets the shared
 * success flag, and the banner reads that flag each time it recomposes.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner

internal class ChatRoomContentBoxContent(
    private val viewModel: ChatRoomContentViewModel,
    private val snackbarState: SnackbarHostState,
    private val success: ChatRoomContentUIState.Success,
    private val snackbarSuccess: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ChatMessageList(
                viewModel,
                snackbarState,
                success.currentUser,
                success.doctor,
                {
                    // Setting this to true means the banner below is passed true when this content
                    // next recomposes.
                    snackbarSuccess.value = true
                },
            )
            SnackbarBanner(snackbarState, snackbarSuccess.value)
        }
    }
}
