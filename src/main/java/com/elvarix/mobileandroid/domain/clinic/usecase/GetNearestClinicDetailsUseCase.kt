/*
 * Fetches the details of one clinic by id and locale, with optional coordinates. The flow emits
 * Loading, makes a single repository call with the parameter fields, then emits Success with the
 * result; the base class is given Dispatchers.IO.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase

import com.elvarix.mobileandroid.domain.clinic.ClinicRepository
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNearestClinicDetailsUseCase @Inject constructor(
    private val clinicRepository: ClinicRepository
) : FlowUseCase<NearestClinicDetailsParameter, NearestClinicDetails>(Dispatchers.IO) {
  override fun execute(
      parameters: NearestClinicDetailsParameter
  ): Flow<UseCaseResult<NearestClinicDetails>> = flow {
    emit(UseCaseResult.Loading)
    // Longitude and latitude may be null, as the parameter type allows, and are passed on
    // unchanged.
    val details = clinicRepository.getNearestClinicDetails(
        id = parameters.id,
        locale = parameters.locale,
        longitude = parameters.longitude,
        latitude = parameters.latitude
    )
    emit(UseCaseResult.Success(details))
  }
}
