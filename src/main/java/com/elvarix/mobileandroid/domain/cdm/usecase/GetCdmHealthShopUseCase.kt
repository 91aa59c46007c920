/*
 * Runs a paged, optionally filtered health shop query against the CDM repository as a cold Flow.
 * Collecting it emits Loading, then calls the repository with the fields of Param, then emits
 * Success wrapping the returned DataEntity. Dispatchers.IO is handed to the FlowUseCase base
 * class. Each new collection runs the query again.
 */
package com.elvarix.mobileandroid.domain.cdm.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.CdmRepository
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmHealthShopEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCdmHealthShopUseCase @Inject constructor(
    private val cdmRepository: CdmRepository
) : FlowUseCase<GetCdmHealthShopUseCase.Param, DataEntity<CdmHealthShopEntity>>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<DataEntity<CdmHealthShopEntity>>> =
        flow {
            // Loading is emitted before the suspend call, so a collector sees it even when the
            // repository call throws.
            emit(UseCaseResult.Loading)
            val result = cdmRepository.getCdmHealthShop(
                page = parameters.page,
                size = parameters.size,
                categoryId = parameters.categoryId,
                search = parameters.search
            )
            emit(UseCaseResult.Success(result))
        }

    /**
     * By default this asks for page 0 with 10 items and no filter. A null categoryId or search is
     * passed to the repository as null.
     */
    data class Param(
        val page: Int = 0,
        val size: Int = 10,
        val categoryId: String? = null,
        val search: String? = null
    )
}
