/*
 * Use case taking Unit as input that returns the repository's getUserToken result, an
 * AgoraUserTokenResultEntity wrapped in DataEntity.
 */
package com.elvarix.mobileandroid.domain.agora.usecase

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.chat.entity.AgoraUserTokenResultEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

class GetAgoraChatUserTokenUseCase @Inject constructor(
    private val agoraChatRepository: AgoraChatRepository,
) : CoroutineUseCase<Unit, DataEntity<AgoraUserTokenResultEntity>>() {

    /**
     * Callers pass Unit, and the DataEntity wrapper is handed back unopened, so the caller unpacks
     * it.
     */
    override suspend fun execute(parameters: Unit): DataEntity<AgoraUserTokenResultEntity> {
        return agoraChatRepository.getUserToken()
    }


}
