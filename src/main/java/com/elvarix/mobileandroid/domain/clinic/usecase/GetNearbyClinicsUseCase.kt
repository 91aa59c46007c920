/*
 * Looks up clinics near a location for a date, narrowed by the lab tests in the diagnostics cart.
 * The flow emits Loading, reads the cart, splits its items into single tests and panels, passes
 * their ids with the request parameters to the clinic repository, then emits Success with the
 * returned clinics.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.clinic.ClinicRepository
import com.elvarix.mobileandroid.domain.clinic.model.Clinics
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNearbyClinicsUseCase @Inject constructor(
    private val clinicRepository: ClinicRepository,
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<GetNearbyClinicsUseCase.Param, Clinics>(Dispatchers.IO) {
  override fun execute(parameters: Param): Flow<UseCaseResult<Clinics>> = flow {
    emit(UseCaseResult.Loading)
    val cartItem = cartRepository.getCartItem()
    // Items whose type is neither "single" nor "panel" are dropped here, so the panel list below
    // holds only "panel" items even though it filters on != "single".
    val items = cartItem.cartItems.filter { it.type in listOf("single", "panel") }
    val singleRequestItems = items.filter { it.type == "single" }
    val panelRequestItems = items.filter { it.type != "single" }
    // When forReschedule is true both id lists are sent empty, so the cart contents do not narrow
    // the query.
    val clinics = clinicRepository.getClinics(
        date = parameters.date,
        latitude = parameters.latitude,
        longitude = parameters.longitude,
        testIds = if (parameters.forReschedule) listOf() else singleRequestItems.map { it.id },
        panelIds = if (parameters.forReschedule) listOf() else panelRequestItems.map { it.id },
        serviceType = parameters.serviceType,
        clinicId = parameters.clinicId,
        promoCode = parameters.promoCode
    )
    emit(UseCaseResult.Success(clinics))
  }

  /**
   * Only location, date and service type are required; clinicId and promoCode default to empty
   * strings and forReschedule to false.
   */
  data class Param(
      val latitude: Double,
      val longitude: Double,
      val date: Date,
      val serviceType: LabTestServiceType,
      val clinicId: String = "",
      val promoCode: String = "",
      val forReschedule: Boolean = false
  )
}
