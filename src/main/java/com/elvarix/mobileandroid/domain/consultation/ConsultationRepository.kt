/*
 * Declares the suspending consultation operations: listing consultants online or by clinic
 * location, reading a doctor's details, reserving or rescheduling timeslots, creating an order,
 * updating details and cancelling. Most calls take a v1 use case params object and return a domain
 * entity, so the use cases depend only on this interface.
 */
package com.elvarix.mobileandroid.domain.consultation

import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.UpdateConsultationDetailsUseCaseParams

import java.util.Date

interface ConsultationRepository {
    /**
     * Returns one page of consultants for the given date, selected by pageNumber and pageSize.
     */
    suspend fun getOnlineConsultants(
        consultationDate: Date,
        pageNumber: Int,
        pageSize: Int
    ): List<ConsultantEntity>

    /**
     * Uses the same paging as the online listing, narrowed to a clinic Location.
     */
    suspend fun getInClinicConsultants(
        consultationDate: Date,
        location: Location,
        pageNumber: Int,
        pageSize: Int
    ): List<ConsultantEntity>

    /**
     * Returns nothing, so a failure can only reach the caller as a thrown exception.
     */
    suspend fun cancelConsultation(consultationId: String)
    /**
     * Reserving and rescheduling both return the same ReserveTimeslotEntity type.
     */
    suspend fun reserveDoctorTimeslots(param: ReserveTimeslotsUseCaseParams): ReserveTimeslotEntity
    suspend fun rescheduleDoctorTimeslots(param: RescheduleTimeslotsUseCaseParams): ReserveTimeslotEntity
    suspend fun getDoctorDetailsInClinic(param: GetDoctorDetailsUseCaseParams): ConsultantEntity
    suspend fun getDoctorDetailsOnline(param: GetDoctorDetailsUseCaseParams): ConsultantEntity
    suspend fun createConsultationOrder(param: CreateConsultationOrderUseCaseParams): ConsultationOrderEntity
    /**
     * Also returns nothing, so success is signalled only by returning without an exception.
     */
    suspend fun updateConsultationDetails(param: UpdateConsultationDetailsUseCaseParams)
}
