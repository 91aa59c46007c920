/*
 * Implements the domain survey repository by forwarding each call to the injected data source, so
 * all storage and network behaviour lives there. Only getDiagnosticsByCategory reshapes data,
 * mapping each response item to a domain DiagnosticsItem. The other methods return the data
 * source's values, and let its exceptions through, unchanged.
 */
package com.elvarix.mobileandroid.data.repository.survey

import com.elvarix.mobileandroid.data.repository.survey.model.DiagnosticsItemResponse
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.DiagnosticsItem
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.domain.survey.model.SurveyRecommendedTest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PersonalizationSurveyRepositoryImpl @Inject constructor(
    private val personalizationSurveyDataSource: PersonalizationSurveyDataSource
) : PersonalizationSurveyRepository {
    /**
     * An empty response list gives an empty list, and map keeps the items in their original order.
     */
    override suspend fun getDiagnosticsByCategory(category: String): List<DiagnosticsItem> =
        personalizationSurveyDataSource.getDiagnosticsByCategory(category)
            .map(DiagnosticsItemResponse::toDiagnosticsItem)

    override suspend fun getCurrentStep(): Int = personalizationSurveyDataSource.getCurrentStep()

    override suspend fun updateCurrentStep(step: Int) =
        personalizationSurveyDataSource.updateCurrentStep(step)

    override suspend fun getPersonalizationSurveyDataCache(): PersonalizationSurveyData? =
        personalizationSurveyDataSource.getPersonalizationSurveyDataCache()

    override suspend fun updatePersonalizationSurveyDataCache(
        data: PersonalizationSurveyData
    ) {
        personalizationSurveyDataSource.updatePersonalizationSurveyDataCache(
            data
        )
    }

    override suspend fun getPersonalizationSurveyDataRemote(): PersonalizationSurveyData =
        personalizationSurveyDataSource.getPersonalizationSurveyDataRemote()

    override suspend fun uploadSurvey() = personalizationSurveyDataSource.uploadSurvey()

    /**
     * The name differs from the data source's flowSurveyStep. The Flow is passed on with no
     * operators, so its emissions are exactly the data source's.
     */
    override fun getFlowSurveyStep(): Flow<Int> =
        personalizationSurveyDataSource.flowSurveyStep()



    /**
     * Here the name says EntryBanner where the data source says BannerEntry, and the value is
     * passed through as is.
     */
    override suspend fun getEntryBannerPreference(): Boolean =
        personalizationSurveyDataSource.getBannerEntryPreference()

    override suspend fun updateEntryBannerPreference(preference: Boolean) =
        personalizationSurveyDataSource.updateBannerEntryPreference(preference)

    override suspend fun getPersonalisationSurveyRecommendedTests(): SurveyRecommendedTest =
        personalizationSurveyDataSource.getPersonalisationSurveyRecommendedTests()

}
