/*
 * Tracks whether the user is logged in, has taken the personalization survey and is female, each
 * in a companion StateFlow shared by every instance. checkUserLoggedIn fetches the login state,
 * then starts the female check and, if a subclass enables isCheckPersonalizationSurvey, the survey
 * check. The survey check turns the helper's result or HTTP error into a
 * UserHasPersonalizationSurveyState and sets a completed flag that waiting callers poll every 500
 * ms.
 */
package com.elvarix.mobileandroid.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * With false, init skips the login check and the shared flows change only once checkUserLoggedIn
 * is called.
 */
open class UserCheckViewModel(
    private val userCheckHelper: UserCheckHelper,
    isCheckUserLoggedInAtInitialization: Boolean = true
) : ViewModel() {

    /**
     * Companion flows hold one value per process, so every instance reads and overwrites the same
     * results.
     */
    companion object {
        val checkUserLoggedIn = MutableStateFlow(false)
        val checkUserHasPersonalize =
            MutableStateFlow<UserHasPersonalizationSurveyState>(UserHasPersonalizationSurveyState.NotDetected)

        val checkUserFemale = MutableStateFlow(false)
    }

    /**
     * Only a subclass overriding this to true gets the survey check after login and the polling
     * wait.
     */
    open val isCheckPersonalizationSurvey: Boolean = false

    /**
     * Also set by a failed login check, so waiters stop polling without a fresh survey result.
     */
    private var isCheckPersonalizationSurveyCompleted = false

    private var isLoggedInCheckCompleted = false

    private val _uiAlertPersonalizationSurveyNotDetected = MutableStateFlow(false)
    val uiAlertPersonalizationSurveyNotDetected = _uiAlertPersonalizationSurveyNotDetected.asStateFlow()

    init {
        if (isCheckUserLoggedInAtInitialization) {
            checkUserLoggedIn()
        }
    }

    /**
     * onSuccess gets the fetched login state after it is stored, before the female and survey
     * checks start.
     */
    fun checkUserLoggedIn(onSuccess: (suspend (Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val resultIsUserLoggedIn = userCheckHelper.callCheckUserLoggedIn()

            // On failure only the survey completed flag is set: earlier values stay, and onSuccess,
            // the female check and the survey check are skipped.
            if (resultIsUserLoggedIn !is UseCaseResult.Success) {
                isCheckPersonalizationSurveyCompleted = true
                return@launch
            }

            checkUserLoggedIn.value = resultIsUserLoggedIn.data
            isLoggedInCheckCompleted = true

            onSuccess?.invoke(resultIsUserLoggedIn.data)

            // Launches separately, so the survey check does not wait for the female result.
            checkUserFemale()

            if (isCheckPersonalizationSurvey) checkUserHasPersonalization()
        }
    }

    fun checkUserHasPersonalization(doAfterCheck: () -> Unit = { }) {
        viewModelScope.launch {
            // A logged-out user gets NotDetected without a network call. The completed flag is
            // set here too.
            if (checkUserLoggedIn.value.not()) {
                checkUserHasPersonalize.value = UserHasPersonalizationSurveyState.NotDetected
                isCheckPersonalizationSurveyCompleted = true
                doAfterCheck.invoke()
                return@launch
            }

            val resultCheckPersonalizationSurvey = userCheckHelper.callCheckPersonalizationSurvey()

            val currentState =
                handlePersonalizationSurveyState(checkUserHasPersonalize.value, resultCheckPersonalizationSurvey)
            checkUserHasPersonalize.value = currentState
            isCheckPersonalizationSurveyCompleted = true

            doAfterCheck.invoke()
        }
    }

    /**
     * Success with a null or empty firstName gives Completed, a non-empty one NotCompleted; any
     * other non-error result keeps latestResult.
     */
    private fun handlePersonalizationSurveyState(
        latestResult: UserHasPersonalizationSurveyState,
        result: UseCaseResult<PersonalizationSurveyData?>
    ): UserHasPersonalizationSurveyState {
        return if (result is UseCaseResult.Success) {
            if (result.data?.firstName.isNullOrEmpty()) {
                UserHasPersonalizationSurveyState.Completed
            } else {
                UserHasPersonalizationSurveyState.NotCompleted
            }
        } else if (result is UseCaseResult.Error) {
            handlePersonalizationSurveyInCaseError(latestResult, result)
        } else {
            latestResult
        }
    }

    /**
     * HTTP 404 and 400 give NotCompleted; any other code, a null code read as 0, or a non-HTTP
     * exception keeps Completed and otherwise gives NotDetected, so a 500 after NotCompleted gives
     * NotDetected.
     */
    private fun handlePersonalizationSurveyInCaseError(
        latestResult: UserHasPersonalizationSurveyState,
        result: UseCaseResult.Error
    ): UserHasPersonalizationSurveyState {
        return if (result.exception is ElvarixHttpException) {
            if (((result.exception as ElvarixHttpException).errorCode ?: 0) == 404) {
                UserHasPersonalizationSurveyState.NotCompleted
            } else if (((result.exception as ElvarixHttpException).errorCode ?: 0) == 400) {
                UserHasPersonalizationSurveyState.NotCompleted
            } else {
                if (latestResult is UserHasPersonalizationSurveyState.Completed) {
                    latestResult
                } else {
                    UserHasPersonalizationSurveyState.NotDetected
                }
            }
        } else if (latestResult is UserHasPersonalizationSurveyState.Completed) {
            latestResult
        } else {
            UserHasPersonalizationSurveyState.NotDetected
        }
    }

    fun verifyUserLoggedIn(): Boolean {
        return checkUserLoggedIn.value
    }

    fun getUserPersonalizeSurveyState(): UserHasPersonalizationSurveyState = checkUserHasPersonalize.value

    /**
     * Lets non-suspending callers wait inside viewModelScope for the survey result.
     */
    fun asyncVerifyUserHasPersonalizeSurveyTakeAssessment(onCompleteCheckSurvey: (UserHasPersonalizationSurveyState) -> Unit) {
        viewModelScope.launch {
            verifyUserHasPersonalizeSurveyTakeAssessmentWithDelay(onCompleteCheckSurvey)
        }
    }

    suspend fun verifyUserHasPersonalizeSurveyTakeAssessment(onCompleteCheckSurvey: (UserHasPersonalizationSurveyState) -> Unit) {
        verifyUserHasPersonalizeSurveyTakeAssessmentWithDelay(onCompleteCheckSurvey)
    }

    // Polls every 500 ms until the personalization survey check has finished
    private suspend fun verifyUserHasPersonalizeSurveyTakeAssessmentWithDelay(onCompleteCheckSurvey: (UserHasPersonalizationSurveyState) -> Unit) {
        // With the survey check disabled, the callback gets the shared value at once.
        if (isCheckPersonalizationSurvey.not() || isCheckPersonalizationSurveyCompleted) {
            onCompleteCheckSurvey(checkUserHasPersonalize.value)
            return
        }
        delay(500)
        // Recurses through the public wrapper with one 500 ms delay per round, so a check
        // finishing at 1.2 s is seen after the third delay, at 1.5 s.
        verifyUserHasPersonalizeSurveyTakeAssessment(onCompleteCheckSurvey)
    }

    fun updateAlertPersonalizationState(value: Boolean) {
        _uiAlertPersonalizationSurveyNotDetected.value = value
    }

    private fun checkUserFemale() = viewModelScope.launch {
        checkUserFemale.value = userCheckHelper.isUserFemale()
    }

    /**
     * Stays false until a successful login check has fetched the female result.
     */
    fun isUserFemale() = checkUserFemale.value
}
