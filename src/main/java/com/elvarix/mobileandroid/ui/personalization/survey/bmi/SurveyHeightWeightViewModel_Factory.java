/*
 * Builds SurveyHeightWeightViewModel instances for Dagger from a BMISurveySession and a
 * GetPersonalizationSurveyDataUseCase. The static create method wraps the two providers into a
 * factory. Each get call resolves both providers and passes the results to newInstance, which is
 * the one place that calls the view model's constructor.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi;

import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyHeightWeightViewModel_Factory implements Factory<SurveyHeightWeightViewModel> {
  private final Provider<BMISurveySession> bmiSessionProvider;

  private final Provider<GetPersonalizationSurveyDataUseCase> getPersonalizationSurveyDataUseCaseProvider;

  public SurveyHeightWeightViewModel_Factory(Provider<BMISurveySession> bmiSessionProvider,
      Provider<GetPersonalizationSurveyDataUseCase> getPersonalizationSurveyDataUseCaseProvider) {
    this.bmiSessionProvider = bmiSessionProvider;
    this.getPersonalizationSurveyDataUseCaseProvider = getPersonalizationSurveyDataUseCaseProvider;
  }

  @Override
  public SurveyHeightWeightViewModel get() {
    // Both providers are asked again on every call. Whether several view models receive the same
    // session object therefore depends on how that provider is scoped.
    return newInstance(bmiSessionProvider.get(), getPersonalizationSurveyDataUseCaseProvider.get());
  }

  public static SurveyHeightWeightViewModel_Factory create(
      Provider<BMISurveySession> bmiSessionProvider,
      Provider<GetPersonalizationSurveyDataUseCase> getPersonalizationSurveyDataUseCaseProvider) {
    return new SurveyHeightWeightViewModel_Factory(bmiSessionProvider, getPersonalizationSurveyDataUseCaseProvider);
  }

  /**
   * Callers that already hold both dependencies can use this method directly and skip the
   * providers.
   */
  public static SurveyHeightWeightViewModel newInstance(BMISurveySession bmiSession,
      GetPersonalizationSurveyDataUseCase getPersonalizationSurveyDataUseCase) {
    return new SurveyHeightWeightViewModel(bmiSession, getPersonalizationSurveyDataUseCase);
  }
}
