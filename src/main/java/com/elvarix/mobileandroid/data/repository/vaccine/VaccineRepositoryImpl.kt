/*
 * Adapts the Retrofit-backed VaccineService to the domain VaccineRepository. Each override passes
 * its arguments to one service call, wrapping them in request objects where needed, and turns the
 * response into a domain entity through extension mappers. The class holds no state beyond the
 * injected service, so calls are independent and can run in any order. Any exception from the
 * service or a mapper reaches the caller unchanged.
 */
package com.elvarix.mobileandroid.data.repository.vaccine

import com.elvarix.mobileandroid.data.repository.vaccine.model.AppointmentRequest
import com.elvarix.mobileandroid.data.repository.vaccine.model.toAge
import com.elvarix.mobileandroid.data.repository.vaccine.model.toEntity
import com.elvarix.mobileandroid.data.repository.vaccine.model.toVaccinationDetailEntity
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineOrderRequest
import com.elvarix.mobileandroid.data.repository.vaccine.model.toVaccineOrderEntity
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineRescheduleRequest
import com.elvarix.mobileandroid.data.repository.vaccine.service.VaccineService
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineCategoryEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineClinicsEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDetailEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineListingEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderListingUseCase
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class VaccineRepositoryImpl @Inject constructor(private val vaccineService: VaccineService) :
    VaccineRepository {

    override suspend fun getVaccineCategories(): List<VaccineCategoryEntity> =
        vaccineService.getVaccineCategories().toEntity()

    override suspend fun getVaccineListing(businessId: String): List<VaccineListingEntity> =
        vaccineService.getVaccineListing(businessId).toEntity()

    override suspend fun getVaccineDetails(vaccineId: String): VaccineDetailEntity =
        vaccineService.getVaccineDetails(vaccineId).toVaccinationDetailEntity()

    /**
     * Both arguments are packed into a single VaccineOrderRequest before the call, and the
     * response is mapped to one order entity.
     */
    override suspend fun getVaccineOrder(
        vaccineId: String, vaccinationEligible: Boolean
    ): VaccineOrderEntity =
        vaccineService.getVaccineOrder(VaccineOrderRequest(vaccineId, vaccinationEligible))
            .toVaccineOrderEntity()

    /**
     * The use-case Param is first converted by toAge, and each element of the returned list is
     * mapped on its own.
     */
    override suspend fun getVaccineOrderListing(param: GetVaccineOrderListingUseCase.Param): List<VaccineOrderListEntity> =
        vaccineService.getVaccineOrderListing(param.toAge()).map { it.toVaccineOrderEntity() }

    override suspend fun setVaccineAppointment(orderId: String, clinicId: String, appointmentDateTime: String): VaccineOrderEntity =
        vaccineService.setVaccineAppointment(orderId, AppointmentRequest(clinicId, appointmentDateTime)).toVaccineOrderEntity()

    /**
     * The service takes longitude before latitude, the reverse of this method's order. Null or
     * blank ids are both sent as null. The date is cut down to its day in yyyy-MM-dd form, so any
     * time of day is dropped.
     */
    override suspend fun getVaccineClinics(
        date: Date, latitude: Double, longitude: Double, vaccineId: String?, orderId: String?
    ): VaccineClinicsEntity =
        vaccineService.getVaccineClinics(
            longitude, latitude, date.toApiDateString(),
            vaccineId?.takeIf { it.isNotBlank() },
            orderId?.takeIf { it.isNotBlank() },
        ).toVaccinationDetailEntity()

    override suspend fun getVaccineOrderDetail(orderId: String): VaccineOrderEntity =
        vaccineService.getVaccinationOrderDetail(orderId).toVaccineOrderEntity()

    override suspend fun rescheduleVaccination(orderId: String, appointmentDateTime: String): VaccineOrderEntity =
        vaccineService.rescheduleVaccineAppointment(orderId, VaccineRescheduleRequest(appointmentDateTime))
            .toVaccineOrderEntity()

    /**
     * A new SimpleDateFormat is built on each call with the device's default locale and time zone,
     * so the day written depends on that zone.
     */
    private fun Date.toApiDateString(): String =
        SimpleDateFormat("yyyy-MM-dd").format(this)
}
