/*
 * Drives the personalization survey entry banner: a chain of checks decides whether to load the
 * user's gender and then watch survey progress. On init, the login check runs first; logged-in
 * users also need the remote survey check to return false before the chain continues. Gender comes
 * from the profile, and each emitted survey step is combined with the banner-entry flag and mapped
 * to a banner state. Each stage launches its own coroutine in viewModelScope, so the stages run in
 * order but apart from the caller.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.entrybanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.CheckPersonalizationSurveyRemoteUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetFlowSurveyStepUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyBannerEntryUseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.personalization.survey.TOTAL_STEP_MAN
import com.elvarix.mobileandroid.ui.personalization.survey.TOTAL_STEP_WOMAN
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_DONE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalizationSurveyBannerViewModel @Inject constructor(
    private val getPersonalizationSurveyBannerEntryUseCase: GetPersonalizationSurveyBannerEntryUseCase,
    private val getFlowSurveyStepUseCase: GetFlowSurveyStepUseCase,
    private val checkPersonalizationSurveyRemoteUseCase: CheckPersonalizationSurveyRemoteUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val userCheckHelper: UserCheckHelper,
): ViewModel() {
    /**
     * Stays SurveyEmpty unless the step flow later yields a success with the banner-entry flag
     * set.
     */
    private val _uiState: MutableStateFlow<PersonalizationSurveyBannerUiState> = MutableStateFlow(PersonalizationSurveyBannerUiState.SurveyEmpty)
    val uiState: StateFlow<PersonalizationSurveyBannerUiState> = _uiState.asStateFlow()

    /**
     * Stays false when the login check does not succeed, so that case is handled like a logged-out
     * user.
     */
    private val _isUserLoggedIn = MutableStateFlow(false)
    val isUserLoggedIn = _isUserLoggedIn.asStateFlow()

    init {
        initUIState()
    }

    private fun initUIState() {
        checkUserLoggedIn()
    }

    private fun updateUIState(
        gender: String,
    ) {
        viewModelScope.launch {
            // flatMapConcat handles step emissions one at a time, re-reading the banner-entry flag
            // for each step; a step result that is neither Error nor Success emits nothing.
            getFlowSurveyStepUseCase.invoke(Unit).flatMapConcat { resultStep ->
                val bannerEntryResult = getPersonalizationSurveyBannerEntryUseCase.invoke(Unit)
                flow {
                    if (resultStep is UseCaseResult.Error) {
                        emit(UseCaseResult.Error(resultStep.exception))
                    }
                    if (resultStep is UseCaseResult.Success) {
                        // A missing or failed banner-entry result counts as false.
                        val gained = bannerEntryResult.getData() ?: false
                        emit(UseCaseResult.Success(Pair(resultStep.data, gained)))
                    }
                }
            }.collect {
                // Errors reset the banner to empty, so an earlier progress state does not stay
                // visible after a failure.
                if (it !is UseCaseResult.Success) {
                    _uiState.value = PersonalizationSurveyBannerUiState.SurveyEmpty
                    return@collect
                }
                // Step 9 hides the banner; non-female users see 7 steps, female users 8
                if (it.data.second) {
                    // Reached only when the entry flag is true; with a false flag the previous
                    // state is left unchanged.
                    if (it.data.first <= 1) {
                        _uiState.value = PersonalizationSurveyBannerUiState.SurveyBegin(
                            if (gender != "FEMALE") TOTAL_STEP_MAN else TOTAL_STEP_WOMAN
                        )
                    } else if (it.data.first == STEP_DONE) {
                        _uiState.value = PersonalizationSurveyBannerUiState.SurveyEmpty
                    } else {
                        // For example, a MALE user at step 8 is shown step 6, while any gender
                        // other than MALE or FEMALE keeps step 8 but still uses TOTAL_STEP_MAN.
                        _uiState.value = PersonalizationSurveyBannerUiState.SurveyProgress(
                            if (gender == "MALE" && it.data.first >= 7) it.data.first - 2 else it.data.first,
                            if (gender != "FEMALE") TOTAL_STEP_MAN else TOTAL_STEP_WOMAN
                        )
                    }
                }
            }
        }
    }

    private fun getGender() {
        viewModelScope.launch {
            val result = getUserProfileUseCase.invoke(Unit)
            // A missing profile or gender falls back to MALE, which also affects the step offset
            // above.
            val gender = result.getData()?.gender ?: "MALE"
            updateUIState(gender)
        }
    }

    private fun checkSurveyRemote() {
        viewModelScope.launch {
            val result = checkPersonalizationSurveyRemoteUseCase.invoke(Unit)
            // A failed check or a true result stops the chain, leaving the banner empty.
            if (result is UseCaseResult.Success) {
                if (!result.data) {
                    getGender()
                }
            }
        }
    }

    private fun checkUserLoggedIn() {
        viewModelScope.launch {
            val result = userCheckHelper.callCheckUserLoggedIn()
            if (result is UseCaseResult.Success) {
                _isUserLoggedIn.value = result.data
            }
            // Reads the flow value just set above, so a failed check follows the logged-out
            // branch.
            if (isUserLoggedIn.value) {
                checkSurveyRemote()
            } else {
                getGender()
            }
        }
    }
}
