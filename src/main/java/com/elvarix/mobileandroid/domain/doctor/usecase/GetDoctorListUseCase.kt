/*
 * Wraps the repository's doctor list lookup in a flow that emits Loading first and then a Success
 * holding the fetched list. The base use case is constructed with Dispatchers.IO. Callers pass a
 * Param carrying the search text and page number.
 */
package com.elvarix.mobileandroid.domain.doctor.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDoctorListUseCase @Inject constructor(
	private val doctorRepository: DoctorRepository
) : FlowUseCase<GetDoctorListUseCase.Param, List<DoctorEntity>>(Dispatchers.IO) {
	override fun execute(parameters: Param): Flow<UseCaseResult<List<DoctorEntity>>> {
		return flow {
			emit(UseCaseResult.Loading)

			// A blank search name (empty or whitespace only) selects the "all" mode. Any other
			// text, e.g. "Kim", selects "name". The search text and page number are passed through
			// unchanged.
			val result =
				doctorRepository.getDoctorList(
					parameters.searchName,
					if (parameters.searchName.isBlank()) "all" else "name",
					parameters.pageNumber
				)
			emit(UseCaseResult.Success(result))
		}
	}

	data class Param(val searchName: String, val pageNumber: Int)
}
