/*
 * Cleanup result for a DisposableEffect: on dispose it restores the default status bar colour and
 * cancels the view model's socketJob.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

internal class ChatRoomDisposable(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color,
    private val viewModel: ChatRoomContentViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setStatusBarColor(defaultStatusBarColor)
        val socketJob = viewModel.socketJob
        if (socketJob != null && !socketJob.isCancelled) {
            socketJob.cancel()
        }
        // Cleared even when nothing was cancelled, so no stale job stays referenced.
        viewModel.socketJob = null
    }
}
