/*
 * Keeps the signed-in user's personalization survey, looking up its progress step and answers by
 * the account email. Each answer write inserts a full row when none exists for that email.
 * Otherwise it patches only the groups whose leading value is non-null, and diagnosis lists are
 * stored as JSON text made with the shared Gson. Reads combine the stored row with profile data.
 * uploadSurvey sends the stored row to the remote service, then reports it to the engage handler.
 * Diagnostics, the remote survey and recommended tests come straight from the service, and a
 * banner-entry flag lives in shared preferences.
 */
package com.elvarix.mobileandroid.data.repository.survey

import com.google.gson.Gson
import com.elvarix.mobileandroid.data.repository.profile.ProfileDataSource
import com.elvarix.mobileandroid.data.repository.survey.local.database.dao.PersonalizationSurveyDAO
import com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyDataEntity
import com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyStepEntity
import com.elvarix.mobileandroid.data.repository.survey.model.DiagnosticsItemResponse
import com.elvarix.mobileandroid.data.repository.survey.remote.PersonalizationSurveyService
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.domain.survey.model.SurveyRecommendedTest
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.mapper.personalizationSurveyEventInfo

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PersonalizationSurveyDataSourceImpl @Inject constructor(
    private val personalizationSurveyService: PersonalizationSurveyService,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val personalizationSurveyDAO: PersonalizationSurveyDAO,
    private val auth0DataSource: Auth0DataSource,
    private val profileDataSource: ProfileDataSource,
    private val engageEventHandler: EngageEventHandler,
    private val gson: Gson
) : PersonalizationSurveyDataSource {

    override suspend fun getDiagnosticsByCategory(category: String): List<DiagnosticsItemResponse> =
        personalizationSurveyService.getDiagnostics(category)

    /**
     * Each call fetches credentials again, and it falls back to step 1 when no step row exists for
     * the email.
     */
    override suspend fun getCurrentStep(): Int {
        val email = auth0DataSource.getCredentials().user.email.orEmpty()
        val surveyStep = personalizationSurveyDAO.getPersonalizationSurveyStepByEmail(email)
        return surveyStep?.step ?: 1
    }

    override suspend fun updateCurrentStep(step: Int) {
        val email = auth0DataSource.getCredentials().user.email.orEmpty()
        // The first write for an email inserts the given step unchecked, so a first call with 3
        // stores 3 directly.
        val surveyStep = personalizationSurveyDAO.getPersonalizationSurveyStepByEmail(email)
            ?: return personalizationSurveyDAO.insertPersonalizationSurveyStep(
                PersonalizationSurveyStepEntity(
                    email = email,
                    step = step
                )
            )

        // The stored step only ever moves forward
        if (step <= surveyStep.step) return

        // With 2 stored, a call with 4 writes 4, while calls with 2 or 1 return before reaching
        // here.
        return personalizationSurveyDAO.updateStep(
            step = step,
            email = email
        )
    }

    /**
     * Profile data is fetched even when no survey row exists, and the result is then null. The
     * mapping receives both the row and the profile.
     */
    override suspend fun getPersonalizationSurveyDataCache(): PersonalizationSurveyData? {
        val email = auth0DataSource.getCredentials().user.email.orEmpty()
        val profileData = profileDataSource.getProfileData()
        return personalizationSurveyDAO
            .getPersonalizationSurveyDataByEmail(email)
            ?.mapToPersonalizationSurveyData(
                gson = gson,
                patient = profileData
            )
    }

    override suspend fun updatePersonalizationSurveyDataCache(data: PersonalizationSurveyData) {
        val email = auth0DataSource.getCredentials().user.email.orEmpty()
        // The insert path copies only the scalar answers and returns at once, so the diagnosis
        // lists in data are not written on a first save.
        val entity = personalizationSurveyDAO.getPersonalizationSurveyDataByEmail(email) ?: return personalizationSurveyDAO.insertPersonalizationSurveyData(
            PersonalizationSurveyDataEntity(
                email = email,
                salutation = data.salutation,
                firstName = data.firstName,
                middleName = data.middleName,
                lastName = data.lastName,
                dateOfBirth = data.dateOfBirth,
                gender = data.gender,
                height = data.height,
                weight = data.weight,
                idealWeight = data.idealWeight,
                healthStatus = data.healthStatus,
                smokingStatus = data.smokingStatus,
                familyPlanStatus = data.familyPlanStatus,
                sexuallyActiveStatus = data.sexuallyActiveStatus,
                mostlyIndoor = data.mostlyIndoor,
            )
        )

        // A non-null salutation gates the whole name update, and any null name part is written
        // through orEmpty.
        data.salutation?.let {
            personalizationSurveyDAO.updateName(
                salutation = it,
                firstName = data.firstName.orEmpty(),
                middleName = data.middleName.orEmpty(),
                lastName = data.lastName.orEmpty(),
                email = email
            )
        }

        // Gender is written only together with a non-null date of birth, using orEmpty when gender
        // is null.
        data.dateOfBirth?.let {
            personalizationSurveyDAO.updateGenderDateOfBirth(
                dateOfBirth = it,
                gender = data.gender.orEmpty(),
                email = email
            )
        }

        // Height gates the update, but weight and ideal weight are passed as they are and may be
        // null.
        data.height?.let {
            personalizationSurveyDAO.updateBMI(
                height = it,
                weight = data.weight,
                idealWeight = data.idealWeight,
                email = email
            )
        }

        // Each status below is updated on its own, and only when its value is non-null, so an
        // absent answer leaves the stored one unchanged.
        data.healthStatus?.let {
            personalizationSurveyDAO.updateHealthStatus(
                healthStatus = it,
                email = email
            )
        }

        data.smokingStatus?.let {
            personalizationSurveyDAO.updateSmokingStatus(
                smokingStatus = it,
                email = email
            )
        }

        data.familyPlanStatus?.let {
            personalizationSurveyDAO.updateFamilyPlanStatus(
                status = it,
                email = email
            )
        }

        data.sexuallyActiveStatus?.let {
            personalizationSurveyDAO.updateSexuallyActiveStatus(
                status = it,
                email = email
            )
        }

        data.mostlyIndoor?.let {
            personalizationSurveyDAO.updateMostlyIndoorStatus(
                status = it,
                email = email
            )
        }

        // Each personal diagnosis is copied into a DiagnosticsItemResponse so it can be
        // serialized. A null list skips the update.
        data.personalDiagnostics?.map {
            DiagnosticsItemResponse(id = it.id, name = it.name, category = it.category, categoryDefault = it.categoryDefault)
        }?.let {
            saveMedicalPersonalHistory(listItem = it, email = email)
        }

        val family = data.familyDiagnostics?.map {
            DiagnosticsItemResponse(id = it.id, name = it.name, category = it.category, categoryDefault = it.categoryDefault)
        }
        val cancer = data.cancerDiagnostics?.map {
            DiagnosticsItemResponse(id = it.id, name = it.name, category = it.category, categoryDefault = it.categoryDefault)
        }
        // Family and cancer histories are written in one DAO call, so both lists must be present.
        // If only one is non-null, neither is saved.
        if (family != null && cancer != null) {
            saveMedicalFamilyCancerHistory(listFamily = family, listCancer = cancer, email = email)
        }
    }

    override suspend fun getPersonalizationSurveyDataRemote(): PersonalizationSurveyData {
        return personalizationSurveyService.getPersonalisationSurvey()
    }

    override suspend fun insertPersonalizationSurveyData(personalizationSurveyDataEntity: PersonalizationSurveyDataEntity) =
        personalizationSurveyDAO.insertPersonalizationSurveyData(personalizationSurveyDataEntity)

    /**
     * If serialization throws, the stack trace is printed and the stored personal history stays as
     * it was.
     */
    private suspend fun saveMedicalPersonalHistory(listItem: List<DiagnosticsItemResponse?>, email: String) {
        val history = try {
            gson.toJson(listItem)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        personalizationSurveyDAO.updateMedicalPersonal(history, email)
    }

    private suspend fun saveMedicalFamilyCancerHistory(
        listFamily: List<DiagnosticsItemResponse?>, listCancer: List<DiagnosticsItemResponse?>, email: String
    ) {
        // These start null so the DAO call below still runs after a serialization failure. If the
        // cancer list throws, family keeps its JSON and cancer is written as null.
        var family: String? = null
        var cancer: String? = null
        try {
            family = gson.toJson(listFamily)
            cancer = gson.toJson(listCancer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        personalizationSurveyDAO.updateMedicalFamilyAndCancer(family, cancer, email)
    }

    /**
     * The email here comes from getAuthEmail rather than the credentials used elsewhere. A null or
     * blank value throws a bare Exception.
     */
    override suspend fun uploadSurvey() {
        val email = auth0DataSource.getAuthEmail()
        if (email.isNullOrBlank()) {
            throw Exception()
        }
        // A missing row or a null request mapping ends the upload quietly, with no service call
        // and no event.
        val data = personalizationSurveyDAO.getPersonalizationSurveyDataByEmail(email) ?: return
        val requestData = data.mapToSurveyDataRequest(gson) ?: return
        // The engage steps run only after this call returns, so a thrown upload error also skips
        // the event and the stored info.
        personalizationSurveyService.uploadSurvey(body = requestData)
        val profileData = profileDataSource.getProfileData()
        // The row is mapped again with fresh profile data to build the event info. The same info
        // object is both emitted and stored on the handler.
        data.mapToPersonalizationSurveyData(
            gson = gson,
            patient = profileData
        ).personalizationSurveyEventInfo().let {
            engageEventHandler.emitEvent(event = it)
            engageEventHandler.setPersonalizationSurveyInfo(personalizationSurveyEventInfo = it)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun flowSurveyStep(): Flow<Int> {
        // The email is resolved once, when the flow is collected, and then replaced by the DAO's
        // step flow. Every list it emits maps to the first row's step, or to 1 when the list is
        // empty.
        return flow {
            emit(auth0DataSource.getCredentials().user.email.orEmpty())
        }.flatMapConcat { email ->
            personalizationSurveyDAO.flowPersonalizationSurveyStepById(email = email).map { surveyStepEntity ->
                surveyStepEntity.firstOrNull()?.step ?: 1
            }
        }
    }

    /**
     * When the flag has never been set, it reads as true.
     */
    override suspend fun getBannerEntryPreference(): Boolean =
        commonSharedPreferences.getBool(PREFERENCE_PERSONALIZATION_SURVEY_BANNER_ENTRY, true)

    override suspend fun updateBannerEntryPreference(preference: Boolean) =
        commonSharedPreferences.setBool(PREFERENCE_PERSONALIZATION_SURVEY_BANNER_ENTRY, preference)

    /**
     * A null recommendedTests field becomes an empty list before it is wrapped.
     */
    override suspend fun getPersonalisationSurveyRecommendedTests(): SurveyRecommendedTest =
        SurveyRecommendedTest(personalizationSurveyService.getPersonalisationSurveyRecommendedTests().recommendedTests.orEmpty())

    companion object {
        private const val PREFERENCE_PERSONALIZATION_SURVEY_BANNER_ENTRY = "preference_personalization_survey_banner_entry"
    }
}
