/*
 * Produces a cold flow that reports Loading and then the products from the repository's
 * recent-purchase lookup, so a collector can show progress before the data arrives.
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

class GetRecentPurchaseProductsUseCase @Inject constructor(
    private val productRepository: ProductRepository,
) : FlowUseCase<Unit, List<Product>>(Dispatchers.IO) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<Product>>> {
        return flow {
            // Loading goes out before the repository is queried, so collectors always see it
            // first; each new collection reruns the body and repeats both emissions.
            emit(UseCaseResult.Loading)
            emit(UseCaseResult.Success(
                productRepository.getRecentPurchaseProduct()
            ))
        }
    }
}
