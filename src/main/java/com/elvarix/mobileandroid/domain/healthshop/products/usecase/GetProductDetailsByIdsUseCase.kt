/*
 * Fetches details for several products in one repository call, emitting Loading and then Success
 * with the list the repository returns.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProductDetailsByIdsUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : FlowUseCase<List<String>, List<Product>>(Dispatchers.IO) {
    override fun execute(parameters: List<String>): Flow<UseCaseResult<List<Product>>> = flow {
        emit(UseCaseResult.Loading)
        // The ids travel as one comma-separated string, for example ["a1", "b2"] becomes "a1,b2".
        val ids = parameters.joinToString(",")
        // The result is passed through as is, with no reordering against the requested ids.
        val products = productRepository.getProductDetailsByIds(ids)
        emit(UseCaseResult.Success(products))
    }
}
