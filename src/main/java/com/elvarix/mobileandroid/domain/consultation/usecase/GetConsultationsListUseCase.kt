/*
 * Builds a paged stream of consultant entities for the given filters with the Paging library. The
 * Pager calls its factory lambda whenever it needs a new paging source, and each
 * ConsultationListDataSource it creates gets the same online flag, date and location from the
 * parameters. Pages load only once the returned flow is collected.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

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

    override suspend fun execute(parameters: GetConsultationsListUseCaseParams): Flow<PagingData<ConsultantEntity>> =
        Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 10)
        ) {
            // With only pageSize set, the first load asks for three pages' worth, 30 items, by
            // PagingConfig's default initial load size.
            ConsultationListDataSource(
                consultationRepository = consultationRepository,
                isOnline = parameters.isOnline,
                consultationDate = parameters.consultationDate,
                location = parameters.location
            )
        }.flow
}
