/*
 * Builds a paged stream of consultant entries on the IO dispatcher. Whenever paging needs a new
 * source, it creates a ConsultationListDataSource from the repository and the params' online flag,
 * date and location. It returns the Pager's flow without collecting it.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.pagging.ConsultationListDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetConsultationsListUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) : CoroutineUseCase<GetConsultationsListUseCaseParams, Flow<PagingData<ConsultantEntity>>>(Dispatchers.IO) {


    /**
     * The page size is 10. The factory lambda captures parameters, so each source made on refresh
     * keeps the same filters.
     */
    override suspend fun execute(parameters: GetConsultationsListUseCaseParams): Flow<PagingData<ConsultantEntity>> =
        Pager(
            config = PagingConfig(10),
            pagingSourceFactory = {
                ConsultationListDataSource(
                    consultationRepository,
                    parameters.isOnline,
                    parameters.consultationDate,
                    parameters.location
                )
            })
            .flow

}
