/*
 * Use case that obtains a Flow of ChatGroupChangeEvent from the repository's
 * addGroupChangeListeners; @JvmSuppressWildcards keeps the Flow type exact in the JVM signature,
 * which injection bindings match on.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatGroupChangeEvent
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InitAgoraChatGroupListenerUseCase @Inject constructor(
    private val repository: AgoraChatRepository
): CoroutineUseCase<Unit, @JvmSuppressWildcards Flow<ChatGroupChangeEvent>>() {

    /**
     * The Flow is returned without being collected here; the caller chooses when, and in which
     * scope, to collect it.
     */
    override suspend fun execute(parameters: Unit): Flow<ChatGroupChangeEvent> {
        return repository.addGroupChangeListeners()
    }


}
