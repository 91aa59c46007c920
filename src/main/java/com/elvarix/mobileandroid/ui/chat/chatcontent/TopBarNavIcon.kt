/*
 * Back button for the chat top bar: an arrow icon whose click runs PopBackAction with the same
 * NavController and view model.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class TopBarNavIcon(
    private val navController: NavController,
    private val viewModel: ChatRoomContentViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // PopBackAction is itself a () -> Unit, so it serves directly as onClick. Because
        // contentDescription is null, accessibility services get no label for this button.
        IconButton(
            onClick = PopBackAction(navController, viewModel),
            content = {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null
                )
            }
        )
    }
}
