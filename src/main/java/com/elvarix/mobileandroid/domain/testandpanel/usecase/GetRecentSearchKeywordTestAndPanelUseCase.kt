/*
 * Returns the repository's recent search keywords through a coroutine use case that takes no input
 * and hands the IO dispatcher to its base class.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetRecentSearchKeywordTestAndPanelUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository
) : CoroutineUseCase<Unit, List<String>>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): List<String> {
        return testAndPanelRepository.getRecentSearchKeyword()
    }
}
