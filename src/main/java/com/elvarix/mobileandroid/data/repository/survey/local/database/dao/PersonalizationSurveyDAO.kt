/*
 * Room data access for the personalization_survey table, where every query finds rows by email.
 * Inserts replace a conflicting row in full, while each UPDATE query changes only the columns it
 * names. An update whose email matches no row changes nothing, so a row must already exist for
 * updates to have any effect. The step can be read once through a suspend query, or through a Flow
 * that Room re-runs when the table changes.
 */
package com.elvarix.mobileandroid.data.repository.survey.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyDataEntity
import com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyStepEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PersonalizationSurveyDAO {

    /**
     * On a key or unique conflict, REPLACE deletes the clashing row and inserts this one. Any
     * earlier values held only in the old row are lost.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPersonalizationSurveyData(entity: PersonalizationSurveyDataEntity)

    /**
     * Returns null when no row has this email. The Flow query below uses the same WHERE clause but
     * emits an empty list, not null, when the row is absent.
     */
    @Query("SELECT * FROM personalization_survey WHERE email = :email")
    suspend fun getPersonalizationSurveyDataByEmail(email: String): PersonalizationSurveyDataEntity?

    @Query("SELECT * FROM personalization_survey WHERE email = :email")
    fun flowPersonalizationSurveyStepById(email: String): Flow<List<PersonalizationSurveyStepEntity>>

    /**
     * Selects only the step column, which Room maps into PersonalizationSurveyStepEntity. The
     * insert that follows writes that partial entity into the full table with REPLACE.
     */
    @Query("SELECT step FROM personalization_survey WHERE email = :email")
    suspend fun getPersonalizationSurveyStepByEmail(email: String): PersonalizationSurveyStepEntity?

    @Insert(entity = PersonalizationSurveyDataEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPersonalizationSurveyStep(entity: PersonalizationSurveyStepEntity)

    @Query("UPDATE personalization_survey SET step = :step WHERE email = :email")
    suspend fun updateStep(step: Int, email: String)

    @Query("UPDATE personalization_survey SET date_of_birth = :dateOfBirth, gender = :gender WHERE email = :email")
    suspend fun updateGenderDateOfBirth(dateOfBirth: String, gender: String, email: String)

    @Query("UPDATE personalization_survey SET salutation = :salutation, first_name = :firstName, middle_name = :middleName, last_name = :lastName WHERE email = :email")
    suspend fun updateName(
        salutation: String,
        firstName: String,
        middleName: String,
        lastName: String,
        email: String
    )

    @Query("UPDATE personalization_survey SET smoking_status = :smokingStatus WHERE email = :email")
    suspend fun updateSmokingStatus(smokingStatus: String, email: String)

    @Query("UPDATE personalization_survey SET sexually_active_status = :status WHERE email = :email")
    suspend fun updateSexuallyActiveStatus(status: String, email: String)

    /**
     * The idealWeight argument is written into the bmi column. Null arguments store SQL NULL.
     */
    @Query("UPDATE personalization_survey Set height = :height, weight = :weight, bmi = :idealWeight WHERE email = :email")
    suspend fun updateBMI(height: Double?, weight: Double?, idealWeight: Double?, email: String)

    @Query("UPDATE personalization_survey SET medical_personal = :medicalPersonal WHERE email = :email")
    suspend fun updateMedicalPersonal(medicalPersonal: String, email: String)

    @Query("UPDATE personalization_survey SET medical_family = :medicalFamily, medical_cancer = :medicalCancer WHERE email = :email")
    suspend fun updateMedicalFamilyAndCancer(
        medicalFamily: String?, medicalCancer: String?, email: String
    )

    @Query("UPDATE personalization_survey SET family_planning_status = :status WHERE email = :email")
    suspend fun updateFamilyPlanStatus(status: String, email: String)

    /**
     * Room stores the Boolean as an integer, 1 for true and 0 for false.
     */
    @Query("UPDATE personalization_survey SET mostly_indoor_status = :status WHERE email = :email")
    suspend fun updateMostlyIndoorStatus(status: Boolean, email: String)

    @Query("UPDATE personalization_survey SET health_status = :healthStatus WHERE email = :email")
    suspend fun updateHealthStatus(healthStatus: String, email: String)
}
