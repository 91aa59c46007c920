/*
 * Fetches recommended product ids for a list of input strings, emitting Loading and then a Success
 * that wraps the repository result as it is.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.RecommendedProductIds
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRecommendedProductIdsUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : FlowUseCase<List<String>, RecommendedProductIds>(Dispatchers.IO) {
    override fun execute(parameters: List<String>): Flow<UseCaseResult<RecommendedProductIds>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The inputs are joined with commas into one string, e.g. listOf("a", "b") becomes
            // "a,b"; an empty list becomes an empty string, which is passed on unchanged.
            val result = productRepository.getRecommendationProductIds(parameters.joinToString(","))
            emit(
                UseCaseResult.Success(
                    result
                )
            )
        }
    }
}
