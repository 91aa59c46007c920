/*
 * Turns a (step, show banner) result into the personalization survey banner state. A Success with
 * the flag set picks Begin, Empty or Progress from the step number and gender. A Success with the
 * flag cleared leaves the banner unchanged. Every other result hides the banner.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.ui.personalization.survey.TOTAL_STEP_MAN
import com.elvarix.mobileandroid.ui.personalization.survey.TOTAL_STEP_WOMAN
import com.elvarix.mobileandroid.ui.personalization.survey.entrybanner.PersonalizationSurveyBannerUiState
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_DONE

import kotlinx.coroutines.flow.FlowCollector

internal class PersonalizationStepCollector(
    private val homeViewModel: HomeViewModel,
    private val gender: String
) : FlowCollector<UseCaseResult<Pair<Int, Boolean>>> {
    override suspend fun emit(value: UseCaseResult<Pair<Int, Boolean>>) {
        if (value is UseCaseResult.Success) {
            val resultSuccess = value
            // When the banner flag is false the current banner state is kept as is, and it is not
            // reset.
            if (resultSuccess.data.second) {
                val uiState = when {
                    // A step of 1 or lower, including 0 or a negative value, counts as not
                    // started.
                    resultSuccess.data.first <= 1 -> {
                        val constantStep =
                            if (gender == "FEMALE") TOTAL_STEP_WOMAN else TOTAL_STEP_MAN
                        PersonalizationSurveyBannerUiState.SurveyBegin(constantStep)
                    }

                    ((resultSuccess.data.first) == STEP_DONE) -> {
                        PersonalizationSurveyBannerUiState.SurveyEmpty
                    }

                    else -> {
                        // Male step numbers from 7 on are shifted down by two
                        val step =
                            if (gender == "MALE" && (resultSuccess.data.first >= 7)) resultSuccess.data.first - 2 else resultSuccess.data.first
                        val constantStep =
                            if (gender == "FEMALE") TOTAL_STEP_WOMAN else TOTAL_STEP_MAN
                        PersonalizationSurveyBannerUiState.SurveyProgress(step, constantStep)
                    }
                }
                homeViewModel._personalizationSurveyBannerUiState.value = (uiState)
            }
        } else {
            // Loading and Error both hide the banner.
            homeViewModel._personalizationSurveyBannerUiState.value =
                PersonalizationSurveyBannerUiState.SurveyEmpty
        }
    }
}
