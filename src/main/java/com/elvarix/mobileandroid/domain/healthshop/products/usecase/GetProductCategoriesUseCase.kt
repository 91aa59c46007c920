/*
 * Loads the product categories as a flow that emits Loading first, then the repository's list
 * wrapped in Success. The Int parameter goes to the repository untouched.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProductCategoriesUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Int, List<ProductCategory>>(ioDispatcher) {

    override fun execute(parameters: Int): Flow<UseCaseResult<List<ProductCategory>>> = flow {
        emit(UseCaseResult.Loading)
        // If this call throws, no Success follows; collectors see Loading and then the exception.
        val categories = productRepository.getProductCategories(parameters)
        emit(UseCaseResult.Success(categories))
    }
}
