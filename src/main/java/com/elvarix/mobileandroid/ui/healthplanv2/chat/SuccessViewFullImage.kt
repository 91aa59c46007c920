/*
 * Shows the full-image screen for the image held in fullImage. The image is wrapped in
 * ParamFullImage and FullImageScreenArgs, and the chat view model is passed along with it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.ParamFullImage
import com.elvarix.mobileandroid.ui.healthplanv2.chat.components.FullImageScreenArgs
import com.elvarix.mobileandroid.ui.healthplanv2.chat.components.FullImageScreen

internal class SuccessViewFullImage(
    private val fullImage: State<FullImageModel?>,
    private val chatViewModel: ConsultationChatViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The !! throws NullPointerException if fullImage holds null when this composes. Reading
        // .value also makes this recompose whenever the image changes.
        val param = ParamFullImage(fullImage.value!!)
        FullImageScreen(
            args = FullImageScreenArgs(
                param = param,
            ),
            viewModel = chatViewModel,
        )
    }
}
