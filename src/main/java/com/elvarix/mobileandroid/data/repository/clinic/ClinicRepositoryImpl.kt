/*
 * Adapts the injected clinic service to the domain repository with no state of its own. getClinics
 * turns its filters into query arguments, calls the health-plan or the regular clinic endpoint,
 * and maps the paged reply into domain Clinics. The nearest-clinic lookups pass their arguments
 * straight through and leave mapping to toEntity extensions.
 */
package com.elvarix.mobileandroid.data.repository.clinic

import com.elvarix.mobileandroid.data.repository.clinic.model.PagedResponse
import com.elvarix.mobileandroid.data.repository.clinic.model.toEntity
import com.elvarix.mobileandroid.data.repository.clinic.remote.ClinicService
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.clinic.ClinicRepository
import com.elvarix.mobileandroid.domain.clinic.model.Clinic
import com.elvarix.mobileandroid.domain.clinic.model.Clinics
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinics
import com.elvarix.mobileandroid.domain.clinic.model.OperationalHour

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class ClinicRepositoryImpl @Inject constructor(

    private val clinicService: ClinicService,

) : ClinicRepository {

    override suspend fun getClinics(
        date: Date,
        latitude: Double,
        longitude: Double,
        testIds: List<String>,
        panelIds: List<String>,
        serviceType: LabTestServiceType,
        clinicId: String,
        promoCode: String,
        isForHealthPlan: Boolean,
    ): Clinics {
        // An empty ID list joins to an empty string, which becomes null here, so the service gets
        // null rather than an empty filter; ["a","b"] becomes "a,b".
        val testsFilter = testIds.toApiCsvList().ifBlank { null }
        val panelsFilter = panelIds.toApiCsvList().ifBlank { null }

        // Both branches send identical arguments; note longitude precedes latitude, the reverse of
        // this method's parameter order. The service type is sent as the runtime class's simple
        // name.
        val response = if (isForHealthPlan) {
            clinicService.getClinicsHealthPlan(
                longitude,
                latitude,
                testsFilter,
                panelsFilter,
                date.toApiDateString(),
                serviceType.javaClass.simpleName,
                clinicId.ifBlank { null },
                promoCode.ifBlank { null },
            )
        } else {
            clinicService.getClinics(
                longitude,
                latitude,
                testsFilter,
                panelsFilter,
                date.toApiDateString(),
                serviceType.javaClass.simpleName,
                clinicId.ifBlank { null },
                promoCode.ifBlank { null },
            )
        }

        return response.toClinics()
    }

    override suspend fun getNearestClinics(
        longitude: Double?,
        latitude: Double?,
        page: Int,
        keyword: String?,
        radius: Int?,
    ): NearestClinics = clinicService.getNearestClinics(
        longitude,
        latitude,
        page,
        keyword,
        radius,
    ).toEntity()

    /**
     * The locale is not sent to the service; it is only used when mapping the reply.
     */
    override suspend fun getNearestClinicDetails(
        id: String,
        locale: Locale,
        longitude: Double?,
        latitude: Double?,
    ): NearestClinicDetails = clinicService.getNearestClinicById(
        id,
        longitude,
        latitude,
    ).toEntity(locale)

    /**
     * Copies totalItems and maps each response clinic field by field, converting every operational
     * hour into the domain type.
     */
    private fun PagedResponse.toClinics() = Clinics(
        totalItems = totalItems,
        clinics = clinics.map {
            Clinic(
                id = it.clinicId,
                name = it.name,
                address = it.address,
                distance = it.distance,
                operationalHours = it.operationalHours.map { oh ->
                    OperationalHour(
                        open = oh.open,
                        close = oh.close,
                        day = oh.day
                    )
                },
                availableTimeslots = it.availableTimeslots,
                transportationFee = it.transportationFee,
            )
        }
    )

    /**
     * Joins with a bare comma and no spaces, with no escaping of commas inside IDs.
     */
    private fun List<String>.toApiCsvList(): String = joinToString(",")

    /**
     * A new formatter is built per call, using the default locale and time zone, so the day sent
     * follows the device's zone.
     */
    private fun Date.toApiDateString(): String = SimpleDateFormat("yyyy-MM-dd").format(this)
}
