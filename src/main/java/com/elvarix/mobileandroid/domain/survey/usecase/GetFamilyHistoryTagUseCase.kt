/*
 * Gathers what a family and cancer history step needs. It takes options for the two categories
 * named in the request, plus the family and cancer diagnostics already in the cached survey. The
 * flow emits Loading, reads the cache, queries both categories, then emits a single Success
 * wrapping all four lists in SurveyFamilyCancer.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.GetFamilyHistoryTagRequest
import com.elvarix.mobileandroid.domain.survey.model.SurveyFamilyCancer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFamilyHistoryTagUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository
) : FlowUseCase<GetFamilyHistoryTagRequest, SurveyFamilyCancer>(Dispatchers.IO) {

    override fun execute(parameters: GetFamilyHistoryTagRequest):
            Flow<UseCaseResult<SurveyFamilyCancer>> {
        return flow {
            emit(UseCaseResult.Loading)

            // The cache is read separately for each list. A missing cache or a null field gives an
            // empty list.
            val previousFamilyDiagnostic = personalizationSurveyRepository
                .getPersonalizationSurveyDataCache()?.familyDiagnostics
                ?: emptyList()
            val previousCancerDiagnostic = personalizationSurveyRepository
                .getPersonalizationSurveyDataCache()?.cancerDiagnostics
                ?: emptyList()

            // category1 feeds the family options and category2 the cancer options, so the order of
            // the request's fields matters.
            val styleFamilyHistory =
                personalizationSurveyRepository.getDiagnosticsByCategory(parameters.category1)
            val styleCancerHistory =
                personalizationSurveyRepository.getDiagnosticsByCategory(parameters.category2)

            // The arguments are positional, in this order: family options, cancer options,
            // previous family diagnostics, previous cancer diagnostics.
            val surveyFamilyCancerHistory = SurveyFamilyCancer(
                styleFamilyHistory,
                styleCancerHistory,
                previousFamilyDiagnostic,
                previousCancerDiagnostic
            )

            emit(UseCaseResult.Success(surveyFamilyCancerHistory))
        }
    }

}
