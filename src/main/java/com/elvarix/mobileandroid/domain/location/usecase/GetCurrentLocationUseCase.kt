/*
 * Exposes the repository's current-location flow through invoke, so callers write useCase() and
 * collect it; unlike the lab test use cases, it sets no dispatcher.
 */
package com.elvarix.mobileandroid.domain.location.usecase

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.location.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCurrentLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    operator fun invoke(): Flow<LatLng?> = locationRepository.requestCurrentLocation()
}
