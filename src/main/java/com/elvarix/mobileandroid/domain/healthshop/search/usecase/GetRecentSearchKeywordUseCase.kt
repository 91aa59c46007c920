/*
 * Reads the saved recent search keywords through HealthShopSearchRepository and takes no real
 * input.
 */
package com.elvarix.mobileandroid.domain.healthshop.search.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.search.HealthShopSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetRecentSearchKeywordUseCase @Inject constructor(
    private val healthShopSearchRepository: HealthShopSearchRepository
) :
    CoroutineUseCase<Unit, List<String>>(Dispatchers.IO) {
    /**
     * Returns the repository's list as is.
     */
    override suspend fun execute(parameters: Unit): List<String> {
        return healthShopSearchRepository.getRecentSearchKeyword()
    }
}
