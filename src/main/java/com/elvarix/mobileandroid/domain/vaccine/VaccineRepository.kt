/*
 * Declares the suspending data-access contract for vaccines: categories, listings by business,
 * vaccine details, orders and order lists, nearby clinics, and booking or rescheduling
 * appointments. Every method is suspend, so callers must invoke it from a coroutine. Results are
 * domain entity types, and every order-related call, including booking and rescheduling, returns a
 * VaccineOrderEntity.
 */
package com.elvarix.mobileandroid.domain.vaccine

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineCategoryEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineClinicsEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDetailEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineListingEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderListingUseCase
import java.util.Date

interface VaccineRepository {
    suspend fun getVaccineCategories(): List<VaccineCategoryEntity>

    suspend fun getVaccineListing(businessId: String): List<VaccineListingEntity>

    suspend fun getVaccineDetails(vaccineId: String): VaccineDetailEntity

    suspend fun getVaccineOrder(vaccineId: String, vaccinationEligible: Boolean): VaccineOrderEntity

    suspend fun getVaccineOrderDetail(orderId: String): VaccineOrderEntity

    suspend fun getVaccineOrderListing(param: GetVaccineOrderListingUseCase.Param): List<VaccineOrderListEntity>

    /**
     * The vaccineId and orderId arguments are both nullable, so a clinic search may be made by
     * vaccine, by order, by both or by neither.
     */
    suspend fun getVaccineClinics(date: Date, latitude: Double, longitude: Double, vaccineId: String?, orderId: String?): VaccineClinicsEntity

    suspend fun setVaccineAppointment(orderId: String, clinicId: String, appointmentDateTime: String): VaccineOrderEntity

    suspend fun rescheduleVaccination(orderId: String, appointmentDateTime: String): VaccineOrderEntity
}
