/*
 * Calls the chat repository's silent-mode push notification setter and takes no input.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject

class SetAgoraSilentModePushNotifUseCase @Inject constructor(
    private val repository: AgoraChatRepository
): CoroutineUseCase<Unit, Unit>() {
    /**
     * The Unit parameter only fills the generic input slot of CoroutineUseCase.
     */
    override suspend fun execute(parameters: Unit) {
        repository.setSilentModePushNotification()
    }
}
