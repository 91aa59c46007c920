/*
 * Builds a paged stream of nearest clinics for the given parameters. Execute loads no data itself;
 * it returns a Pager flow whose pages come from NearestClinicPagingSource backed by the clinic
 * repository, and loading starts only when the flow is collected.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elvarix.mobileandroid.domain.clinic.ClinicRepository
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.domain.clinic.paging.NearestClinicPagingSource
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetNearestClinicsUseCase @Inject constructor(
  private val clinicRepository: ClinicRepository,
) : CoroutineUseCase<NearestClinicsParameter, Flow<PagingData<NearestClinic>>>(Dispatchers.IO) {
  override suspend fun execute(parameters: NearestClinicsParameter): Flow<PagingData<NearestClinic>> =
    Pager(
      PagingConfig(
        pageSize = 10,
        prefetchDistance = 10,
        initialLoadSize = 10,
      ),
    ) {
      // The Pager calls this factory for each new generation, such as after invalidation, so every
      // paging source gets the same parameters.
      NearestClinicPagingSource(
        clinicRepository = clinicRepository,
        parameter = parameters,
      )
    }.flow
}
