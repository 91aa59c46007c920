/*
 * Returns the repository's isFirstVisitCdm value unchanged from a parameterless suspend call, with
 * Dispatchers.IO handed to the CoroutineUseCase base class.
 */
package com.elvarix.mobileandroid.domain.cdm.usecase

import com.elvarix.mobileandroid.domain.cdm.CdmRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetFirstVisitCdmUseCase @Inject constructor(
    private val cdmRepository: CdmRepository
): CoroutineUseCase<Unit, Boolean>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): Boolean = cdmRepository.isFirstVisitCdm()
}
