/*
 * Keeps the typed text in local state and hands sending to SendMessageAction, and opening the
 * attachment sheet to OpenSendSheetAction, both built again on each composition. When the caller
 * passes no flag, the default is a remembered false, so input stays enabled.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import kotlinx.coroutines.CoroutineScope

/**
 * The input row under the chat: the attachment button opens the sheet, the send button passes the
 * typed text to callback and clears the field.
 */
@Composable
fun SendMessageView(
    navController: NavController,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    callback: (String) -> Unit,
    isDisableSendingChat: State<Boolean> = remember { mutableStateOf(false) },
) {
    // Remembered, so the draft survives recomposition but is lost when this view leaves the
    // composition.
    val messageState: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("")) }
    // The keyboard controller and focus manager come from the composition locals where this view
    // is placed.
    val clearFocus = ClearFocusAction(LocalSoftwareKeyboardController.current, LocalFocusManager.current)
    val send = SendMessageAction(messageState, callback, isDisableSendingChat)
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The disable flag goes to the sheet action, not to this button's enabled parameter, so
        // the action itself decides what a tap does while sending is off.
        IconButton(onClick = OpenSendSheetAction(coroutineScope, isDisableSendingChat, modalSheetState)) {
            Icon(painter = painterResource(id = R.drawable.ic_add_attachment), contentDescription = null)
        }
        TextField(
            modifier = Modifier.weight(1f),
            value = messageState.value,
            onValueChange = { messageState.value = it },
            enabled = !isDisableSendingChat.value,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { send(); clearFocus() }),
        )
        // The button's enabled state follows only the flag. Blank text changes the icon but not
        // whether the button can be pressed.
        IconButton(onClick = send, enabled = !isDisableSendingChat.value) {
            Icon(
                painter = painterResource(
                    id = if (messageState.value.text.isBlank()) R.drawable.ic_send_message_disabled
                    else R.drawable.ic_send_message_enabled
                ),
                contentDescription = null
            )
        }
    }
}
