package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

/**
 * Renew Agora Chat token use case.
 *
 * @property repository The [AgoraChatRepository] used in the use case.
 */
class RenewAgoraChatTokenUseCase @Inject constructor(private val repository: AgoraChatRepository) : CoroutineUseCase<Unit, Unit>() {
    /**
     * A token is fetched first and then passed to renewToken. If fetching fails, the renewal never
     * runs.
     */
    override suspend fun execute(parameters: Unit) {
        repository.renewToken(repository.getUserToken().data.token)
    }
}
