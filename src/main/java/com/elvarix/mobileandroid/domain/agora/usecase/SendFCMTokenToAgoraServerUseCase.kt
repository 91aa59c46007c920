/*
 * Passes a push token string to the chat repository, but skips the call when the string is empty.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject

class SendFCMTokenToAgoraServerUseCase @Inject constructor(
    private val repository: AgoraChatRepository
): CoroutineUseCase<String, Unit>() {
    override suspend fun execute(parameters: String) {
        // An empty token returns Unit without touching the repository, so callers may pass "" to
        // mean no token.
        if (parameters.isNotEmpty()) {
            repository.sendFCMTokenToAgoraServer(parameters)
        }
    }
}
