/*
 * Provides the survey and assessment session objects and the user check helper as app-wide
 * singletons. Each session is scoped to SingletonComponent, so every screen that injects one
 * receives the same instance. Anything a session holds is therefore shared across screens and
 * lasts as long as the app process.
 */
package com.elvarix.mobileandroid.di

import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionSession
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.personalization.survey.bmi.BMISurveySession
import com.elvarix.mobileandroid.ui.personalization.survey.medical.MedicalHistorySurveySession
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FactoryModule {

    @Provides
    @Singleton
    fun provideBMISurveySession(): BMISurveySession {
        return BMISurveySession()
    }

    @Provides
    @Singleton
    fun provideMedicalHistorySurveySession(): MedicalHistorySurveySession {
        return MedicalHistorySurveySession()
    }

    @Provides
    @Singleton
    fun provideAssessmentQuestionSession(): AssessmentQuestionSession {
        return AssessmentQuestionSession()
    }

    /**
     * Hilt resolves the three use cases from their own bindings. The helper is created once from
     * them, in the order its constructor takes.
     */
    @Provides
    @Singleton
    fun provideUserCheckHelper(
        getPersonalizationSurveyDataRemoteUseCase: GetPersonalizationSurveyDataRemoteUseCase,
        checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
        getProfileDataLocalUseCase: GetProfileDataLocalUseCase
    ): UserCheckHelper {
        return UserCheckHelper(
            getPersonalizationSurveyDataRemoteUseCase,
            checkUserLoggedInUseCase,
            getProfileDataLocalUseCase
        )
    }
}
