/*
 * Use case taking Unit as input that returns the repository's isLoggedInBefore Boolean unchanged.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

class IsLoggedInBeforeUseCase @Inject constructor(
    private val repository: AgoraChatRepository
) : CoroutineUseCase<Unit, Boolean>() {

    override suspend fun execute(parameters: Unit): Boolean {
        return repository.isLoggedInBefore()
    }
}
