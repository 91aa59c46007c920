/*
 * Searches products by keyword, category and page, then keeps only those whose prescription flag
 * is 0, emitting Loading before the filtered list in Success.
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

class GetProductsWithoutPrescriptionsUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : FlowUseCase<Request, List<Product>>(Dispatchers.IO) {
    override fun execute(parameters: Request): Flow<UseCaseResult<List<Product>>> = flow {
        emit(UseCaseResult.Loading)
        // The arguments are positional, so their order must match the repository's parameters.
        val products = productRepository.getProducts(
            parameters.keyword,
            parameters.categoryId,
            parameters.page,
            parameters.size,
        ).filter { it.prescription == 0 }
        emit(UseCaseResult.Success(products))
    }
}
