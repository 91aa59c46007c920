/*
 * Builds the click handler that opens the booking form for an in-clinic consultation with the
 * selected doctor, date and time slot. The composable only remembers a lambda, and navigation
 * happens when a caller invokes it. The consultation sent to the form combines the doctor result's
 * profile, clinic and payment summary with the chosen date and schedule item, whose fields are
 * copied into a new ConsultationTimeSlotItemEntity.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantClinicEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity
import com.elvarix.mobileandroid.domain.consultation.entity.DoctorDetailsTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.TimeslotStatus
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity
import com.elvarix.mobileandroid.utils.toLocalTime

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Returns a callback instead of navigating directly, so it can be handed to a button.
 * selectedSchedule may be null, and then the copied slot fields fall back to empty strings through
 * orEmpty.
 */
@Composable
internal fun BottomBarSectionBookingAction(
    selectedDate: LocalDate,
    selectedSchedule: ConsultationTimeSlotItemEntity?,
    navController: NavController,
    result: ConsultationTimeSlotResultEntity
): () -> Unit {

    // All four parameters are keys, so the lambda is rebuilt whenever any of them changes.
    // Otherwise recomposition returns the same instance, which keeps the callback stable while it
    // still captures the latest date, slot, controller and doctor result.
    return remember(
        selectedDate,
        selectedSchedule,
        navController,
        result
    ) {
        {
            // The start time comes from joining the date's toString text, a literal T and the
            // slot's timeStart, then passing that to toLocalTime with the matching
            // yyyy-MM-dd'T'HH:mm pattern; for a timeStart of 09:30 the string ends in T09:30. The
            // same string is built and converted twice, once for consultationTime and once as the
            // time half of consultationDateTime, which pairs it with selectedDate. Price fields
            // are copied one to one from paymentSummary, the clinic distance becomes text through
            // toString, and the consultant's own time slot list is left empty.
            navController.navigate(
                ConsultationDoctorDetailFragmentDirections.toConsultationBookingForm(
                    consultation = ConsultationEntity(
                        consultationId = "",
                        consultant = ConsultantEntity(
                            consultantId = result.doctorId,
                            imageUrl = result.doctorAvatarUrl,
                            name = result.doctorName,
                            specialization = result.doctorSpeciality,
                            qualification = result.doctorQualification,
                            about = result.about,
                            clinic = ConsultantClinicEntity(
                                clinicId = result.clinicId,
                                clinicName = result.clinicName,
                                clinicDistance = result.distanceInKm.toString(),
                                clinicAddress = result.clinicAddr,
                                clinicLatitude = result.clinicLatitude.toDouble(),
                                clinicLongitude = result.clinicLongitude.toDouble()
                            ),
                            priceDetails = ConsultationPriceEntity(
                                consultationFee = result.paymentSummary.consultationFee,
                                currencyCode = result.paymentSummary.currencyCode,
                                currencyDisplay = result.paymentSummary.currencyDisplay,
                                discountAmount = result.paymentSummary.discountAmount,
                                platformFee = result.paymentSummary.platformFee,
                                taxAmount = result.paymentSummary.taxAmount,
                                totalAmount = result.paymentSummary.totalAmount
                            ),
                            timeSlots = emptyList()
                        ),
                        consultationDate = selectedDate,
                        consultationTime = selectedDate.toString()
                            .plus("T")
                            .plus(selectedSchedule?.timeStart)
                            .toLocalTime(pattern = "yyyy-MM-dd'T'HH:mm"),
                        consultationDateTime = LocalDateTime.of(
                            selectedDate,
                            selectedDate.toString()
                                .plus("T")
                                .plus(selectedSchedule?.timeStart)
                                .toLocalTime("yyyy-MM-dd'T'HH:mm")
                        ),
                        isInClinicConsultation = true,
                        consultationTimeSlot = DoctorDetailsTimeslotEntity(
                            availabilityId = "",
                            timeslotStatus = TimeslotStatus.FREE,
                            startTimeLocal = "",
                            startTimeUtc = ""
                        ),
                        consultationTimeSlotItemEntity = ConsultationTimeSlotItemEntity(
                            doctorId = selectedSchedule?.doctorId.orEmpty(),
                            scheduleDocId = selectedSchedule?.scheduleDocId.orEmpty(),
                            hourStart = selectedSchedule?.hourStart.orEmpty(),
                            hourEnd = selectedSchedule?.hourEnd.orEmpty(),
                            timeStart = selectedSchedule?.timeStart.orEmpty(),
                            timeEnd = selectedSchedule?.timeEnd.orEmpty()
                        )
                    )
                )
            )
        }
    }
}
