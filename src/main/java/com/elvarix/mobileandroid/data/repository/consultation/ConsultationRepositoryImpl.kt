/*
 * Implements the domain consultation repository by forwarding each call to one
 * ConsultationDataSource and converting results with mapping extensions. Reserve, reschedule and
 * order creation turn use-case params into a request, send it, and map the reply to a domain
 * entity. Lookups map returned items one by one, and update and cancel return nothing. No state is
 * kept beyond the injected data source, so calls can come in any order.
 */
package com.elvarix.mobileandroid.data.repository.consultation

import com.elvarix.mobileandroid.data.repository.consultation.model.toConsultantEntity
import com.elvarix.mobileandroid.data.repository.consultation.model.toConsultationOrderEntity
import com.elvarix.mobileandroid.data.repository.consultation.model.toConsultationOrderRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.toRescheduleTimeSlotRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.toReserveTimeSlotRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.toReserveTimeslotEntity
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.UpdateConsultationDetailsUseCaseParams
import java.util.Date

/**
 * Holds only the data source passed in at construction, and every override is a thin adapter over
 * it.
 */
class ConsultationRepositoryImpl(
    private val consultationDataSource: ConsultationDataSource,
): ConsultationRepository {

    override suspend fun getOnlineConsultants(
        consultationDate: Date,
        pageNumber: Int,
        pageSize: Int,
    ): List<ConsultantEntity> {

        // Each returned item becomes a ConsultantEntity in the same order, so an empty result
        // gives an empty list.
        return consultationDataSource
            .getOnlineConsultants(consultationDate)
            .map { it.toConsultantEntity() }
    }

    override suspend fun getInClinicConsultants(
        consultationDate: Date,
        location: Location,
        pageNumber: Int,
        pageSize: Int,
    ): List<ConsultantEntity> {

        // Uses the same per-item mapping as the online list, with the location forwarded alongside
        // the date.
        return consultationDataSource
            .getInClinicConsultants(consultationDate, location)
            .map { it.toConsultantEntity() }
    }

    override suspend fun getDoctorDetailsInClinic(param: GetDoctorDetailsUseCaseParams): ConsultantEntity {
        // Coordinates are sent as their toString text, so the data source receives strings, while
        // doctorId and date pass through unchanged.
        return consultationDataSource.getDoctorDetailsInClinic(
            doctorId = param.doctorId,
            consultationDate = param.consultationDate,
            latitude = param.latitude.toString(),
            longitude = param.longitude.toString()
        ).toConsultantEntity()
    }

    /**
     * This variant forwards only the id and date, with no coordinates.
     */
    override suspend fun getDoctorDetailsOnline(param: GetDoctorDetailsUseCaseParams): ConsultantEntity {
        return consultationDataSource.getDoctorDetailsOnline(
            doctorId = param.doctorId,
            consultationDate = param.consultationDate
        ).toConsultantEntity()
    }

    override suspend fun reserveDoctorTimeslots(param: ReserveTimeslotsUseCaseParams): ReserveTimeslotEntity {
        // The reply maps to the same ReserveTimeslotEntity type that rescheduling returns, so
        // callers handle both results alike.
        val request = param.toReserveTimeSlotRequest()
        return consultationDataSource.reserveDoctorTimeslots(request)
            .toReserveTimeslotEntity()
    }

    override suspend fun rescheduleDoctorTimeslots(param: RescheduleTimeslotsUseCaseParams): ReserveTimeslotEntity {
        // Rescheduling has its own request mapping but shares the reserve result mapping.
        val request = param.toRescheduleTimeSlotRequest()
        return consultationDataSource.rescheduleDoctorTimeslots(request)
            .toReserveTimeslotEntity()
    }

    override suspend fun updateConsultationDetails(param: UpdateConsultationDetailsUseCaseParams) {
        // Fields are passed by position, so their order must match the data source's parameter
        // order.
        consultationDataSource.updateConsultationDetails(param.consultationId, param.followUp, param.complaintsAndSymptoms)
    }

    override suspend fun createConsultationOrder(param: CreateConsultationOrderUseCaseParams): ConsultationOrderEntity {
        // Params become an order request, and the reply becomes a ConsultationOrderEntity.
        val request = param.toConsultationOrderRequest()
        return consultationDataSource.createConsultationOrder(request)
            .toConsultationOrderEntity()
    }

    override suspend fun cancelConsultation(consultationId: String) {
        consultationDataSource.cancelConsultation(consultationId)
    }

}
