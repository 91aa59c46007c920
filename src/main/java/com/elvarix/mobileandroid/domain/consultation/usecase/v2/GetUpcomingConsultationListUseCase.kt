/*
 * Fetches one page of upcoming consultations from the V2 repository as a flow, emitting Loading
 * and then Success with the list. The result keeps only items whose status is in a fixed local
 * set. Params supplies the query values, and the sort field is always the consultation start time.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationV2Repository
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUpcomingConsultationListUseCase @Inject constructor(
    private val consultationV2Repository: ConsultationV2Repository,
) : FlowUseCase<GetUpcomingConsultationListUseCase.Params, List<UpcomingConsultationEntity>>(
    Dispatchers.IO,
) {
    /**
     * The status is narrowed twice. parameters.status is sent to the repository, and
     * statusIncluded then drops any returned item whose consultationStatus is outside it.
     */
    override fun execute(
        parameters: Params
    ): Flow<UseCaseResult<List<UpcomingConsultationEntity>>> {
        // Only consultations in these states are shown as upcoming
        val statusIncluded = listOf("PURCHASE_PENDING", "PAYMENT_CONFIRMATION_PENDING", "CONFIRMED")
        return flow {
            // Loading is emitted before the repository call suspends, so collectors see it first.
            emit(UseCaseResult.Loading)
            val consultationList: List<UpcomingConsultationEntity> =
                consultationV2Repository.getUpcomingConsultation(
                    status = parameters.status,
                    filter = parameters.filter,
                    consultationType = parameters.consultationType,
                    page = parameters.page,
                    size = parameters.size,
                    sort = parameters.sort,
                    sortBy = "consultationStartTimeUtc"
                ).filter { statusIncluded.contains(it.consultationStatus) }
            // An empty page gives Success with an empty list. Repository exceptions are not caught
            // inside this flow builder.
            emit(UseCaseResult.Success(consultationList))
        }
    }

    /**
     * The defaults ask for page 0 with 30 items in ascending order.
     */
    data class Params(
        val status: String = "PAID,PROCESS",
        val filter: String = "all",
        val consultationType: String = "ALL",
        val page: Int = 0,
        val size: Int = 30,
        val sort: String = "asc",
    )
}
