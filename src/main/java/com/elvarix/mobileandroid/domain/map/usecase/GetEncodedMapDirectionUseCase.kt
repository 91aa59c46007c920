/*
 * Wraps the map repository call in a flow of use-case results and passes Dispatchers.IO to the
 * base class. Each collection emits Loading, then suspends on the repository, then emits Success
 * carrying the returned string.
 */
package com.elvarix.mobileandroid.domain.map.usecase

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.map.MapRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEncodedMapDirectionUseCase @Inject constructor(
    private val mapRepository: MapRepository
) : FlowUseCase<GetEncodedMapDirectionUseCase.Param, String>(Dispatchers.IO) {

    data class Param(val origin: LatLng, val destination: LatLng)

    override fun execute(parameters: Param): Flow<UseCaseResult<String>> = flow {
        /**
         * Loading is emitted before the repository suspends, so collectors see it first.
         */
        emit(UseCaseResult.Loading)
        /**
         * This flow emits no failure result itself; an exception thrown here ends it before
         * Success.
         */
        val encodedMapDirections =
            mapRepository.getEncodedMapDirections(parameters.origin, parameters.destination)
        emit(UseCaseResult.Success(encodedMapDirections))
    }
}
