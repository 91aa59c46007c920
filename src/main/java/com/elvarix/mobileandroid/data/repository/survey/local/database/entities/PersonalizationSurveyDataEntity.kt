/*
 * Stores one user's personalization survey answers as a Room row keyed by email, and keeps each of
 * the three diagnosis groups as a JSON array string. A row is turned into either the domain
 * PersonalizationSurveyData or the outgoing SurveyDataRequest. Both mappers parse the diagnosis
 * strings through getListDiagnostic with the Gson instance the caller passes in. Only the domain
 * mapper takes the patient profile, which supplies the name, birth date and gender fields.
 */
package com.elvarix.mobileandroid.data.repository.survey.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvarix.mobileandroid.data.repository.profile.model.PatientProfileResponse
import com.elvarix.mobileandroid.data.repository.survey.model.BMIDataRequest
import com.elvarix.mobileandroid.data.repository.survey.model.DiagnosticsItemResponse
import com.elvarix.mobileandroid.data.repository.survey.model.SurveyDataRequest
import com.elvarix.mobileandroid.data.repository.survey.model.UNIT_CM
import com.elvarix.mobileandroid.data.repository.survey.model.UNIT_KG
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData

/**
 * Email is the primary key, so a user has at most one row; idealWeight is read from and written to
 * the column named bmi.
 */
@Entity(tableName = "personalization_survey")
class PersonalizationSurveyDataEntity(
    @PrimaryKey
    val email: String,
    val salutation: String? = null,
    @ColumnInfo(name = "first_name") val firstName: String? = null,
    @ColumnInfo(name = "middle_name") val middleName: String? = null,
    @ColumnInfo(name = "last_name") val lastName: String? = null,
    @ColumnInfo(name = "date_of_birth") val dateOfBirth: String? = null,
    val gender: String? = null,
    val height: Double? = null,
    val weight: Double? = null,
    @ColumnInfo(name = "bmi") val idealWeight: Double? = null,
    @ColumnInfo(name = "health_status") val healthStatus: String? = null,
    @ColumnInfo(name = "smoking_status") val smokingStatus: String? = null,
    @ColumnInfo(name = "family_planning_status") val familyPlanStatus: String? = null,
    @ColumnInfo(name = "sexually_active_status") val sexuallyActiveStatus: String? = null,
    @ColumnInfo(name = "mostly_indoor_status") val mostlyIndoor: Boolean? = null,
    @ColumnInfo(name = "medical_personal") val personalDiagnostics: String? = null,
    @ColumnInfo(name = "medical_family") val familyDiagnostics: String? = null,
    @ColumnInfo(name = "medical_cancer") val cancerDiagnostics: String? = null,
) {
    /**
     * Identity fields come only from patient, so a null patient leaves salutation, names, birth
     * date and gender null even when this row holds them; measurements and statuses always come
     * from the row.
     */
    fun mapToPersonalizationSurveyData(
        gson: Gson,
        patient: PatientProfileResponse?
    ): PersonalizationSurveyData {
        // Each group is parsed on its own, so one malformed string nulls only its own list, and a
        // null list maps to null rather than to an empty list.
        val personalDiagnosticsData = getListDiagnostic(gson, this.personalDiagnostics)
        val familyDiagnosticsData = getListDiagnostic(gson, this.familyDiagnostics)
        val cancerDiagnosticsData = getListDiagnostic(gson, this.cancerDiagnostics)

        return PersonalizationSurveyData(
            salutation = patient?.salutation,
            firstName = patient?.firstName,
            middleName = patient?.middleName,
            lastName = patient?.lastName,
            dateOfBirth = patient?.dateOfBirth,
            gender = patient?.gender,
            height = this.height,
            weight = this.weight,
            idealWeight = this.idealWeight,
            healthStatus = this.healthStatus,
            smokingStatus = this.smokingStatus,
            familyPlanStatus = this.familyPlanStatus,
            sexuallyActiveStatus = this.sexuallyActiveStatus,
            mostlyIndoor = this.mostlyIndoor,
            personalDiagnostics = personalDiagnosticsData?.map { it.toDiagnosticsItem() },
            familyDiagnostics = familyDiagnosticsData?.map { it.toDiagnosticsItem() },
            cancerDiagnostics = cancerDiagnosticsData?.map { it.toDiagnosticsItem() }
        )
    }

    /**
     * Builds the upload body with no identity fields; the diagnosis lists go out as parsed,
     * without passing through the domain type.
     */
    fun mapToSurveyDataRequest(gson: Gson): SurveyDataRequest {
        // Each measurement is wrapped with its unit only when present: a height of 172.5 becomes
        // value 172.5 with unit CM, while a null height stays null instead of becoming an object
        // with a null value.
        val heightRequest = this.height?.let{ BMIDataRequest(this.height, UNIT_CM) }
        val weightRequest = this.weight?.let { BMIDataRequest(this.weight, UNIT_KG) }
        val idealWeightRequest = this.idealWeight?.let { BMIDataRequest(this.idealWeight,
            UNIT_KG
        ) }
        val personalDiagnosticsList = getListDiagnostic(gson, this.personalDiagnostics)
        val familyDiagnosticsList = getListDiagnostic(gson, this.familyDiagnostics)
        val cancerDiagnosticsList = getListDiagnostic(gson, this.cancerDiagnostics)
        return SurveyDataRequest(
            height = heightRequest,
            weight = weightRequest,
            idealWeight = idealWeightRequest,
            healthStatus = healthStatus,
            smokingStatus = smokingStatus,
            personalDiagnostics = personalDiagnosticsList,
            familyDiagnostics = familyDiagnosticsList,
            cancerDiagnostics = cancerDiagnosticsList,
            familyPlanStatus = familyPlanStatus,
            sexuallyActiveStatus = sexuallyActiveStatus,
            mostlyIndoor = mostlyIndoor
        )
    }

    // Parses the stored JSON array; null when missing or unparsable
    private fun getListDiagnostic(
        gson: Gson,
        input: String?
    ): List<DiagnosticsItemResponse>? {
        return try {
            // The TypeToken keeps the generic element type, so Gson builds DiagnosticsItemResponse
            // objects rather than generic maps.
            val type = object : TypeToken<List<DiagnosticsItemResponse>>() {}.type
            // A null input is replaced by an empty string, for which Gson returns null instead of
            // throwing, so a missing column also ends as null.
            gson.fromJson<List<DiagnosticsItemResponse>>(input ?: "", type)
        }
        catch (e: Exception) {
            null
        }
    }
}
