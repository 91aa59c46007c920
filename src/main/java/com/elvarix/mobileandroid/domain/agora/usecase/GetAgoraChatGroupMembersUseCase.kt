/*
 * Use case that passes a ChatGroupRequestEntity to AgoraChatRepository.getChatGroupMembers and
 * returns the resulting list of strings unchanged.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatGroupRequestEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

class GetAgoraChatGroupMembersUseCase @Inject constructor(
    private val repository: AgoraChatRepository
) : CoroutineUseCase<ChatGroupRequestEntity, List<String>>() {

    /**
     * Nothing here maps the result or catches errors, so any exception from the repository leaves
     * execute as thrown.
     */
    override suspend fun execute(parameters: ChatGroupRequestEntity): List<String> {
        return repository.getChatGroupMembers(parameters)
    }
}
