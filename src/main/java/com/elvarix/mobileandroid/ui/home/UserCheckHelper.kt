/*
 * Wraps three domain use cases for the home screen's user checks: login state, the remote
 * personalization survey, and whether the locally stored profile is female. Each method calls its
 * use case once with Unit and keeps no state, so callers may use them in any order. The login and
 * survey methods hand back a UseCaseResult, while the gender check reduces every outcome to a
 * Boolean.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase
import com.elvarix.mobileandroid.ui.loginflow.profile.name.Gender
import javax.inject.Inject

class UserCheckHelper @Inject constructor(
    private val getPersonalizationSurveyDataRemoteUseCase: GetPersonalizationSurveyDataRemoteUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val getProfileDataLocalUseCase: GetProfileDataLocalUseCase
) {
    /**
     * Only Success is rebuilt; Error, Loading and Complete pass through unchanged, so callers
     * still see failures.
     */
    suspend fun callCheckUserLoggedIn(): UseCaseResult<Boolean> {
        // A null answer counts as not logged in.
        return when (val result = checkUserLoggedInUseCase.invoke(Unit)) {
            is UseCaseResult.Success -> UseCaseResult.Success(result.data ?: false)
            is UseCaseResult.Error -> result
            UseCaseResult.Loading -> UseCaseResult.Loading
            UseCaseResult.Complete -> UseCaseResult.Complete
        }
    }

    suspend fun callCheckPersonalizationSurvey(): UseCaseResult<PersonalizationSurveyData> {
        // Returned as the use case gives it, with no null mapping, unlike the login check.
        return getPersonalizationSurveyDataRemoteUseCase.invoke(Unit)
    }

    // A missing profile, missing data or a failed lookup counts as not female.
    suspend fun isUserFemale(): Boolean {
        val isFemale = true
        when (val safeCheckUserGender =
            getProfileDataLocalUseCase.invoke(Unit)) {
            is UseCaseResult.Success -> {
                // A null profile yields null here, and a profile with a null gender is compared as
                // "-".
                val gender = safeCheckUserGender.data
                    ?.let {
                        // Only an exact, case-sensitive constant name matches, so any other
                        // stored gender string resolves to null.
                        Gender.values().firstOrNull { g ->
                            g.name == (it.gender ?: "-")
                        }
                    }
                // Any other match or null falls through to the false return, as do Error, Loading
                // and Complete.
                if (gender == Gender.FEMALE) {
                    return true
                }
            }

            else -> {}
        }
        return !isFemale
    }
}
