/*
 * Fulfils ConsultationDataSource by forwarding each call to the injected ConsultationService and
 * adapting the arguments on the way. Each date is formatted with the pattern "yyyy-MM-dd" via
 * toDateString and sent together with the ID of the device's default time zone. Location
 * coordinates become strings, and the consultation update is packed into an
 * UpdateConsultationDetailsRequest. The only state held is the service reference.
 */
package com.elvarix.mobileandroid.data.repository.consultation

import com.elvarix.mobileandroid.data.helper.toDateString
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultantResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultantsListResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultationOrderRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ConsultationOrderResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.RescheduleTimeSlotRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ReserveTimeSlotRequest
import com.elvarix.mobileandroid.data.repository.consultation.model.ReserveTimeSlotResponse
import com.elvarix.mobileandroid.data.repository.consultation.model.UpdateConsultationDetailsRequest
import com.elvarix.mobileandroid.data.repository.consultation.remote.ConsultationService
import com.elvarix.mobileandroid.domain.clinic.model.Location
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class ConsultationDataSourceImpl @Inject constructor(
    private val consultationService: ConsultationService
) : ConsultationDataSource {


    /**
     * The date pattern yields a four-digit year and a two-digit month and day joined by hyphens,
     * and the zone is sent as an ID such as "UTC", not as an offset.
     */
    override suspend fun getOnlineConsultants(
        consultationDate: Date
    ): ConsultantsListResponse = consultationService.getAvailableOnlineConsultants(
        consultationDate.toDateString("yyyy-MM-dd"),
        TimeZone.getDefault().id
    )

    /**
     * Arguments go by position, so the date, zone ID, latitude and longitude must stay in the
     * order the service declares them; each coordinate is turned into text with toString.
     */
    override suspend fun getInClinicConsultants(
        consultationDate: Date,
        location: Location
    ): ConsultantsListResponse = consultationService.getAvailableInClinicConsultants(
        consultationDate.toDateString("yyyy-MM-dd"),
        TimeZone.getDefault().id,
        location.latitude.toString(),
        location.longitude.toString()
    )

    /**
     * The date and zone are converted the same way as in the consultant searches, and the doctorId
     * is placed before them.
     */
    override suspend fun getDoctorDetailsOnline(
        doctorId: String,
        consultationDate: Date
    ): ConsultantResponse = consultationService.getOnlineConsultantDetails(
        doctorId,
        consultationDate.toDateString("yyyy-MM-dd"),
        TimeZone.getDefault().id
    )

    /**
     * Latitude and longitude are already strings and pass through as given, so their format is up
     * to the caller.
     */
    override suspend fun getDoctorDetailsInClinic(
        doctorId: String,
        consultationDate: Date,
        latitude: String,
        longitude: String
    ): ConsultantResponse = consultationService.getInClinicConsultantDetails(
        doctorId,
        consultationDate.toDateString("yyyy-MM-dd"),
        TimeZone.getDefault().id,
        latitude,
        longitude
    )

    /**
     * The request is passed by name and unchanged, and the service's response is returned as is.
     */
    override suspend fun reserveDoctorTimeslots(
        reserveTimeSlotRequest: ReserveTimeSlotRequest
    ): ReserveTimeSlotResponse = consultationService.reserveTimeSlot(
        reserveTimeSlotRequest = reserveTimeSlotRequest
    )

    /**
     * The call goes to the service's own reschedule endpoint but returns the same response type as
     * a reservation.
     */
    override suspend fun rescheduleDoctorTimeslots(
        rescheduleTimeSlotRequest: RescheduleTimeSlotRequest
    ): ReserveTimeSlotResponse = consultationService.rescheduleTimeSlot(
        rescheduleTimeSlotRequest = rescheduleTimeSlotRequest
    )

    override suspend fun updateConsultationDetails(
        consultationId: String,
        followUp: Boolean,
        complaintsAndSymptoms: String
    ) {
        // followUp and complaintsAndSymptoms are passed positionally into
        // UpdateConsultationDetailsRequest, so their order has to match that class's constructor.
        consultationService.updateConsultationDetails(
            consultationId,
            UpdateConsultationDetailsRequest(followUp, complaintsAndSymptoms)
        )
    }

    /**
     * The function returns Unit, so whatever the service call returns is discarded.
     */
    override suspend fun cancelConsultation(consultationId: String) {
        consultationService.cancelConsultation(consultationId = consultationId)
    }

    /**
     * The order request becomes the service's body argument without any change.
     */
    override suspend fun createConsultationOrder(
        consultationOrderRequest: ConsultationOrderRequest
    ): ConsultationOrderResponse = consultationService.createConsultationOrder(body = consultationOrderRequest)


}
