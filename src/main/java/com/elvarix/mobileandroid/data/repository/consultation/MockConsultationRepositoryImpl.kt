/*
 * Serves canned consultation data in place of a real backend: list queries return randomly built
 * consultants whose count depends on the requested day, while doctor details and timeslot
 * reservations return fixed objects. Both list methods go through the same companion generators
 * and differ only in whether a location name is passed, which decides whether clinic name and
 * distance are filled in. Paging is simulated with per-instance call counters rather than the
 * requested page number, so a result depends on how many times that method has already been called
 * on this instance. Date matching relies on the LocalDate.toDate extension, which yields local
 * midnight.
 */
package com.elvarix.mobileandroid.data.repository.consultation

import android.util.Log
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantClinicEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import com.elvarix.mobileandroid.domain.consultation.entity.DoctorDetailsTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.TimeslotStatus
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.UpdateConsultationDetailsUseCaseParams
import java.time.LocalDate
import java.util.Date

class MockConsultationRepositoryImpl(
    consultationDataSource: ConsultationDataSource
) : ConsultationRepository {

    // Call counters for the mock paging; the fifth call returns an empty page.
    private var onlineCallCount = 0
    /**
     * Counts in-clinic calls separately from onlineCallCount, so reaching the empty page on one
     * list does not affect the other.
     */
    private var inClinicCallCount = 0

    override suspend fun getOnlineConsultants(
        consultationDate: Date,
        pageNumber: Int,
        pageSize: Int
    ): List<ConsultantEntity> {
        // The pre-increment bumps the counter before the check below, so the first call logs turn
        // 1 and the comparison sees a count that includes this call.
        Log.d("Paging", "Calling turn =${++onlineCallCount} | Page number = $pageNumber")
        // Only the exact fifth call is empty; calls one to four and every call after the fifth
        // return generated data, and pageNumber plays no part in the choice. Example: five calls
        // asking for pages 1 to 5 get four filled lists and then an empty one.
        return if (onlineCallCount == 5) emptyList() else generateMockConsultationListByDate(consultationDate)
    }

    override suspend fun getInClinicConsultants(
        consultationDate: Date,
        location: Location,
        pageNumber: Int,
        pageSize: Int
    ): List<ConsultantEntity> {
        Log.d("Paging", "Calling turn =${++inClinicCallCount} | Page number = $pageNumber")
        // The location argument is not read; a fixed non-empty name is passed instead, and that
        // non-empty name is what makes each generated entry carry a clinic name and distance.
        return if (inClinicCallCount == 5) emptyList()
        else generateMockConsultationListByLocation(consultationDate, "Jakarta")
    }

    /**
     * Both detail lookups ignore their params and build a new consultant on each call, with the
     * qualification drawn at random each time.
     */
    override suspend fun getDoctorDetailsInClinic(param: GetDoctorDetailsUseCaseParams): ConsultantEntity =
        generateMockDoctorDetails()

    override suspend fun getDoctorDetailsOnline(param: GetDoctorDetailsUseCaseParams): ConsultantEntity =
        generateMockDoctorDetails()

    /**
     * Reserve and reschedule both return the same fixed reservation whatever the params hold.
     */
    override suspend fun reserveDoctorTimeslots(param: ReserveTimeslotsUseCaseParams): ReserveTimeslotEntity =
        generateMockTimeSlotResponse()

    override suspend fun rescheduleDoctorTimeslots(param: RescheduleTimeslotsUseCaseParams): ReserveTimeslotEntity =
        generateMockTimeSlotResponse()

    override suspend fun updateConsultationDetails(param: UpdateConsultationDetailsUseCaseParams) {
        TODO("Not yet implemented")
    }

    override suspend fun createConsultationOrder(param: CreateConsultationOrderUseCaseParams): ConsultationOrderEntity {
        TODO("Not yet implemented")
    }

    override suspend fun cancelConsultation(consultationId: String) {
        TODO("Not yet implemented")
    }

    companion object {

        /**
         * The ids and expiry timestamp are constants, so every reservation and reschedule looks
         * identical to callers.
         */
        fun generateMockTimeSlotResponse() = ReserveTimeslotEntity(
            consultationId = "1",
            scheduleId = "100",
            reservationExpiryTimeUtc = "2023-03-03T07:51:48.329152424Z"
        )

        /**
         * The timeslots carry ids 1 to 8, six FREE and two OCCUPIED (ids 2 and 4), all with the
         * same start time and an empty fourth field.
         */
        fun generateMockDoctorDetails(): ConsultantEntity {
            return ConsultantEntity(
                consultantId = "100",
                imageUrl = "https://cms.example/masterdata/habits/icon/sleep.jpeg",
                name = "James Teo",
                specialization = "General Practitioner",
                qualification = getRandomQualification(),
                clinic = ConsultantClinicEntity(clinicName = "Elvarix Kramat", clinicDistance = "1.4"),
                timeSlots = listOf(
                    DoctorDetailsTimeslotEntity(
                        availabilityId = "1",
                        timeslotStatus = TimeslotStatus.FREE,
                        startTimeLocal = "2023-02-15T21:30:00Z",
                        ""
                    ),
                    DoctorDetailsTimeslotEntity(
                        availabilityId = "2",
                        timeslotStatus = TimeslotStatus.OCCUPIED,
                        startTimeLocal = "2023-02-15T21:30:00Z",
                        ""
                    ),
                    DoctorDetailsTimeslotEntity(
                        availabilityId = "3",
                        timeslotStatus = TimeslotStatus.FREE,
                        startTimeLocal = "2023-02-15T21:30:00Z",
                        ""
                    ),
                    DoctorDetailsTimeslotEntity(
                        availabilityId = "4",
                        timeslotStatus = TimeslotStatus.OCCUPIED,
                        startTimeLocal = "2023-02-15T21:30:00Z",
                        ""
                    ),
                    DoctorDetailsTimeslotEntity(
                        availabilityId = "5",
                        timeslotStatus = TimeslotStatus.FREE,
                        startTimeLocal = "2023-02-15T21:30:00Z",
                        ""
                    ),
                    DoctorDetailsTimeslotEntity(
                        availabilityId = "6",
                        timeslotStatus = TimeslotStatus.FREE,
                        startTimeLocal = "2023-02-15T21:30:00Z",
                        ""
                    ),
                    DoctorDetailsTimeslotEntity(
                        availabilityId = "7",
                        timeslotStatus = TimeslotStatus.FREE,
                        startTimeLocal = "2023-02-15T21:30:00Z",
                        ""
                    ),
                    DoctorDetailsTimeslotEntity(
                        availabilityId = "8",
                        timeslotStatus = TimeslotStatus.FREE,
                        startTimeLocal = "2023-02-15T21:30:00Z",
                        ""
                    )
                )
            )
        }

        /**
         * Only whether locationName is empty matters; its text never appears in the generated
         * entries.
         */
        fun generateMockConsultationListByLocation(
            consultationDate: Date,
            locationName: String
        ): List<ConsultantEntity> {
            // Dates are compared with Date.equals, meaning exact milliseconds against local
            // midnight of each day, so a date with any time of day falls through to else. Example:
            // midnight today gives 5 entries, tomorrow 4, two days ahead none, three days ahead 4,
            // four days ahead none, and anything else 2.
            return when (consultationDate) {
                LocalDate.now().toDate() -> {
                    generateMockConsultationData(5, locationName)
                }
                LocalDate.now().plusDays(1).toDate() -> {
                    generateMockConsultationData(4, locationName)
                }
                LocalDate.now().plusDays(3).toDate() -> {
                    generateMockConsultationData(4, locationName)
                }
                LocalDate.now().plusDays(2).toDate() -> {
                    emptyList()
                }
                LocalDate.now().plusDays(4).toDate() -> {
                    emptyList()
                }
                else -> {
                    generateMockConsultationData(2, locationName)
                }
            }
        }

        /**
         * Uses the same day table as the by-location version but passes no location, so every
         * entry gets an empty clinic name and distance.
         */
        private fun generateMockConsultationListByDate(dateTime: Date): List<ConsultantEntity> {
            return when (dateTime) {
                LocalDate.now().toDate() -> {
                    generateMockConsultationData(5)
                }
                LocalDate.now().plusDays(1).toDate() -> {
                    generateMockConsultationData(4)
                }
                LocalDate.now().plusDays(3).toDate() -> {
                    generateMockConsultationData(4)
                }
                LocalDate.now().plusDays(2).toDate() -> {
                    emptyList()
                }
                LocalDate.now().plusDays(4).toDate() -> {
                    emptyList()
                }
                else -> {
                    generateMockConsultationData(2)
                }
            }
        }

        /**
         * Iterating 1..count yields nothing when count is below 1, so such a count gives an empty
         * list.
         */
        @Suppress("SameParameterValue")
        private fun generateMockConsultationData(
            count: Int,
            locationName: String = ""
        ): List<ConsultantEntity> = (1..count).map {
            // The first name and image URL come as one pair, so each entry's picture stays matched
            // to its first name.
            val avatarUrlName = getRandomFirstName()
            val firstName = avatarUrlName.first
            // Every entry shares consultantId 100, while last name, qualification, clinic and
            // distance are drawn independently, so entries in one list can repeat the same
            // combination.
            ConsultantEntity(
                consultantId = "100",
                imageUrl = avatarUrlName.second,
                name = "$firstName ${getRandomLastName()}",
                specialization = "General Practitioner",
                qualification = getRandomQualification(),
                clinic = ConsultantClinicEntity(
                    clinicName = if (locationName.isNotEmpty()) getRandomClinicName() else "",
                    clinicDistance = if (locationName.isNotEmpty()) getRandomDistance() else "",
                )
            )
        }

        /**
         * Picks one of eight first-name and image-URL pairs uniformly; the pair's first value is
         * the name and the second the URL.
         */
        private fun getRandomFirstName(): Pair<String, String> {
            val avatarFirstName = listOf(
                "James" to "https://cms.example/masterdata/risk-areas/icon/ra-elder.jpeg",
                "Marry" to "https://cms.example/masterdata/habits/icon/sleep.jpeg",
                "Michale" to "https://cms.example/masterdata/risk-areas/icon/ra-elder.jpeg",
                "Anne" to "https://cms.example/masterdata/habits/icon/sleep.jpeg",
                "Joseph" to "https://cms.example/masterdata/risk-areas/icon/ra-elder.jpeg",
                "Rose" to "https://cms.example/masterdata/habits/icon/sleep.jpeg",
                "Peter" to "https://cms.example/masterdata/risk-areas/icon/ra-elder.jpeg",
                "Jenny" to "https://cms.example/masterdata/habits/icon/sleep.jpeg"
            )
            return avatarFirstName.random()
        }

        /**
         * Each of these helpers rebuilds its list on every call and picks one element with
         * Kotlin's default unseeded Random, so values differ between calls and runs.
         */
        private fun getRandomLastName() = listOf(
            "Smith",
            "Teo",
            "Tan",
            "Harris"
        ).random()

        private fun getRandomQualification() = listOf(
            "MD-General Medicine",
            "MBBS"
        ).random()

        private fun getRandomClinicName() = listOf(
            "Elvarix Kramat",
            "Elvarix Tangerang Kota",
            "Elvarix Gading Serpong"
        ).random()

        /**
         * Distances are kept as text, matching the string the doctor details put into
         * clinicDistance.
         */
        private fun getRandomDistance() = listOf(
            "1.4",
            "1.5",
            "1.6",
            "1.7"
        ).random()
    }
}
