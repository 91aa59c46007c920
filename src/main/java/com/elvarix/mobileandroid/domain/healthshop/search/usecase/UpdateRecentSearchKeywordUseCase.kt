/*
 * Saves a list of recent search keywords by passing it to HealthShopSearchRepository.
 */
package com.elvarix.mobileandroid.domain.healthshop.search.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.search.HealthShopSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateRecentSearchKeywordUseCase @Inject constructor(
    private val healthShopSearchRepository: HealthShopSearchRepository
) :
    CoroutineUseCase<List<String>, Unit>(Dispatchers.IO) {
    /**
     * No trimming, deduplication or ordering happens here, so callers pass the final list.
     */
    override suspend fun execute(parameters: List<String>) {
        healthShopSearchRepository.updateRecentSearchKeyword(parameters)

    }
}
