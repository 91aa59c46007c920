/*
 * Calls setFirstVisitCdm on the repository from a parameterless suspend call and returns Unit. The
 * matching read is isFirstVisitCdm, which GetFirstVisitCdmUseCase calls.
 */
package com.elvarix.mobileandroid.domain.cdm.usecase

import com.elvarix.mobileandroid.domain.cdm.CdmRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SetFirstVisitCdmUseCase @Inject constructor(
    private val cdmRepository: CdmRepository
) : CoroutineUseCase<Unit, Unit>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit) = cdmRepository.setFirstVisitCdm()
}
