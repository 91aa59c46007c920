/*
 * Builds the data for a personal diagnostics step as a flow that emits Loading and then one
 * Success. The Success pairs the options for the given category with the personal diagnostics
 * already held in the cached survey.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.DiagnosticsItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDiagnosticsPersonalUseCase @Inject constructor(
    private val personalizationSurveyRepository: PersonalizationSurveyRepository
) : FlowUseCase<String, Pair<List<DiagnosticsItem>, List<DiagnosticsItem>>>(Dispatchers.IO) {

    override fun execute(parameters: String): Flow<UseCaseResult<Pair<List<DiagnosticsItem>, List<DiagnosticsItem>>>> {
        return flow {
            emit(UseCaseResult.Loading)

            // The String parameter is passed unchanged as the category key.
            val personalOptions =
                personalizationSurveyRepository.getDiagnosticsByCategory(parameters)
            // With no cached survey, or a cached survey whose personal diagnostics are null, the
            // second list of the pair is empty rather than null.
            val previousData =
                personalizationSurveyRepository.getPersonalizationSurveyDataCache()?.personalDiagnostics
                    ?: emptyList()

            emit(UseCaseResult.Success(Pair(personalOptions, previousData)))
        }
    }

}
