/*
 * Use case that takes a String key and returns the repository's unread message count for it, with
 * no further processing.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

class GetAgoraChatGroupUnreadCountUseCase @Inject constructor(
    private val repository: AgoraChatRepository
) : CoroutineUseCase<String, Int>() {

    override suspend fun execute(parameters: String): Int {
        return repository.getUnreadMessageCount(parameters)
    }
}
