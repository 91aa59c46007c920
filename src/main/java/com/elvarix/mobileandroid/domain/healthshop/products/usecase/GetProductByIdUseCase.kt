/*
 * Fetches a single product by its identifier string, handing it unchanged to the repository; the
 * base class is given Dispatchers.IO.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetProductByIdUseCase @Inject constructor(
    private val productRepository: ProductRepository
) : CoroutineUseCase<String, Product>(Dispatchers.IO) {
    override suspend fun execute(parameters: String): Product {
        // Nothing is caught here, so whatever the repository throws leaves execute unchanged.
        return productRepository.getProductById(parameters)
    }

}
