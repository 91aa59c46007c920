package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the consultation chat waiting room.
object ComposableSingletonsConsultationChatWaitingRoom {

    // Intentionally renders nothing.
    internal val lambda1: @Composable () -> Unit = {
    }

    /**
     * Draws the icon only; the caller owns the back action.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "backIcon")
    }
}
