/*
 * Hands the given list of recent search keywords straight to the repository, with Dispatchers.IO
 * passed to CoroutineUseCase; this class applies no filtering or ordering.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UpdateRecentSearchKeywordTestAndPanelUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository
) : CoroutineUseCase<List<String>, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: List<String>) {
        testAndPanelRepository.updateRecentSearchKeyword(parameters)
    }

}
