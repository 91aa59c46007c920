/*
 * Use case that obtains a Flow of ChatMessageConnectionEvent from the repository's
 * addConnectionListener, with @JvmSuppressWildcards keeping the generic type exact for injection.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageConnectionEvent
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InitAgoraChatMessageUseCase @Inject constructor(
    private val repository: AgoraChatRepository
) : CoroutineUseCase<Unit, @JvmSuppressWildcards Flow<ChatMessageConnectionEvent>>() {

    /**
     * The Flow is handed back uncollected, so the caller decides when to collect it.
     */
    override suspend fun execute(parameters: Unit): Flow<ChatMessageConnectionEvent> {
        return repository.addConnectionListener()
    }


}
